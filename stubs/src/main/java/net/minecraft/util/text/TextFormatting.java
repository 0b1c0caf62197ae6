// Stand-in for Minecraft 1.14.4.
package net.minecraft.util.text;

public enum TextFormatting {
	DARK_GREEN('2'), DARK_GRAY('8');
	private final char code;
	TextFormatting(char code) { this.code = code; }
	public String toString() { return "\u00a7" + code; }
}
