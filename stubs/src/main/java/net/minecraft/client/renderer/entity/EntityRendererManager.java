// Stand-in for Minecraft 1.14.4.
package net.minecraft.client.renderer.entity;

import java.util.*;

import net.minecraft.client.GameSettings;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class EntityRendererManager {
	public final GameSettings field_78733_k;
	private final Map<Class<?>, EntityRenderer<?>> renderers = new HashMap<>();
	public EntityRendererManager(GameSettings options) { field_78733_k = options; }
	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<T> func_78713_a(T entity) {
		// Builds each class's renderer lazily on first use, where Minecraft registers all
		// renderers at construction.
		return (EntityRenderer<T>) renderers.computeIfAbsent(entity.getClass(), c -> RenderingRegistry.createRenderer(c, this));
	}
	public <T extends Entity> void renderEntity(T entity, float partialTicks) {
		func_78713_a(entity).func_76986_a(entity, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, partialTicks);
	}
}
