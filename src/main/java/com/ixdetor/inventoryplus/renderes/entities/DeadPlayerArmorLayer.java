/*
 * Draws a dead body's worn armor in CHEST, LEGS, FEET, HEAD order, reusing the vanilla armor
 * layer's models and textures. For each slot, renderArmorLayer fetches the stack and skips it
 * unless its armor item belongs to that slot. It then lets Forge swap in an item-supplied model,
 * syncs that model with the renderer's own model, shows only the parts for the slot, and binds the
 * texture before drawing. Dyed pieces get a tinted base pass before the plain pass, and enchanted
 * pieces get an extra glint pass.
 */
package com.ixdetor.inventoryplus.renderes.entities;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.ArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IDyeableArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.ForgeHooksClient;

@SuppressWarnings("unused")
public class DeadPlayerArmorLayer<T extends LivingEntity, M extends BipedModel<T>, A extends BipedModel<T>> extends ArmorLayer<T, M, A> {

	public DeadPlayerArmorLayer(IEntityRenderer<T, M> entityRenderer, A modelLeggings, A modelArmor) 
	{
		super(entityRenderer, modelLeggings, modelArmor);
	}
	
	protected void func_188359_a(A model, EquipmentSlotType slotIn) 
	{
		// The hide step comes first so only the parts switched on below are drawn; otherwise parts
		// left on by an earlier slot using the same model would still show.
		this.func_177194_a(model);
		switch(slotIn) 
		{
		case HEAD:
			model.field_78116_c.field_78806_j = true;
	        model.field_178720_f.field_78806_j = true;
	        break;
		case CHEST:
			 model.field_78115_e.field_78806_j = true;
			 model.field_178723_h.field_78806_j = true;
			 model.field_178724_i.field_78806_j = true;
			 break;
		case LEGS:
			 model.field_78115_e.field_78806_j = true;
			 model.field_178721_j.field_78806_j = true;
			 model.field_178722_k.field_78806_j = true;
			 break;
		case FEET:
			 model.field_178721_j.field_78806_j = true;
			 model.field_178722_k.field_78806_j = true;
			 break;
		default: break;
		}
	}
	
	protected void func_177194_a(A model) 
	{
		model.func_178719_a(false);
	}

	@SuppressWarnings("unchecked")
	protected A getArmorModelHook(LivingEntity entity, ItemStack itemStack, EquipmentSlotType slot, A model) 
	{
		// Forge may return a replacement model supplied by the item, and the unchecked cast takes
		// it to be an A.
		return (A)ForgeHooksClient.getArmorModel(entity, itemStack, slot, model);
	}

	@Override
	@SuppressWarnings({ "resource", "unchecked" })
	public void func_212842_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		this.renderArmorLayer(entityIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale, EquipmentSlotType.CHEST);
		this.renderArmorLayer(entityIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale, EquipmentSlotType.LEGS);
		this.renderArmorLayer(entityIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale, EquipmentSlotType.FEET);
		this.renderArmorLayer(entityIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale, EquipmentSlotType.HEAD);
	}
	
	@SuppressWarnings({ "resource", "unchecked" })
	private void renderArmorLayer(T entityLivingBaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale, EquipmentSlotType slotIn) 
	{
		ItemStack itemstack = entityLivingBaseIn.func_184582_a(slotIn);
	    if (itemstack.func_77973_b() instanceof ArmorItem) 
	    {
	    	ArmorItem armoritem = (ArmorItem)itemstack.func_77973_b();
	    	// A piece in the wrong slot, e.g. a chestplate worn in the head slot, is skipped
	    	// rather than drawn on the wrong body part.
	    	if (armoritem.func_185083_B_() == slotIn) 
	    	{
	    		// The renderer's model is applied to the armor model before posing, so the armor
	    		// follows the body's current shape and animation.
	    		A armorModel = this.func_215337_a(slotIn);
	    		armorModel = this.getArmorModelHook(entityLivingBaseIn, itemstack, slotIn, armorModel);
	    		this.func_215332_c().func_217148_a(armorModel);
	    		armorModel.func_212843_a_(entityLivingBaseIn, limbSwing, limbSwingAmount, partialTicks);
	    		this.func_188359_a(armorModel, slotIn);
	    		func_215333_a(getArmorResource(entityLivingBaseIn, itemstack, slotIn, null));
	    		float red, green, blue;
	    		if (armoritem instanceof IDyeableArmorItem) 
	    		{
	    			int i = ((IDyeableArmorItem)armoritem).func_200886_f(itemstack);
	    			// Splits the packed 0xRRGGBB dye colour into 0-1 channels; e.g. 0xFF8000 gives
	    			// red 1.0, green 128/255 ≈ 0.502, blue 0.
	    			red = (float)(i >> 16 & 255) / 255.0F;
			        green = (float)(i >> 8 & 255) / 255.0F;
			        blue = (float)(i & 255) / 255.0F;
			        GlStateManager.color4f(1.0F * red, 1.0F * green, 1.0F * blue, 1.0F);
			        armorModel.func_78088_a(entityLivingBaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			        // Binds the overlay texture so the untinted draw below lays it over the dyed
			        // base.
			        func_215333_a(getArmorResource(entityLivingBaseIn, itemstack, slotIn, "overlay"));
	    		}
	    		// The tint is reset to white so it does not carry into later draws; for undyed
	    		// armor this is the only draw.
	    		GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
			    armorModel.func_78088_a(entityLivingBaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			    if (itemstack.func_77962_s()) 
			    {
			    	// The glint pass binds its textures through this layer's own bind method.
			    	func_215338_a((resourceLocation) -> 
			    	{
			    		this.func_215333_a(resourceLocation);
			    	}, entityLivingBaseIn, armorModel, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
			    }
	    	}
	    }
	}
}
