// Stand-in for Minecraft 1.14.4.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers only these eighteen items, far fewer than Minecraft.
 */
public class Items {
	public static final Item AIR = register("air", new Item(64, 0));
	public static final Item OAK_LOG = register("oak_log", new Item(64, 0));
	public static final Item SPRUCE_LOG = register("spruce_log", new Item(64, 0));
	public static final Item OAK_PLANKS = register("oak_planks", new Item(64, 0));
	public static final Item SPRUCE_PLANKS = register("spruce_planks", new Item(64, 0));
	public static final Item STICK = register("stick", new Item(64, 0));
	public static final Item field_221734_cc = register("crafting_table", new Item(64, 0)); // CRAFTING_TABLE
	public static final Item CHEST = register("chest", new Item(64, 0));
	public static final Item WOODEN_PICKAXE = register("wooden_pickaxe", new Item(1, 59));
	public static final Item IRON_PICKAXE = register("iron_pickaxe", new Item(1, 250));
	public static final Item IRON_SWORD = register("iron_sword", new SwordItem(250));
	public static final Item field_222114_py = register("crossbow", new CrossbowItem());
	public static final Item IRON_HELMET = register("iron_helmet", new ArmorItem("iron", EquipmentSlotType.HEAD));
	public static final Item IRON_CHESTPLATE = register("iron_chestplate", new ArmorItem("iron", EquipmentSlotType.CHEST));
	public static final Item IRON_LEGGINGS = register("iron_leggings", new ArmorItem("iron", EquipmentSlotType.LEGS));
	public static final Item IRON_BOOTS = register("iron_boots", new ArmorItem("iron", EquipmentSlotType.FEET));
	public static final Item SHIELD = register("shield", new Item(1, 336));
	public static final Item BREAD = register("bread", new Item(64, 0));
	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(item.setRegistryName(new ResourceLocation(name)));
		return item;
	}
}
