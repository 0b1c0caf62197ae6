// Stand-in for Minecraft 1.14.4.
package net.minecraft.entity.player;

import net.minecraft.entity.*;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.*;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import net.minecraft.util.text.*;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerContainer field_71069_bz = new PlayerContainer();
	public Container field_71070_bA = field_71069_bz;
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	private final String name;
	public PlayerEntity(World world, String name) {
		super(null, world);
		this.name = name;
		attributes.put(SharedMonsterAttributes.field_111264_e, () -> 1.0D);
	}
	public ITextComponent func_200200_C_() { return new StringTextComponent(name); }
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		return slot == EquipmentSlotType.MAINHAND ? field_71071_by.field_70462_a.get(field_71071_by.field_70461_c)
				: slot == EquipmentSlotType.OFFHAND ? field_71071_by.field_184439_c.get(0) : field_71071_by.field_70460_b.get(slot.func_188454_b());
	}
	public Iterable<ItemStack> func_184193_aE() { return field_71071_by.field_70460_b; }
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		if (slot == EquipmentSlotType.MAINHAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else if (slot == EquipmentSlotType.OFFHAND) field_71071_by.field_184439_c.set(0, stack);
		else field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
	}
	/**
	 * Always right here; Minecraft reads the player's main-hand setting.
	 */
	public HandSide func_184591_cq() { return HandSide.RIGHT; }
	/** attackTargetEntityWithCurrentItem: a hit wears the held item; one that breaks leaves the hand empty and Forge is told. */
	public void func_71059_n(Entity target) {
		// Unlike Minecraft, the target takes no damage, knockback or enchantment effects.
		ItemStack held = func_184614_ca(), copy = held.func_77946_l();
		held.func_222118_a(1, this, player -> { });
		if (held.func_190926_b() && !copy.func_190926_b()) {
			func_184201_a(EquipmentSlotType.MAINHAND, ItemStack.field_190927_a);
			MinecraftForge.EVENT_BUS.post(new PlayerDestroyItemEvent(this, copy, Hand.MAIN_HAND));
		}
	}
	public void func_71053_j() { field_71070_bA = field_71069_bz; }
}
