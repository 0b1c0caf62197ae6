/*
 * Draws a small panel for the living entity under the cursor, showing its name, health, strength
 * and a health bar in a configurable corner. func_175180_a runs it only when the config flag is
 * on. Static fields keep the last stats seen across calls, and the time counter keeps the panel
 * drawn for a set number of calls after the cursor leaves.
 */
package com.ixdetor.inventoryplus.handlers;

import com.ixdetor.gnrsharedlib.lib.Methods;
import com.ixdetor.inventoryplus.init.ConfigHandler;
import com.ixdetor.inventoryplus.lib.Resources;
import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;

public class EntityInfoRenderHandler extends IngameGui {

	static int time;
	static float health, maxHealth, strength;
	static String entName = "";

	public EntityInfoRenderHandler() {
		super(Minecraft.func_71410_x());
	}

	public void func_175180_a(float partialTicks) {
		if(ConfigHandler.CFG_SHOW_ENTITY_INFO.get()) showEntityInfo(partialTicks);
	}
		
	public void showEntityInfo(float partialTicks) {
		double scale = 1;
		// font line height
		int FH = 9;
		int maxLines = 5;
		int width = 100;
		int height = FH*maxLines;
		
		int Left = 5;
		int Top = 5;
		// Values 1 to 4 pick a corner clockwise from top-left. Any other value keeps the top-left
		// default set above.
		switch(ConfigHandler.CFG_ENTITY_INFO_POS.get()) {
		case 1:
			Left = 5;
			Top = 5;
			break;
		case 2:
			Left = field_73839_d.field_195558_d.func_198107_o()-width;
			Top = 5;
			break;
		case 3:
			Left = field_73839_d.field_195558_d.func_198107_o()-width;
			Top = field_73839_d.field_195558_d.func_198087_p()-height;
			break;
		case 4:
			Left = 5;
			Top = field_73839_d.field_195558_d.func_198087_p()-height;
			break;
		}

		Entity pointedEntity = null;

		RayTraceResult objectResult = Methods.getMouseOverEntity(partialTicks,40);
		if(objectResult instanceof EntityRayTraceResult) pointedEntity = ((EntityRayTraceResult)objectResult).func_216348_a();
		
		if (pointedEntity instanceof LivingEntity) {
			time = ConfigHandler.CFG_ENTITY_INFO_DELAY_TO_CLEAR.get() + 2; // counted down in this frame too, and shown while above zero
			LivingEntity ent = (LivingEntity)pointedEntity;
			entName = ent.func_200200_C_().getString();
			health = ent.func_110143_aJ();
			maxHealth = ent.func_110138_aP();
			// An entity without the attribute shows a strength of 0 instead of failing.
			strength = (float)(ent.func_110148_a(SharedMonsterAttributes.field_111264_e) == null ? 0 : ent.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
		}
		
		// With a delay of 3, a sighting sets 5 and this makes 4. Later calls give 3, 2 and 1 while
		// the panel is drawn, then 0 hides it.
		time--;
		
		if(time > 0) {
			GlStateManager.pushMatrix();
			GlStateManager.translated(0.0, 0.0, -90.0);
			GlStateManager.scaled(scale, scale, scale);
			
			drawString(field_73839_d.field_71466_p, entName, Left, Top+FH*0, 0x00FFFF);
			drawString(field_73839_d.field_71466_p, "Health: "+String.format("%.0f", health)+"/"+String.format("%.0f", maxHealth), Left, Top+FH*1, 0xFFFFFF);
			drawString(field_73839_d.field_71466_p, "Strength: "+strength, Left, Top+FH*2, 0xFFFFFF);			
			
			field_73839_d.func_110434_K().func_110577_a(Resources.WIDGETS_MISC);
			this.blit(Left, Top+FH*3, 0, 0, 79, 11);
			// The fill width scales 75 pixels by the health fraction and truncates, so 10 of 20
			// health gives 37.
			this.blit(Left+2, Top+FH*3, 0, 9, (int)(75.f*(health/maxHealth)), 9);
			
			GlStateManager.popMatrix();
		}else time = 0;
	}
}
