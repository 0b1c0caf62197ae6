// Stand-in for Minecraft 1.14.4.
package net.minecraft.client;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.InputMappings;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class KeyboardListener {
	private final Minecraft mc;
	KeyboardListener(Minecraft mc) { this.mc = mc; }
	/**
	 * Releases reach no screen here, unlike Minecraft, which calls keyReleased.
	 */
	public void func_197961_a(long window, int key, int scanCode, int action, int modifiers) {
		InputMappings.setKeyDown(key, action != 0);
		Screen screen = mc.field_71462_r;
		if (screen != null) {
			if (action != 0 && !MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.KeyboardKeyPressedEvent.Pre(screen, key, scanCode, modifiers))) screen.keyPressed(key, scanCode, modifiers);
			return;
		}
		InputMappings.Input input = InputMappings.Type.KEYSYM.func_197944_a(key);
		KeyBinding.func_197981_a(input, action != 0);
		if (action == 1) KeyBinding.func_197980_a(input);
	}
	public void func_197963_a(long window, int codePoint, int modifiers) {
		Screen screen = mc.field_71462_r;
		if (screen != null && !MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.KeyboardCharTypedEvent.Pre(screen, (char) codePoint, modifiers))) screen.charTyped((char) codePoint, modifiers);
	}
}
