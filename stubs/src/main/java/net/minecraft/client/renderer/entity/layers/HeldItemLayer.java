// Stand-in for Minecraft 1.14.4.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.HandSide;

public class HeldItemLayer<T extends LivingEntity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
	public HeldItemLayer(IEntityRenderer<T, M> renderer) { super(renderer); }
	public void func_212842_a_(T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		boolean right = entity.func_184591_cq() == HandSide.RIGHT;
		renderHeldItem(entity, right ? entity.func_184592_cb() : entity.func_184614_ca(), true);
		renderHeldItem(entity, right ? entity.func_184614_ca() : entity.func_184592_cb(), false);
	}
	private void renderHeldItem(T entity, ItemStack stack, boolean leftHand) {
		// Unlike Minecraft, no arm translation, rotation or sneak offset is applied before
		// drawing.
		if (!stack.func_190926_b()) Minecraft.func_71410_x().func_175599_af().func_184392_a(stack, entity, leftHand);
	}
}
