/*
 * Holds item stacks for one living entity, saves them to a CompoundNBT, loads them back and spills
 * them into that entity's world. writeToNBT stores each stack whose func_190926_b() is false in
 * the "Items" list, tagged with its index as "Slot", so that readFromNBT can put each one back at
 * that index. dropInventoryItems spawns an ItemEntity for each such stack at the entity's
 * coordinates, then calls func_174888_l.
 */
package com.ixdetor.inventoryplus.entities;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraftforge.common.util.Constants;

public class InventoryEntity extends Inventory {

	/**
	 * Set by the constructor or by setLivingEntity; dropInventoryItems reads its world and
	 * coordinates, so it must not be null by the time that method is called.
	 */
	private LivingEntity livingEntity;

	public InventoryEntity(int numSlots, LivingEntity livingEntity) {
		super(numSlots);
		this.livingEntity = livingEntity;
	}

	public void setLivingEntity(LivingEntity livingEntityIn) {
		this.livingEntity = livingEntityIn;
	}

	public CompoundNBT writeToNBT() {
		ListNBT nbtTagList = new ListNBT();

		for (int i = 0; i < this.func_70302_i_(); i++) {
			ItemStack itemstack = this.func_70301_a(i);
			// Skipped stacks get no tag, so reading the result back leaves those indices as they
			// were before the read.
			if (!itemstack.func_190926_b()) {
				CompoundNBT itemTag = new CompoundNBT();
				itemTag.func_74768_a("Slot", i);
				itemstack.func_77955_b(itemTag);
				nbtTagList.add(itemTag);
			}
		}

		CompoundNBT nbt = new CompoundNBT();
		nbt.func_218657_a("Items", nbtTagList);
		nbt.func_74768_a("Size", this.func_70302_i_());
		return nbt;
	}

	protected void readFromNBT(CompoundNBT nbt) {
		ListNBT tagList = nbt.func_150295_c("Items", Constants.NBT.TAG_COMPOUND);

		for (int i = 0; i < tagList.size(); i++) {
			CompoundNBT itemTag = tagList.func_150305_b(i);

			int slot = itemTag.func_74762_e("Slot");

			// Indices outside 0 up to func_70302_i_() are ignored. For example, a tag with slot 9
			// read into an inventory where func_70302_i_() is 9 is skipped, so a list saved from a
			// larger inventory still loads without error.
			if (slot >= 0 && slot < this.func_70302_i_()) {
				this.func_70299_a(slot, ItemStack.func_199557_a(itemTag));
			}
		}
	}

	protected void dropInventoryItems() {
		for (int i = 0; i < this.func_70302_i_(); i++) {
			ItemStack itemStack = this.func_70301_a(i);
			if (!itemStack.func_190926_b()) {
				ItemEntity itemEntity = new ItemEntity(this.livingEntity.field_70170_p, this.livingEntity.field_70165_t,
						this.livingEntity.field_70163_u, this.livingEntity.field_70161_v, itemStack);
				this.livingEntity.field_70170_p.func_217376_c(itemEntity);
			}
		}
		this.func_174888_l();
	}

}
