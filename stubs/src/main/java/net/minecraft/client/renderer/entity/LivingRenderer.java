// Stand-in for Minecraft 1.14.4.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.*;

import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
	protected M field_77045_g;
	protected final List<LayerRenderer<T, M>> field_177097_h = new ArrayList<>();
	public LivingRenderer(EntityRendererManager renderManager, M model, float shadowSize) { super(renderManager); field_77045_g = model; }
	public final boolean func_177094_a(LayerRenderer<T, M> layer) { return field_177097_h.add(layer); }
	public M func_217764_d() { return field_77045_g; }
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
		GlStateManager.pushMatrix();
		float age = entity.field_70173_aa + partialTicks;
		func_77043_a(entity, age, entityYaw, partialTicks);
		func_77041_b(entity, partialTicks);
		// Limb swing, head yaw and pitch are always zero here, unlike Minecraft, which derives
		// them from the entity's movement and rotation.
		field_77045_g.func_212843_a_(entity, 0, 0, partialTicks);
		if (func_180548_c(entity)) field_77045_g.func_78088_a(entity, 0, 0, age, 0, 0, 0.0625F);
		for (LayerRenderer<T, M> layer : field_177097_h) layer.func_212842_a_(entity, 0, 0, partialTicks, age, 0, 0, 0.0625F);
		GlStateManager.popMatrix();
	}
	protected void func_77043_a(T entity, float ageInTicks, float rotationYaw, float partialTicks) { }
	protected float func_77037_a(T entity) { return 90.0F; }
	protected void func_77041_b(T entity, float partialTicks) { }
}
