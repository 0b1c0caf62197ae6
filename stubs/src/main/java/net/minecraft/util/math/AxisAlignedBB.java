// Stand-in for Minecraft 1.14.4.
package net.minecraft.util.math;

import java.util.Optional;

public class AxisAlignedBB {
	private final double[] min, max;
	/**
	 * Corners are stored as given here, whereas Minecraft's constructor sorts each axis so min
	 * holds the smaller value.
	 */
	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
		min = new double[] { x1, y1, z1 };
		max = new double[] { x2, y2, z2 };
	}
	public Optional<Vec3d> func_216365_b(Vec3d from, Vec3d to) {
		double[] a = { from.field_72450_a, from.field_72448_b, from.field_72449_c };
		double[] d = { to.field_72450_a - a[0], to.field_72448_b - a[1], to.field_72449_c - a[2] };
		double lo = 0, hi = 1;
		for (int i = 0; i < 3; i++) {
			if (d[i] == 0) {
				if (a[i] < min[i] || a[i] > max[i]) return Optional.empty();
				continue;
			}
			double t1 = (min[i] - a[i]) / d[i], t2 = (max[i] - a[i]) / d[i];
			lo = Math.max(lo, Math.min(t1, t2));
			hi = Math.min(hi, Math.max(t1, t2));
		}
		return lo > hi ? Optional.empty() : Optional.of(from.func_178787_e(new Vec3d(d[0], d[1], d[2]).func_186678_a(lo)));
	}
}
