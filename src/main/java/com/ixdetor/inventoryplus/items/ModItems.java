/*
 * Declares a static item reference and an empty, argument-free constructor.
 */
package com.ixdetor.inventoryplus.items;

import net.minecraft.item.Item;

public class ModItems {

    public static Item TEST_ITEM;
    public ModItems(){

    }

}
