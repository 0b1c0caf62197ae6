// Stand-in for Minecraft 1.14.4.
package net.minecraft.nbt;

import java.util.*;

public class CompoundNBT implements INBT {
	private final Map<String, Object> map = new HashMap<>();
	public void func_74768_a(String key, int value) { map.put(key, value); }
	/**
	 * Only an Integer counts here, while Minecraft's getInt reads any numeric tag, such as a byte.
	 */
	public int func_74762_e(String key) { return map.get(key) instanceof Integer ? (Integer) map.get(key) : 0; }
	public void func_74776_a(String key, float value) { map.put(key, value); }
	public float func_74760_g(String key) { return map.get(key) instanceof Float ? (Float) map.get(key) : 0; }
	public void func_74778_a(String key, String value) { map.put(key, value); }
	public String func_74779_i(String key) { return map.get(key) instanceof String ? (String) map.get(key) : ""; }
	public void func_218657_a(String key, INBT value) { map.put(key, value); }
	public CompoundNBT func_74775_l(String key) { return map.get(key) instanceof CompoundNBT ? (CompoundNBT) map.get(key) : new CompoundNBT(); }
	public ListNBT func_150295_c(String key, int type) { return map.get(key) instanceof ListNBT ? (ListNBT) map.get(key) : new ListNBT(); }
}
