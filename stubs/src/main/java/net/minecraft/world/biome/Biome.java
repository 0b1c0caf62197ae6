// Stand-in for Minecraft 1.14.4.
package net.minecraft.world.biome;

import java.util.*;

import net.minecraft.entity.*;

public abstract class Biome {
	private final Map<EntityClassification, List<SpawnListEntry>> spawns = new EnumMap<>(EntityClassification.class);
	public List<SpawnListEntry> func_76747_a(EntityClassification classification) { return spawns.computeIfAbsent(classification, c -> new ArrayList<>()); }
	public static class SpawnListEntry {
		public final EntityType<?> field_200702_b;
		public final int field_76301_c, field_76299_d;
		/**
		 * The weight is dropped here, while Minecraft's entry keeps it for weighted spawn picks.
		 */
		public SpawnListEntry(EntityType<?> type, int weight, int min, int max) { field_200702_b = type; field_76301_c = min; field_76299_d = max; }
	}
}
