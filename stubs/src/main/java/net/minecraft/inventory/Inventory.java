// Stand-in for Minecraft 1.14.4.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class Inventory implements IInventory {
	private final NonNullList<ItemStack> items;
	public Inventory(int size) { items = NonNullList.func_191197_a(size, ItemStack.field_190927_a); }
	public int func_70302_i_() { return items.size(); }
	public ItemStack func_70301_a(int index) { return index >= 0 && index < items.size() ? items.get(index) : ItemStack.field_190927_a; }
	/**
	 * Unlike Minecraft, the stack count here is not capped to the inventory's stack limit.
	 */
	public void func_70299_a(int index, ItemStack stack) { items.set(index, stack); func_70296_d(); }
	public ItemStack func_70304_b(int index) { ItemStack stack = items.get(index); items.set(index, ItemStack.field_190927_a); return stack; }
	public boolean func_191420_l() { return items.stream().allMatch(ItemStack::func_190926_b); }
	public void func_70296_d() { }
	public void func_174888_l() { items.clear(); }
}
