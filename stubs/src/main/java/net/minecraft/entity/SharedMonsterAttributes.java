// Stand-in for Minecraft 1.14.4.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
	/**
	 * Unnamed, unlike Minecraft's ranged attribute.
	 */
	public static final IAttribute field_111264_e = new IAttribute() { }; // ATTACK_DAMAGE
}
