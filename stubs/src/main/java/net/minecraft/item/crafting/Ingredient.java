// Stand-in for Minecraft 1.14.4.
package net.minecraft.item.crafting;

import java.util.Arrays;

import net.minecraft.item.*;

public final class Ingredient {
	public static final Ingredient field_193370_a = new Ingredient(new ItemStack[0]);
	private final ItemStack[] stacks;
	private Ingredient(ItemStack[] stacks) { this.stacks = stacks; }
	public static Ingredient func_199804_a(Item... items) { return new Ingredient(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new)); }
	public ItemStack[] func_193365_a() { return stacks; }
}
