// Stand-in for Minecraft 1.14.4.
package net.minecraft.client.renderer.entity.layers;

import java.util.function.Consumer;

import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.*;
import net.minecraft.entity.*;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;
import net.minecraft.util.ResourceLocation;

public abstract class ArmorLayer<T extends LivingEntity, M extends BipedModel<T>, A extends BipedModel<T>> extends LayerRenderer<T, M> {
	protected static final ResourceLocation field_177188_b = new ResourceLocation("textures/misc/enchanted_item_glint.png");
	protected final A field_177189_c, field_177186_d;
	protected ArmorLayer(IEntityRenderer<T, M> renderer, A modelLeggings, A modelArmor) {
		super(renderer);
		field_177189_c = modelLeggings;
		field_177186_d = modelArmor;
	}
	public A func_215337_a(EquipmentSlotType slot) { return slot == EquipmentSlotType.LEGS ? field_177189_c : field_177186_d; }
	protected abstract void func_188359_a(A model, EquipmentSlotType slot);
	protected abstract void func_177194_a(A model);
	/**
	 * Binds the glint and renders once, without the blending, texture scrolling and tint passes
	 * Minecraft uses.
	 */
	public static <T extends Entity> void func_215338_a(Consumer<ResourceLocation> bind, T entity, EntityModel<T> model, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		bind.accept(field_177188_b);
		model.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	}
	public ResourceLocation getArmorResource(Entity entity, ItemStack stack, EquipmentSlotType slot, String type) {
		// Builds the path straight from the material, with no namespace split, cache or item
		// texture override as in Forge.
		String material = ((ArmorItem) stack.func_77973_b()).material;
		return new ResourceLocation("textures/models/armor/" + material + "_layer_" + (slot == EquipmentSlotType.LEGS ? 2 : 1) + (type == null ? "" : "_" + type) + ".png");
	}
}
