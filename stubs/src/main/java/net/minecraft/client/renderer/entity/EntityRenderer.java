// Stand-in for Minecraft 1.14.4.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class EntityRenderer<T extends Entity> {
	protected final EntityRendererManager field_76990_c;
	protected EntityRenderer(EntityRendererManager renderManager) { field_76990_c = renderManager; }
	/**
	 * Draws nothing, not even the name tag that Minecraft renders here.
	 */
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) { }
	protected abstract ResourceLocation func_110775_a(T entity);
	public void func_110776_a(ResourceLocation texture) { Minecraft.func_71410_x().func_110434_K().func_110577_a(texture); }
	protected boolean func_180548_c(T entity) {
		ResourceLocation texture = func_110775_a(entity);
		if (texture != null) func_110776_a(texture);
		return texture != null;
	}
}
