// Stand-in for Minecraft 1.14.4.
package net.minecraft.entity.player;

import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public int field_71139_cq;
	public ServerPlayerEntity(ServerWorld world, String name) { super(world, name); }
	/**
	 * Sends no close-window packet, unlike Minecraft.
	 */
	public void func_71053_j() { field_71070_bA.func_75134_a(this); super.func_71053_j(); }
}
