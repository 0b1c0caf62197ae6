/*
 * Binds DeadPlayerEntity to DeadPlayerEntityRender so the client draws dead bodies with it; the
 * class exists only on the client, so registryEntityRenders must be called from client-side code.
 */
package com.ixdetor.inventoryplus.renderes;

import com.ixdetor.inventoryplus.entities.DeadPlayerEntity;
import com.ixdetor.inventoryplus.renderes.entities.DeadPlayerEntityRender;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class InventoryPlusRenderRegistry {
	
	public static void registryEntityRenders() 
	{
		RenderingRegistry.registerEntityRenderingHandler(DeadPlayerEntity.class, DeadPlayerEntityRender::new);
	}
}
