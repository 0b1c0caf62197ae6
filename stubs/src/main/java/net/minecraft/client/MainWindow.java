// Stand-in for Minecraft 1.14.4.
package net.minecraft.client;

public class MainWindow {
	private final int width, height, scale;
	public MainWindow(int width, int height, int scale) { this.width = width; this.height = height; this.scale = scale; }
	/**
	 * Rounds down, whereas Minecraft rounds the scaled size up.
	 */
	public int func_198107_o() { return width / scale; }
	public int func_198087_p() { return height / scale; }
	public int func_198105_m() { return width; }
	public int func_198083_n() { return height; }
}
