// Stand-in for Minecraft 1.14.4.
package net.minecraft.client.util;

import java.util.*;

public class InputMappings {
	private static final Set<Integer> KEYS_DOWN = new HashSet<>();
	private static final Map<String, Input> NAMES = new HashMap<>();
	static {
		NAMES.put("key.keyboard.left.control", Type.KEYSYM.func_197944_a(341));
		NAMES.put("key.keyboard.left.shift", Type.KEYSYM.func_197944_a(340));
		NAMES.put("key.mouse.left", Type.MOUSE.func_197944_a(0));
		NAMES.put("key.mouse.right", Type.MOUSE.func_197944_a(1));
		NAMES.put("key.mouse.middle", Type.MOUSE.func_197944_a(2));
	}
	/**
	 * Names outside these five give null here; Minecraft parses them or throws.
	 */
	public static Input func_197955_a(String name) { return NAMES.get(name); }
	/**
	 * Ignores the window and reads setKeyDown's set, not GLFW.
	 */
	public static boolean func_216506_a(long window, int key) { return KEYS_DOWN.contains(key); }
	public static void setKeyDown(int key, boolean down) {
		if (down) KEYS_DOWN.add(key);
		else KEYS_DOWN.remove(key);
	}
	public enum Type {
		KEYSYM, MOUSE;
		private final Map<Integer, Input> inputs = new HashMap<>();
		public Input func_197944_a(int code) { return inputs.computeIfAbsent(code, c -> new Input(this, c)); }
	}
	public static final class Input {
		private final Type type;
		private final int keyCode;
		private Input(Type type, int keyCode) { this.type = type; this.keyCode = keyCode; }
		public int func_197937_c() { return keyCode; }
	}
}
