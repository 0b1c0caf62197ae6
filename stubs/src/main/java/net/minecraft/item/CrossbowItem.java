// Stand-in for Minecraft 1.14.4.
package net.minecraft.item;

public class CrossbowItem extends Item {
	public CrossbowItem() { super(1, 326); }
	/** isCharged: the charge lives in a stack's NBT tag, and these stacks carry none. */
	public static boolean func_220012_d(ItemStack stack) { return false; }
}
