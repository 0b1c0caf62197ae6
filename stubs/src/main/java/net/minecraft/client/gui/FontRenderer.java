// Stand-in for Minecraft 1.14.4.
package net.minecraft.client.gui;

import com.mojang.blaze3d.platform.GlStateManager;

public class FontRenderer {
	public int func_211126_b(String text, float x, float y, int color) {
		GlStateManager.record("text " + GlStateManager.at(x, y) + " " + text);
		return (int) x + func_78256_a(text);
	}
	public int func_175063_a(String text, float x, float y, int color) { return func_211126_b(text, x, y, color); }
	/**
	 * Six per character, whereas Minecraft measures each glyph.
	 */
	public int func_78256_a(String text) { return text.length() * 6; }
}
