// Stand-in for Minecraft 1.14.4.
package net.minecraft.entity.player;

import java.util.*;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory implements IInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	private final List<NonNullList<ItemStack>> all = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
	public int field_70461_c;
	public final PlayerEntity field_70458_d;
	public PlayerInventory(PlayerEntity player) { field_70458_d = player; }
	public int func_70302_i_() { return 41; }
	public ItemStack func_70301_a(int index) {
		for (NonNullList<ItemStack> list : all) {
			if (index >= 0 && index < list.size()) return list.get(index);
			index -= list.size();
		}
		return ItemStack.field_190927_a;
	}
	public void func_70299_a(int index, ItemStack stack) {
		for (NonNullList<ItemStack> list : all) {
			if (index >= 0 && index < list.size()) list.set(index, stack);
			index -= list.size();
		}
	}
	public ItemStack func_70304_b(int index) { ItemStack stack = func_70301_a(index); func_70299_a(index, ItemStack.field_190927_a); return stack; }
	public boolean func_191420_l() { return all.stream().allMatch(list -> list.stream().allMatch(ItemStack::func_190926_b)); }
	/**
	 * Does nothing; Minecraft counts changes here.
	 */
	public void func_70296_d() { }
	public void func_174888_l() { all.forEach(NonNullList::clear); }
	public boolean func_70441_a(ItemStack stack) {
		// Merges into matching main slots in index order, then fills empty ones; Minecraft checks
		// the held slot and the offhand first.
		for (int pass = 0; pass < 2; pass++) {
			for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
				ItemStack in = field_70462_a.get(i);
				if (pass == 0 && in.func_77969_a(stack)) {
					int n = Math.min(stack.func_190916_E(), in.func_77976_d() - in.func_190916_E());
					in.func_190917_f(Math.max(n, 0));
					stack.func_190918_g(Math.max(n, 0));
				} else if (pass == 1 && in.func_190926_b()) { field_70462_a.set(i, stack.func_77979_a(stack.func_77976_d())); }
			}
		}
		return stack.func_190926_b();
	}
}
