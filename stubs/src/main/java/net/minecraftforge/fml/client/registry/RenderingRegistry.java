// Stand-in for Forge 28.
package net.minecraftforge.fml.client.registry;

import java.util.*;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
	private static final Map<Class<?>, IRenderFactory<?>> FACTORIES = new HashMap<>();
	public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> factory) { FACTORIES.put(entityClass, factory); }
	public static EntityRenderer<?> createRenderer(Class<?> entityClass, EntityRendererManager manager) {
		IRenderFactory<?> factory = FACTORIES.get(entityClass);
		if (factory == null) throw new IllegalStateException("No renderer registered for " + entityClass);
		return factory.createRenderFor(manager);
	}
}
