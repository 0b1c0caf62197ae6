// Stand-in for Minecraft 1.14.4.
package net.minecraft.item;

public class SwordItem extends Item {
	public SwordItem(int maxDamage) { super(1, maxDamage); }
}
