// Stand-in for Minecraft 1.14.4.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;

public interface IRecipe<C extends IInventory> {
	IRecipeType<?> func_222127_g();
	ItemStack func_77571_b();
	NonNullList<Ingredient> func_192400_c();
	ResourceLocation func_199560_c();
}
