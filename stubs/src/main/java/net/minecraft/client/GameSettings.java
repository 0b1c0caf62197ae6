// Stand-in for Minecraft 1.14.4.
package net.minecraft.client;

import java.util.*;

import net.minecraft.client.settings.KeyBinding;

public class GameSettings {
	public double field_74334_X = 70.0D;
	public boolean field_74326_T;
	public final KeyBinding field_74316_C = new KeyBinding("key.drop", 81, "key.categories.inventory");
	public final KeyBinding field_74310_D = new KeyBinding("key.chat", 84, "key.categories.multiplayer");
	public final KeyBinding field_186718_X = new KeyBinding("key.swapOffhand", 70, "key.categories.inventory");
	public final KeyBinding field_194146_ao = new KeyBinding("key.advancements", 76, "key.categories.misc");
	public final KeyBinding field_151445_Q = new KeyBinding("key.inventory", 69, "key.categories.inventory");
	public final KeyBinding field_193630_aq = new KeyBinding("key.loadToolbarActivator", 88, "key.categories.creative");
	public final KeyBinding field_193629_ap = new KeyBinding("key.saveToolbarActivator", 67, "key.categories.creative");
	public final KeyBinding[] field_151456_ac = new KeyBinding[9];
	/**
	 * Stays empty here, while Minecraft gathers every key binding into this field.
	 */
	public final List<KeyBinding> field_74324_K = new ArrayList<>();
	public GameSettings() {
		for (int i = 0; i < 9; i++) field_151456_ac[i] = new KeyBinding("key.hotbar." + (i + 1), 49 + i, "key.categories.inventory");
	}
}
