/*
 * Builds the dead player entity type and registers it through a deferred register in the
 * "inventoryplus" namespace. Also provides a helper that appends spawn entries to biomes.
 */
package com.ixdetor.inventoryplus.init;

import com.ixdetor.inventoryplus.entities.DeadPlayerEntity;

import java.util.List;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModEntities {

	/**
	 * Created eagerly when the class loads. The registry supplier below returns this same instance
	 * instead of building a new one.
	 */
	public static EntityType<?> DEAD_PLAYER_ENTITY = EntityType.Builder.func_220322_a(DeadPlayerEntity::new, EntityClassification.MISC).func_220321_a(0.8F,1.8F).func_206830_a("inventoryplus:dead_player_entity");

	public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = new DeferredRegister<>(ForgeRegistries.ENTITIES, "inventoryplus");
	public static final RegistryObject<EntityType<?>> DEAD_PLAYER = ENTITY_TYPES.register("dead_player_entity", () -> DEAD_PLAYER_ENTITY);
	
	public static void registerEntityWorldSpawns() {
	}
	
	/**
	 * For the given classification, adds one spawn entry with this weight and these min/max group
	 * sizes to each listed biome. Null biomes are skipped, an empty argument list changes nothing,
	 * and a biome listed twice receives two entries.
	 */
	public static void registerEntityWorldSpawn(EntityType<?> entityType, EntityClassification entityClassification, int weight, int min, int max, Biome... biome) {
		for(Biome b: biome) {
			if(b != null) {
				List<Biome.SpawnListEntry> list = b.func_76747_a(entityClassification);
				list.add(new Biome.SpawnListEntry(entityType, weight, min, max));
			}
		}
	}

}
