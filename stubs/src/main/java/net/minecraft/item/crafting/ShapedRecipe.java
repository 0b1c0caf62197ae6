// Stand-in for Minecraft 1.14.4.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;

public class ShapedRecipe implements IRecipe<IInventory> {
	private final ResourceLocation id;
	private final int width;
	private final NonNullList<Ingredient> ingredients;
	private final ItemStack output;
	/**
	 * Takes no height or group, both of which Minecraft's shaped recipe stores.
	 */
	public ShapedRecipe(ResourceLocation id, int width, NonNullList<Ingredient> ingredients, ItemStack output) {
		this.id = id;
		this.width = width;
		this.ingredients = ingredients;
		this.output = output;
	}
	public int func_192403_f() { return width; }
	public IRecipeType<?> func_222127_g() { return IRecipeType.field_222149_a; }
	public ItemStack func_77571_b() { return output; }
	public NonNullList<Ingredient> func_192400_c() { return ingredients; }
	public ResourceLocation func_199560_c() { return id; }
}
