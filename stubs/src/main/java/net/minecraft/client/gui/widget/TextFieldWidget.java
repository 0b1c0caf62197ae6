// Stand-in for Minecraft 1.14.4.
package net.minecraft.client.gui.widget;

import net.minecraft.client.gui.FontRenderer;

public class TextFieldWidget extends Widget {
	private final FontRenderer font;
	private String text = "";
	private int maxStringLength = 32, cursor, textColor = 0xE0E0E0;
	private boolean enableBackgroundDrawing = true;
	public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, String message) {
		super(x, y, width, height, message);
		this.font = font;
	}
	public String func_146179_b() { return text; }
	/**
	 * Unlike Minecraft, no validator check runs and no responder is called.
	 */
	public void func_146180_a(String text) {
		this.text = text.length() > maxStringLength ? text.substring(0, maxStringLength) : text;
		cursor = this.text.length();
	}
	public void func_146203_f(int length) { maxStringLength = length; func_146180_a(text); }
	public void func_146185_a(boolean enable) { enableBackgroundDrawing = enable; }
	public void func_146189_e(boolean visible) { this.visible = visible; }
	public void func_146193_g(int color) { textColor = color; }
	public boolean charTyped(char c, int modifiers) {
		if (!visible || !isFocused() || c < ' ' || c == 127 || c == '\u00a7') return false;
		if (text.length() < maxStringLength) { text = text.substring(0, cursor) + c + text.substring(cursor); cursor++; }
		return true;
	}
	/**
	 * Handles only these keys; Minecraft also supports selection, the clipboard, Ctrl word jumps
	 * and select-all.
	 */
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		if (!visible || !isFocused()) return false;
		switch (keyCode) {
		case 259: // backspace
			if (cursor > 0) text = text.substring(0, cursor - 1) + text.substring(cursor--);
			return true;
		case 261: // delete
			if (cursor < text.length()) text = text.substring(0, cursor) + text.substring(cursor + 1);
			return true;
		case 262: // right
			cursor = Math.min(text.length(), cursor + 1);
			return true;
		case 263: // left
			cursor = Math.max(0, cursor - 1);
			return true;
		case 268: // home
			cursor = 0;
			return true;
		case 269: // end
			cursor = text.length();
			return true;
		default:
			return false;
		}
	}
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		if (!visible) return false;
		boolean inside = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
		setFocused(inside);
		return inside;
	}
	public void renderButton(int mouseX, int mouseY, float partialTicks) {
		// Blits from whatever texture is bound, where Minecraft fills rectangles, and draws no
		// cursor.
		if (enableBackgroundDrawing) blit(x - 1, y - 1, 0, 0, width + 2, height + 2);
		font.func_175063_a(text, x + 4, y + (height - 8) / 2, textColor);
	}
}
