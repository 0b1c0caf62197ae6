// Stand-in for Minecraft 1.14.4.
package net.minecraft.entity;

import java.util.*;

import net.minecraft.entity.ai.attributes.*;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.*;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
	protected final Map<IAttribute, IAttributeInstance> attributes = new HashMap<>();
	private float health = 20;
	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) { super(type, world); field_70138_W = 0.6F; }
	public float func_110143_aJ() { return health; }
	/**
	 * Fixed at 20; Minecraft reads the max-health attribute.
	 */
	public float func_110138_aP() { return 20; }
	public void func_70606_j(float health) { this.health = Math.max(0, Math.min(health, func_110138_aP())); }
	public IAttributeInstance func_110148_a(IAttribute attribute) { return attributes.get(attribute); }
	public abstract ItemStack func_184582_a(EquipmentSlotType slot);
	public abstract Iterable<ItemStack> func_184193_aE();
	public abstract void func_184201_a(EquipmentSlotType slot, ItemStack stack);
	public abstract HandSide func_184591_cq();
	public ItemStack func_184614_ca() { return func_184582_a(EquipmentSlotType.MAINHAND); }
	public ItemStack func_184592_cb() { return func_184582_a(EquipmentSlotType.OFFHAND); }
	public void func_70071_h_() { super.func_70071_h_(); func_70636_d(); }
	public void func_70636_d() { }
	/**
	 * Zeroes health and calls death directly; Minecraft applies out-of-world damage of
	 * Float.MAX_VALUE instead.
	 */
	public void func_174812_G() { func_70606_j(0); func_70645_a(DamageSource.field_76380_i); }
	public void func_70645_a(DamageSource source) { if (!field_70170_p.field_72995_K) MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this)); }
	protected void func_70037_a(CompoundNBT nbt) { health = nbt.func_74760_g("Health"); }
	protected void func_213281_b(CompoundNBT nbt) { nbt.func_74776_a("Health", health); }
}
