// Stand-in for Minecraft 1.14.4.
package net.minecraft.inventory.container;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class Slot {
	private final IInventory inventory;
	private final int index;
	public int field_75222_d;
	public final int field_75223_e, field_75221_f;
	public Slot(IInventory inventory, int index, int x, int y) {
		this.inventory = inventory;
		this.index = index;
		field_75223_e = x;
		field_75221_f = y;
	}
	public ItemStack func_75211_c() { return inventory.func_70301_a(index); }
	public void func_75215_d(ItemStack stack) { inventory.func_70299_a(index, stack); func_75218_e(); }
	public boolean func_75216_d() { return !func_75211_c().func_190926_b(); }
	public void func_75218_e() { inventory.func_70296_d(); }
	public int func_75219_a() { return inventory.func_70297_j_(); }
	public boolean func_75214_a(ItemStack stack) { return true; }
	public String func_178171_c() { return null; }
}
