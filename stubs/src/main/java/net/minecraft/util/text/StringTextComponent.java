// Stand-in for Minecraft 1.14.4.
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent {
	private final String text;
	private TextFormatting format;
	public StringTextComponent(String text) { this.text = text; }
	public String getString() { return text; }
	public String func_150254_d() { return format == null ? text : format + text; }
	/**
	 * Keeps only the last format, unlike Minecraft, which merges a colour with styles such as
	 * bold.
	 */
	public ITextComponent func_211708_a(TextFormatting format) { this.format = format; return this; }
}
