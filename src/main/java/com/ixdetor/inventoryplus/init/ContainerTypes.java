/*
 * Holds a deferred register for container types in the "inventoryplus" namespace, plus one entry
 * whose type builds DeadPlayerContainer instances through its constructor reference.
 */
package com.ixdetor.inventoryplus.init;

import com.ixdetor.inventoryplus.inventory.DeadPlayerContainer;

import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ContainerTypes {
	
	public static final DeferredRegister<ContainerType<?>> CONTAINER_TYPES = new DeferredRegister<>(ForgeRegistries.CONTAINERS, "inventoryplus");
	
	/**
	 * The entry name is "inventoryplus", so the registry id is inventoryplus:inventoryplus.
	 * IForgeContainerType.create lets the factory receive extra buffer data when a client opens
	 * the container.
	 */
	public static final RegistryObject<ContainerType<DeadPlayerContainer>> DEAD_PLAYER_CONTAINER =
			CONTAINER_TYPES.register("inventoryplus", () -> IForgeContainerType.create(DeadPlayerContainer::new));
}
