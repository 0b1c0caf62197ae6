package com.ixdetor.gnrsharedlib.gui.controls;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * A button with a tag, an item stack or an icon drawn on it, a tooltip and its own widgets texture.
 */
public class ButtonExt extends Button implements IControlExt {

	public ResourceLocation CUSTOM_WIDGETS_LOCATION = WIDGETS_LOCATION;

	private final Screen screen;
	private Object tag = "";
	private ItemStack stackImage = ItemStack.field_190927_a;
	private int stackX, stackY;
	private boolean showStackCount;
	private ResourceLocation image;
	private int imageU, imageV, imageHoverOffset;
	private String toolTip = "";
	private boolean drawnBg = true;

	public ButtonExt(Screen screen, int x, int y, int width, int height, String text, IPressable onPress) {
		super(x, y, width, height, text, onPress);
		this.screen = screen;
	}

	@Override
	public Object getTag() {
		return tag;
	}

	@Override
	public void setTag(Object tag) {
		this.tag = tag;
	}

	/**
	 * The stack drawn at (x, y) inside the button, with its count when showCount.
	 */
	public void setButtonStackImage(ItemStack stack, int x, int y, boolean showCount) {
		this.stackImage = stack;
		this.stackX = x;
		this.stackY = y;
		this.showStackCount = showCount;
	}

	public ItemStack getButtonStackImage() {
		return stackImage;
	}

	/**
	 * A 16x16 icon at (u, v) of the texture; hoverOffset is added to v while the mouse is over it.
	 */
	public void setButtonImage(ResourceLocation texture, int u, int v, int hoverOffset) {
		this.image = texture;
		this.imageU = u;
		this.imageV = v;
		this.imageHoverOffset = hoverOffset;
	}

	public void setToolTip(String toolTip) {
		this.toolTip = toolTip;
	}

	public void setDrawnBg(boolean drawnBg) {
		this.drawnBg = drawnBg;
	}

	/**
	 * Whether the mouse is over the button; if so its tooltip is drawn.
	 */
	@Override
	public boolean isMouseOver(double mouseX, double mouseY) {
		boolean over = super.isMouseOver(mouseX, mouseY);
		if (over && !toolTip.isEmpty()) {
			screen.renderTooltip(toolTip, (int) mouseX, (int) mouseY);
		}
		return over;
	}

	@Override
	public void renderButton(int mouseX, int mouseY, float partialTicks) {
		Minecraft mc = Minecraft.func_71410_x();
		if (drawnBg) {
			mc.func_110434_K().func_110577_a(CUSTOM_WIDGETS_LOCATION);
			int v = 46 + (!active ? 0 : isHovered ? 2 : 1) * 20;
			blit(x, y, 0, v, width / 2, height);
			blit(x + width / 2, y, 200 - width / 2, v, width / 2, height);
		}
		if (image != null) {
			mc.func_110434_K().func_110577_a(image);
			blit(x + 2, y + 2, imageU, imageV + (isHovered ? imageHoverOffset : 0), 16, 16);
		}
		if (!stackImage.func_190926_b()) {
			mc.func_175599_af().func_175042_a(stackImage, x + stackX, y + stackY);
			if (showStackCount && stackImage.func_190916_E() > 1) {
				drawString(mc.field_71466_p, String.valueOf(stackImage.func_190916_E()), x + stackX + 10, y + stackY + 8, 0xFFFFFF);
			}
		}
		if (!getMessage().isEmpty()) {
			drawCenteredString(mc.field_71466_p, getMessage(), x + width / 2, y + (height - 8) / 2, getFGColor());
		}
	}
}
