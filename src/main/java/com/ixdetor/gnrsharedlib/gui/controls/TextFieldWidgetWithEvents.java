/*
 * A text field that carries a tag and, after each key press and each typed character, calls a
 * handler with itself once the base field has applied the input.
 */
package com.ixdetor.gnrsharedlib.gui.controls;

import java.util.function.Consumer;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.TextFieldWidget;

/**
 * A text field with a tag that calls its key handler after each key press and its char handler after each typed character.
 */
public class TextFieldWidgetWithEvents extends TextFieldWidget implements IControlExt {

	/**
	 * Neither handler is checked for null, so a null one fails on the first key or character.
	 */
	private final Consumer<TextFieldWidgetWithEvents> keyHandler;
	private final Consumer<TextFieldWidgetWithEvents> charHandler;
	private Object tag = "";

	public TextFieldWidgetWithEvents(FontRenderer font, int x, int y, int width, int height, String text, Consumer<TextFieldWidgetWithEvents> keyHandler, Consumer<TextFieldWidgetWithEvents> charHandler) {
		super(font, x, y, width, height, text);
		this.keyHandler = keyHandler;
		this.charHandler = charHandler;
	}

	@Override
	public Object getTag() {
		return tag;
	}

	@Override
	public void setTag(Object tag) {
		this.tag = tag;
	}

	@Override
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		// The handler runs after the base field, so it reads the updated text, and it runs even
		// when the input was not handled.
		boolean handled = super.keyPressed(keyCode, scanCode, modifiers);
		keyHandler.accept(this);
		return handled;
	}

	@Override
	public boolean charTyped(char codePoint, int modifiers) {
		boolean handled = super.charTyped(codePoint, modifiers);
		charHandler.accept(this);
		return handled;
	}
}
