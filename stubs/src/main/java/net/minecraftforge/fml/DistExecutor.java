// Stand-in for Forge 28.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
	/** The game here is the physical client. */
	public static void runWhenOn(Dist dist, Supplier<Runnable> toRun) {
		if (dist == Dist.CLIENT) toRun.get().run();
	}
}
