// Stand-in for Minecraft 1.14.4.
package net.minecraft.client.settings;

import java.util.*;

import net.minecraft.client.util.InputMappings;

public class KeyBinding {
	private static final Map<InputMappings.Input, KeyBinding> HASH = new HashMap<>();
	private final InputMappings.Input key;
	private boolean pressed;
	private int pressTime;
	public KeyBinding(String description, int keyCode, String category) { this(description, InputMappings.Type.KEYSYM, keyCode, category); }
	/**
	 * Drops the description and category, which Minecraft stores.
	 */
	public KeyBinding(String description, InputMappings.Type type, int code, String category) {
		this.key = type.func_197944_a(code);
		HASH.put(key, this);
	}
	public static void func_197980_a(InputMappings.Input key) {
		KeyBinding binding = HASH.get(key);
		if (binding != null) binding.pressTime++;
	}
	public static void func_197981_a(InputMappings.Input key, boolean held) {
		KeyBinding binding = HASH.get(key);
		if (binding != null) binding.pressed = held;
	}
	/**
	 * Skips the conflict-context and modifier check that Forge adds here.
	 */
	public boolean func_151470_d() { return pressed; }
	public boolean func_151468_f() {
		if (pressTime == 0) return false;
		pressTime--;
		return true;
	}
	public InputMappings.Input getKey() { return key; }
}
