// Stand-in for Minecraft 1.14.4.
package net.minecraft.util.math;

public abstract class RayTraceResult {
	protected final Vec3d field_72307_f;
	protected RayTraceResult(Vec3d hitVec) { field_72307_f = hitVec; }
}
