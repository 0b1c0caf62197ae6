/*
 * Holds the item that ObjectHolder fills in from the "inventoryplus" registry.
 */
package com.ixdetor.inventoryplus.init;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@ObjectHolder("inventoryplus")
public class ModItems {

	public static final Item DEAD_PLAYER_SPAWN_EGG = null;
	
}
