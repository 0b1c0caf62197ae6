// Stand-in for Minecraft 1.14.4.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class EntityRayTraceResult extends RayTraceResult {
	private final Entity entity;
	public EntityRayTraceResult(Entity entity) { this.entity = entity; }
	public Entity func_216348_a() { return entity; }
}
