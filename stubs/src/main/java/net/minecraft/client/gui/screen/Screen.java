// Stand-in for Minecraft 1.14.4.
package net.minecraft.client.gui.screen;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.util.InputMappings;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class Screen extends AbstractGui {
	protected final ITextComponent title;
	protected final List<Widget> children = new ArrayList<>();
	public int width, height;
	protected Minecraft minecraft;
	protected FontRenderer font;
	private Widget focused;
	protected Screen(ITextComponent title) { this.title = title; }
	public ITextComponent getTitle() { return title; }
	/**
	 * No InitGuiEvent.Pre is posted, so init always runs, whereas Forge lets a handler cancel it.
	 */
	public void init(Minecraft mc, int width, int height) {
		minecraft = mc;
		font = mc.field_71466_p;
		this.width = width;
		this.height = height;
		children.clear();
		focused = null;
		init();
		MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(this, this::addButton));
	}
	protected void init() { }
	protected <T extends Widget> T addButton(T widget) { children.add(widget); return widget; }
	public void render(int mouseX, int mouseY, float partialTicks) {
		for (Widget widget : children) widget.render(mouseX, mouseY, partialTicks);
	}
	/**
	 * Escape always closes and Tab moves no focus, unlike Minecraft.
	 */
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		if (keyCode == 256) { onClose(); return true; }
		return focused != null && focused.keyPressed(keyCode, scanCode, modifiers);
	}
	public boolean charTyped(char codePoint, int modifiers) { return focused != null && focused.charTyped(codePoint, modifiers); }
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		for (Widget child : children) {
			if (child.mouseClicked(mouseX, mouseY, button)) { focused = child; return true; }
		}
		return false;
	}
	public void onClose() { minecraft.func_147108_a(null); }
	public void removed() { }
	/**
	 * Draws the text only, with no box and no shifting at screen edges, unlike Minecraft.
	 */
	public void renderTooltip(String text, int x, int y) { font.func_175063_a(text, x + 12, y - 12, -1); }
	public static boolean hasShiftDown() { return InputMappings.func_216506_a(0, 340) || InputMappings.func_216506_a(0, 344); }
}
