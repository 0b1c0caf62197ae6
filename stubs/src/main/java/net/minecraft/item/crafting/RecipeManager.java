// Stand-in for Minecraft 1.14.4.
package net.minecraft.item.crafting;

import java.util.*;

import net.minecraft.item.*;
import net.minecraft.util.*;

public class RecipeManager {
	private final List<IRecipe<?>> recipes = new ArrayList<>();
	/**
	 * Holds six fixed shaped recipes built here, where Minecraft loads its recipes from data pack
	 * JSON.
	 */
	public RecipeManager() {
		Ingredient planks = Ingredient.func_199804_a(Items.OAK_PLANKS, Items.SPRUCE_PLANKS), stick = Ingredient.func_199804_a(Items.STICK), none = Ingredient.field_193370_a;
		add("oak_planks", 1, new ItemStack(Items.OAK_PLANKS, 4), Ingredient.func_199804_a(Items.OAK_LOG));
		add("spruce_planks", 1, new ItemStack(Items.SPRUCE_PLANKS, 4), Ingredient.func_199804_a(Items.SPRUCE_LOG));
		add("stick", 1, new ItemStack(Items.STICK, 4), planks, planks);
		add("crafting_table", 2, new ItemStack(Items.field_221734_cc), planks, planks, planks, planks);
		add("chest", 3, new ItemStack(Items.CHEST), planks, planks, planks, planks, none, planks, planks, planks, planks);
		add("wooden_pickaxe", 3, new ItemStack(Items.WOODEN_PICKAXE), planks, planks, planks, none, stick, none, none, stick, none);
	}
	private void add(String name, int width, ItemStack output, Ingredient... ingredients) {
		recipes.add(new ShapedRecipe(new ResourceLocation(name), width, NonNullList.func_193580_a(Ingredient.field_193370_a, ingredients), output));
	}
	public Collection<IRecipe<?>> func_199510_b() { return recipes; }
}
