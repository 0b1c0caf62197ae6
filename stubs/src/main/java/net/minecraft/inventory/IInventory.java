// Stand-in for Minecraft 1.14.4.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
	int func_70302_i_();
	ItemStack func_70301_a(int index);
	void func_70299_a(int index, ItemStack stack);
	ItemStack func_70304_b(int index);
	boolean func_191420_l();
	void func_70296_d();
	void func_174888_l();
	default int func_70297_j_() { return 64; }
}
