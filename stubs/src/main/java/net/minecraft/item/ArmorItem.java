// Stand-in for Minecraft 1.14.4.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public class ArmorItem extends Item {
	public final String material;
	private final EquipmentSlotType slot;
	/**
	 * Every piece gets max damage 165 here, whereas Minecraft's armor durability depends on slot
	 * and material.
	 */
	public ArmorItem(String material, EquipmentSlotType slot) { super(1, 165); this.material = material; this.slot = slot; }
	public EquipmentSlotType func_185083_B_() { return slot; }
}
