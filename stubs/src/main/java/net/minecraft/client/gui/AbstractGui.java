// Stand-in for Minecraft 1.14.4.
package net.minecraft.client.gui;

import com.mojang.blaze3d.platform.GlStateManager;

public abstract class AbstractGui {
	/**
	 * Only records the call, where Minecraft draws the texture region.
	 */
	public void blit(int x, int y, int u, int v, int width, int height) { GlStateManager.record("blit " + GlStateManager.at(x, y) + " " + u + "," + v + " " + width + "x" + height); }
	public void drawString(FontRenderer font, String text, int x, int y, int color) { font.func_175063_a(text, x, y, color); }
	public void drawCenteredString(FontRenderer font, String text, int x, int y, int color) { font.func_175063_a(text, x - font.func_78256_a(text) / 2, y, color); }
}
