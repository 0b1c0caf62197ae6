// Stand-in for Minecraft 1.14.4.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
	String func_150254_d();
	ITextComponent func_211708_a(TextFormatting format);
}
