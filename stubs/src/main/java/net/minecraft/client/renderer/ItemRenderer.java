// Stand-in for Minecraft 1.14.4.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

public class ItemRenderer {
	/**
	 * Records a text line instead of drawing, unlike Minecraft.
	 */
	public void func_175042_a(ItemStack stack, int x, int y) { GlStateManager.record("item " + GlStateManager.at(x, y) + " " + stack.func_77973_b().getRegistryName()); }
	public void func_184392_a(ItemStack stack, LivingEntity entity, boolean leftHand) {
		GlStateManager.record("held " + stack.func_77973_b().getRegistryName() + (leftHand ? " left" : " right"));
	}
}
