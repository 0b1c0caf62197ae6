// Stand-in for Minecraft 1.14.4.
package net.minecraft.inventory.container;

import java.util.*;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public final List<Slot> field_75151_b = new ArrayList<>();
	public final int field_75152_c;
	private final ContainerType<?> type;
	protected Container(ContainerType<?> type, int windowId) { this.type = type; this.field_75152_c = windowId; }
	public ContainerType<?> func_216957_a() { return type; }
	protected Slot func_75146_a(Slot slot) { slot.field_75222_d = field_75151_b.size(); field_75151_b.add(slot); return slot; }
	public abstract boolean func_75145_c(PlayerEntity player);
	public ItemStack func_82846_b(PlayerEntity player, int index) { return field_75151_b.get(index).func_75211_c(); }
	/** Only the shift-click (QUICK_MOVE) is played: it repeats transferStackInSlot while it moves the same item. */
	public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, PlayerEntity player) {
		ItemStack result = ItemStack.field_190927_a;
		if (clickType != ClickType.QUICK_MOVE || slotId < 0) return result;
		Slot slot = field_75151_b.get(slotId);
		for (ItemStack moved = func_82846_b(player, slotId); !moved.func_190926_b() && moved.func_77969_a(slot.func_75211_c()); moved = func_82846_b(player, slotId)) {
			result = moved.func_77946_l();
		}
		return result;
	}
	/**
	 * Empty here, whereas Minecraft's version drops the stack held on the cursor when the
	 * container closes.
	 */
	public void func_75134_a(PlayerEntity player) { }
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++) {
			for (int k = 0; k < end - start && !stack.func_190926_b(); k++) {
				Slot slot = field_75151_b.get(reverse ? end - 1 - k : start + k);
				ItemStack in = slot.func_75211_c();
				// Stacks merge here when only their items match, while Minecraft's merge also
				// needs equal NBT tags.
				if (pass == 0 && stack.func_77976_d() > 1 && in.func_77969_a(stack)) {
					int n = Math.min(stack.func_190916_E(), Math.min(slot.func_75219_a(), stack.func_77976_d()) - in.func_190916_E());
					if (n > 0) { in.func_190917_f(n); stack.func_190918_g(n); slot.func_75218_e(); moved = true; }
				} else if (pass == 1 && in.func_190926_b() && slot.func_75214_a(stack)) {
					slot.func_75215_d(stack.func_77979_a(slot.func_75219_a()));
					return true;
				}
			}
		}
		return moved;
	}
}
