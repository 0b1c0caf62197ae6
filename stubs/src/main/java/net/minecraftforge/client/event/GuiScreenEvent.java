// Stand-in for Forge 28.
package net.minecraftforge.client.event;

import java.util.function.Consumer;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraftforge.eventbus.api.Event;

public class GuiScreenEvent extends Event {
	private final Screen gui;
	public GuiScreenEvent(Screen gui) { this.gui = gui; }
	public Screen getGui() { return gui; }
	public static class InitGuiEvent extends GuiScreenEvent {
		/**
		 * Only adding a widget is offered here, while Forge's event also lists and removes
		 * widgets.
		 */
		private final Consumer<Widget> add;
		public InitGuiEvent(Screen gui, Consumer<Widget> add) { super(gui); this.add = add; }
		public void addWidget(Widget widget) { add.accept(widget); }
		public static class Post extends InitGuiEvent {
			public Post(Screen gui, Consumer<Widget> add) { super(gui, add); }
		}
	}
	public static class KeyboardKeyPressedEvent extends GuiScreenEvent {
		/**
		 * Scan code and modifiers are kept here but have no getters, unlike Forge's event.
		 */
		private final int keyCode, scanCode, modifiers;
		public KeyboardKeyPressedEvent(Screen gui, int keyCode, int scanCode, int modifiers) {
			super(gui);
			this.keyCode = keyCode;
			this.scanCode = scanCode;
			this.modifiers = modifiers;
		}
		public int getKeyCode() { return keyCode; }
		public static class Pre extends KeyboardKeyPressedEvent {
			public Pre(Screen gui, int keyCode, int scanCode, int modifiers) { super(gui, keyCode, scanCode, modifiers); }
		}
	}
	public static class KeyboardCharTypedEvent extends GuiScreenEvent {
		private final char codePoint;
		private final int modifiers;
		public KeyboardCharTypedEvent(Screen gui, char codePoint, int modifiers) {
			super(gui);
			this.codePoint = codePoint;
			this.modifiers = modifiers;
		}
		public char getCodePoint() { return codePoint; }
		public static class Pre extends KeyboardCharTypedEvent {
			public Pre(Screen gui, char codePoint, int modifiers) { super(gui, codePoint, modifiers); }
		}
	}
}
