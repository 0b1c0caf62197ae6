// Stand-in for Minecraft 1.14.4.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
	private final int maxStackSize, maxDamage;
	public Item(int maxStackSize, int maxDamage) { this.maxStackSize = maxStackSize; this.maxDamage = maxDamage; }
	public int func_77639_j() { return maxStackSize; }
	public int func_77612_l() { return maxDamage; }
	public boolean func_77616_k(ItemStack stack) { return maxStackSize == 1 && maxDamage > 0; }
	public UseAction func_77661_b(ItemStack stack) { return UseAction.NONE; }
	/**
	 * Builds a title-cased name from the registry path, where Minecraft returns a translatable
	 * text component.
	 */
	public String getName() {
		StringBuilder name = new StringBuilder();
		for (String word : getRegistryName().func_110623_a().split("_")) {
			name.append(name.length() > 0 ? " " : "").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
		}
		return name.toString();
	}
}
