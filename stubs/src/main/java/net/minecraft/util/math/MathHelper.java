// Stand-in for Minecraft 1.14.4.
package net.minecraft.util.math;

public class MathHelper {
	/**
	 * Exact cosine here, unlike Minecraft, which reads the value from a precomputed sine table.
	 */
	public static float func_76134_b(float value) { return (float) Math.cos(value); }
}
