/*
 * Draws a dead player's body lying on the ground, with the dead-Steve texture plus armor, held
 * item, arrow, head and elytra layers. Before each render the shared model is made fully visible,
 * and its arm poses are set from the items in each hand. The poses swap sides when the body's main
 * hand is not the right one. The whole body is drawn at 0.9375 of its normal size.
 */
package com.ixdetor.inventoryplus.renderes.entities;

import com.ixdetor.inventoryplus.entities.DeadPlayerEntity;
import com.ixdetor.inventoryplus.lib.Resources;
import com.ixdetor.inventoryplus.model.entities.DeadPlayerEntityModel;
import com.mojang.blaze3d.platform.GlStateManager;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.ArrowLayer;
import net.minecraft.client.renderer.entity.layers.ElytraLayer;
import net.minecraft.client.renderer.entity.layers.HeadLayer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.item.CrossbowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.UseAction;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.util.ResourceLocation;

public class DeadPlayerEntityRender extends LivingRenderer<DeadPlayerEntity, DeadPlayerEntityModel> {

	public DeadPlayerEntityRender(EntityRendererManager rendererManager) 
    {
    	super(rendererManager, new DeadPlayerEntityModel(), 0.5F);
    	// The 0.5F model is passed as the leggings model and the 1.0F one as the other armor
    	// model, so outer pieces sit farther from the body.
    	this.func_177094_a(new DeadPlayerArmorLayer(this, new DeadPlayerEntityModel(0.5F), new DeadPlayerEntityModel(1.0F)));
    	this.func_177094_a(new HeldItemLayer(this));
        this.func_177094_a(new ArrowLayer(this));
        this.func_177094_a(new HeadLayer(this));
        this.func_177094_a(new ElytraLayer(this));
    }

	@Override
	@Nullable
	protected ResourceLocation func_110775_a(DeadPlayerEntity entity) 
	{
		return Resources.DEAD_STEVE;
	}
	
	// Lays the body flat on the ground
	@Override
	@SuppressWarnings("unused")
	protected void func_77043_a(DeadPlayerEntity entityLiving, float ageInTicks, float rotationYaw, float partialTicks) 
    {
        GlStateManager.rotatef(270.0F, 1.0F, 0.0F, 0.0F);
        // The X turn comes first, so the Z roll by func_77037_a acts on the already flattened
        // model.
        GlStateManager.rotatef(this.func_77037_a(entityLiving), 0.0F, 0.0F, 1.0F);
    }
	
	@Override
	public void func_76986_a(DeadPlayerEntity entity, double x, double y, double z, float entityYaw, float partialTicks) 
	{
		// The single model built in the constructor is shared by every body, so visibility and
		// poses must be reset before each super render.
		this.setModelVisibilities(entity);
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}
	
	private void setModelVisibilities(DeadPlayerEntity deadPlayerEntity) 
   {
	  DeadPlayerEntityModel entityModel = (DeadPlayerEntityModel)this.func_217764_d();
      ItemStack itemstack = deadPlayerEntity.func_184614_ca();
      ItemStack itemstack1 = deadPlayerEntity.func_184592_cb();
      entityModel.func_178719_a(true);
      
      BipedModel.ArmPose armPose = this.func_217766_a(deadPlayerEntity, itemstack, itemstack1, Hand.MAIN_HAND);
      BipedModel.ArmPose armPose1 = this.func_217766_a(deadPlayerEntity, itemstack, itemstack1, Hand.OFF_HAND);
      
      // For a right-handed body the main-hand pose goes to field_187076_m; otherwise the two poses
      // are swapped.
      if (deadPlayerEntity.func_184591_cq() == HandSide.RIGHT) 
      {
         entityModel.field_187076_m = armPose;
         entityModel.field_187075_l = armPose1;
      } 
      else 
      {
         entityModel.field_187076_m = armPose1;
         entityModel.field_187075_l = armPose;
      }
   }

	private BipedModel.ArmPose func_217766_a(DeadPlayerEntity deadPlayerEntity, ItemStack mainHandItemStack, ItemStack offHandItemStack, Hand hand) 
	{
		BipedModel.ArmPose armPose = BipedModel.ArmPose.EMPTY;
		// Both stacks are passed because either hand's pose can depend on the other hand's
		// crossbow.
		ItemStack itemstack = hand == Hand.MAIN_HAND ? mainHandItemStack : offHandItemStack;
		if (!itemstack.func_190926_b()) 
		{
			armPose = BipedModel.ArmPose.ITEM;
			boolean mainIsCrossbow = mainHandItemStack.func_77973_b() == Items.field_222114_py;
			boolean mainIsCharged = CrossbowItem.func_220012_d(mainHandItemStack);
			boolean offIsCrossbow = offHandItemStack.func_77973_b() == Items.field_222114_py;
			boolean offIsCharged = CrossbowItem.func_220012_d(offHandItemStack);
			// A charged crossbow in the main hand gives CROSSBOW_HOLD to whichever non-empty hand
			// is asked; an empty hand stays EMPTY.
			if (mainIsCrossbow && mainIsCharged) 
			{
				armPose = BipedModel.ArmPose.CROSSBOW_HOLD;
			}
			// A charged off-hand crossbow counts only when the main-hand item's use action is
			// NONE; e.g. a stick in the main hand lets both holding arms take CROSSBOW_HOLD.
			if (offIsCrossbow && offIsCharged && mainHandItemStack.func_77973_b().func_77661_b(mainHandItemStack) == UseAction.NONE) 
			{
				armPose = BipedModel.ArmPose.CROSSBOW_HOLD;
			}
		}
		return armPose;
	}
    
  protected void func_77041_b(DeadPlayerEntity entitylivingbaseIn, float partialTickTime) 
  {
	  // Scales all three axes by 0.9375, so 16 model units draw as 15.
	  float f = 0.9375F;
	  GlStateManager.scalef(f, f, f);
  }
}
