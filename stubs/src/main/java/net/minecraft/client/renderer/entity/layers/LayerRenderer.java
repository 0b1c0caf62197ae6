// Stand-in for Minecraft 1.14.4.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class LayerRenderer<T extends Entity, M extends EntityModel<T>> {
	private final IEntityRenderer<T, M> renderer;
	public LayerRenderer(IEntityRenderer<T, M> renderer) { this.renderer = renderer; }
	public M func_215332_c() { return renderer.func_217764_d(); }
	public void func_215333_a(ResourceLocation texture) { renderer.func_110776_a(texture); }
	public abstract void func_212842_a_(T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale);
}
