// Stand-in for Minecraft 1.14.4.
package net.minecraft.item.crafting;

public interface IRecipeType<T extends IRecipe<?>> {
	IRecipeType<IRecipe<?>> field_222149_a = new IRecipeType<IRecipe<?>>() { };
}
