// Stand-in for Minecraft 1.14.4.
package net.minecraft.entity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraft.util.math.*;
import net.minecraft.util.text.*;
import net.minecraft.world.World;

public abstract class Entity {
	private static int nextEntityId;
	private final EntityType<?> type;
	private int entityId = nextEntityId++;
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public float field_70177_z, field_70125_A;
	public float field_70138_W;
	public boolean field_98038_p;
	public int field_70173_aa;
	public boolean field_70128_L;
	protected float width = 0.6F, height = 1.8F;
	private ITextComponent customName;
	private boolean customNameVisible, sneaking;
	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		if (type != null) { width = type.width; height = type.height; }
	}
	public EntityType<?> func_200600_R() { return type; }
	public int func_145782_y() { return entityId; }
	public void func_145769_d(int id) { entityId = id; }
	public World func_130014_f_() { return field_70170_p; }
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70634_a(x, y, z);
		field_70177_z = yaw;
		field_70125_A = pitch;
	}
	public void func_70634_a(double x, double y, double z) { field_70165_t = x; field_70163_u = y; field_70161_v = z; }
	public float func_70079_am() { return field_70177_z; }
	public double func_70092_e(double x, double y, double z) {
		return (field_70165_t - x) * (field_70165_t - x) + (field_70163_u - y) * (field_70163_u - y) + (field_70161_v - z) * (field_70161_v - z);
	}
	public boolean func_70093_af() { return sneaking; }
	public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }
	public void func_70106_y() { field_70128_L = true; }
	public boolean func_70089_S() { return !field_70128_L; }
	public void func_200203_b(ITextComponent name) { customName = name; }
	public ITextComponent func_200201_e() { return customName; }
	public void func_174805_g(boolean visible) { customNameVisible = visible; }
	public boolean func_174833_aM() { return customNameVisible; }
	public ITextComponent func_200200_C_() {
		// Falls back to plain text from the registry path or class name; Minecraft uses the type's
		// translated name.
		return customName != null ? customName : new StringTextComponent(type == null ? getClass().getSimpleName() : type.getRegistryName().func_110623_a());
	}
	public ITextComponent func_145748_c_() { return func_200200_C_(); }
	public void func_145747_a(ITextComponent message) { }
	public void func_70071_h_() { field_70173_aa++; }
	public boolean func_184230_a(PlayerEntity player, Hand hand) { return false; }
	public AxisAlignedBB func_174813_aQ() {
		return new AxisAlignedBB(field_70165_t - width / 2, field_70163_u, field_70161_v - width / 2, field_70165_t + width / 2, field_70163_u + height, field_70161_v + width / 2);
	}
	/**
	 * Uses 0.9 of the height and ignores partialTicks; Minecraft uses the eye height (0.85 by
	 * default) and interpolates.
	 */
	public Vec3d func_174824_e(float partialTicks) { return new Vec3d(field_70165_t, field_70163_u + height * 0.9F, field_70161_v); }
	public Vec3d func_70676_i(float partialTicks) {
		double yaw = Math.toRadians(-field_70177_z) - Math.PI, pitch = Math.toRadians(-field_70125_A);
		return new Vec3d(Math.sin(yaw) * -Math.cos(pitch), Math.sin(pitch), Math.cos(yaw) * -Math.cos(pitch));
	}
	/**
	 * Writes only the subclass data, none of the position, rotation or UUID tags Minecraft saves.
	 */
	public CompoundNBT func_189511_e(CompoundNBT nbt) { func_213281_b(nbt); return nbt; }
	public void func_70020_e(CompoundNBT nbt) { func_70037_a(nbt); }
	protected abstract void func_70037_a(CompoundNBT nbt);
	protected abstract void func_213281_b(CompoundNBT nbt);
}
