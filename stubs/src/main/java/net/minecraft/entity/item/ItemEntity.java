// Stand-in for Minecraft 1.14.4.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
	private final ItemStack stack;
	public ItemEntity(World world, double x, double y, double z, ItemStack stack) { super(null, world); func_70634_a(x, y, z); this.stack = stack; }
	public ItemStack func_92059_d() { return stack; }
	/**
	 * Reads no tags; Minecraft reads the Item and Age tags.
	 */
	protected void func_70037_a(CompoundNBT nbt) { }
	protected void func_213281_b(CompoundNBT nbt) { }
}
