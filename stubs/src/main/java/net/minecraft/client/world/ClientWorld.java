// Stand-in for Minecraft 1.14.4.
package net.minecraft.client.world;

import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.world.World;
import net.minecraft.world.dimension.Dimension;

public class ClientWorld extends World {
	public ClientWorld(Dimension dimension, RecipeManager recipes) { super(dimension, recipes, true); }
}
