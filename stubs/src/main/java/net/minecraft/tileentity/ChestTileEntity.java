// Stand-in for Minecraft 1.14.4.
package net.minecraft.tileentity;

import net.minecraft.inventory.*;
import net.minecraft.item.ItemStack;

public class ChestTileEntity extends TileEntity implements IInventory {
	private final Inventory items = new Inventory(27);
	public int func_70302_i_() { return items.func_70302_i_(); }
	public ItemStack func_70301_a(int index) { return items.func_70301_a(index); }
	public void func_70299_a(int index, ItemStack stack) { items.func_70299_a(index, stack); }
	public ItemStack func_70304_b(int index) { return items.func_70304_b(index); }
	public boolean func_191420_l() { return items.func_191420_l(); }
	/**
	 * Does nothing here, unlike Minecraft's, which flags the chunk for saving.
	 */
	public void func_70296_d() { }
	public void func_174888_l() { items.func_174888_l(); }
}
