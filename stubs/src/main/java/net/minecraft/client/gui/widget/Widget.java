// Stand-in for Minecraft 1.14.4.
package net.minecraft.client.gui.widget;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.ResourceLocation;

public abstract class Widget extends AbstractGui {
	protected static final ResourceLocation WIDGETS_LOCATION = new ResourceLocation("textures/gui/widgets.png");
	public int x, y;
	protected int width, height;
	private String message;
	public boolean visible = true, active = true;
	protected boolean isHovered;
	private boolean focused;
	protected int packedFGColor = -1;
	public Widget(int x, int y, int width, int height, String message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}
	public int getWidth() { return width; }
	public int getHeight() { return height; }
	public String getMessage() { return message; }
	public void render(int mouseX, int mouseY, float partialTicks) {
		if (visible) {
			isHovered = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
			renderButton(mouseX, mouseY, partialTicks);
		}
	}
	/**
	 * Skips the color reset, blending and renderBg call that Minecraft makes around these blits.
	 */
	public void renderButton(int mouseX, int mouseY, float partialTicks) {
		Minecraft mc = Minecraft.func_71410_x();
		mc.func_110434_K().func_110577_a(WIDGETS_LOCATION);
		int v = 46 + (!active ? 0 : isHovered ? 2 : 1) * 20;
		blit(x, y, 0, v, width / 2, height);
		blit(x + width / 2, y, 200 - width / 2, v, width / 2, height);
		drawCenteredString(mc.field_71466_p, message, x + width / 2, y + (height - 8) / 2, getFGColor());
	}
	public void onClick(double mouseX, double mouseY) { }
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) { return false; }
	public boolean charTyped(char codePoint, int modifiers) { return false; }
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		// No click sound plays here, unlike Minecraft.
		if (button == 0 && isMouseOverWidget(mouseX, mouseY)) { onClick(mouseX, mouseY); return true; }
		return false;
	}
	private boolean isMouseOverWidget(double mouseX, double mouseY) {
		return active && visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}
	public boolean isMouseOver(double mouseX, double mouseY) { return isMouseOverWidget(mouseX, mouseY); }
	public boolean isFocused() { return focused; }
	protected void setFocused(boolean focused) { this.focused = focused; }
	public int getFGColor() { return packedFGColor != -1 ? packedFGColor : active ? 0xFFFFFF : 0xA0A0A0; }
	public void setFGColor(int color) { packedFGColor = color; }
}
