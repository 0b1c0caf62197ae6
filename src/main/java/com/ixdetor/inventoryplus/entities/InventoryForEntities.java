/*
 * Keeps named InventoryEntity instances for one living entity and applies save, load, despawn and
 * death rules to all of them together. Callers must register inventories with addInventory before
 * calling readInventories, because reading only fills names already in the map. saveInventories
 * writes each inventory under its name as the key. hasInventory and canDespawn check whether any
 * inventory returns false from func_191420_l(), and onEntityDeath drops the contents of every
 * inventory when dropping is enabled. Both act only when field_72995_K on the entity's world is
 * false.
 */
package com.ixdetor.inventoryplus.entities;

import java.util.HashMap;

import javax.annotation.Nonnull;

import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;

public class InventoryForEntities {

	private HashMap<String, InventoryEntity> inventories = new HashMap<>();
	private LivingEntity livingEntity;
	private boolean dieOnPeaceful;
	private boolean dropInventoryOnDeath;

	public InventoryForEntities(@Nonnull LivingEntity livingEntity) {
		this.livingEntity = livingEntity;
		this.dieOnPeaceful = false;
		this.dropInventoryOnDeath = true;
	}

	/**
	 * HashMap.put returns the inventory previously stored under that name, or null if there was
	 * none, not the new one. A duplicate name replaces the old inventory.
	 */
	public InventoryEntity addInventory(String inventoryName, int numSlots) {
		return inventories.put(inventoryName, new InventoryEntity(numSlots, livingEntity));
	}

	public InventoryEntity getInventory(String inventoryName) {
		return this.inventories.get(inventoryName);
	}

	public HashMap<String, InventoryEntity> getInventories() {
		return this.inventories;
	}

	public boolean getMustDieOnPeaceful() {
		return this.dieOnPeaceful;
	}

	public void setMustDieOnPeaceful(boolean value) {
		this.dieOnPeaceful = value;
	}

	public boolean getCanDropInventoryOnDeath() {
		return this.dropInventoryOnDeath;
	}

	public void setCanDropInventoryOnDeath(boolean value) {
		this.dropInventoryOnDeath = value;
	}

	public boolean hasInventory() {
		// A one-element array lets the lambda set the flag, since Java lambdas can only capture
		// effectively final locals.
		boolean[] ret = { false };
		if (!livingEntity.field_70170_p.field_72995_K) {
			this.inventories.forEach((s, invEnt) -> {
				if (!invEnt.func_191420_l())
					ret[0] = true;
			});
		}
		return ret[0];
	}

	public boolean canDespawn() {
		return !this.hasInventory();
	}

	public void onEntityDeath() {
		if (this.getCanDropInventoryOnDeath() && !livingEntity.field_70170_p.field_72995_K) {
			this.inventories.forEach((s, invEnt) -> invEnt.dropInventoryItems());
		}
	}

	public void saveInventories(CompoundNBT compound) {
		/**
		 * @param name is for referencing the inventory instance
		 *
		 *             name = back -> inventories.get("back")
		 */
		this.inventories.forEach((name, invEnt) -> compound.func_218657_a(name, invEnt.writeToNBT()));
	}

	public void readInventories(CompoundNBT compound) {
		/**
		 * @param name is for referencing the inventory instance
		 *
		 *             name = back -> inventories.get("back")
		 */
		this.inventories.forEach((name, invEnt) -> {
			invEnt.readFromNBT(compound.func_74775_l(name));
		});
	}

}
