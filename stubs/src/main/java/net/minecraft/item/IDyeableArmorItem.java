// Stand-in for Minecraft 1.14.4.
package net.minecraft.item;

public interface IDyeableArmorItem {
	int func_200886_f(ItemStack stack);
}
