// Stand-in for Minecraft 1.14.4.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.platform.GlStateManager;


public class RendererModel {
	private final int textureOffsetX, textureOffsetY;
	public float field_78800_c, field_78797_d, field_78798_e;
	public float field_78795_f, field_78796_g, field_78808_h;
	public boolean field_78806_j = true, field_78809_i;
	public RendererModel(EntityModel<?> model, int textureOffsetX, int textureOffsetY) {
		this.textureOffsetX = textureOffsetX;
		this.textureOffsetY = textureOffsetY;
	}
	/**
	 * Adds no box, unlike Minecraft.
	 */
	public void func_78790_a(float x, float y, float z, int width, int height, int depth, float delta) { }
	public void func_78793_a(float x, float y, float z) { field_78800_c = x; field_78797_d = y; field_78798_e = z; }
	public void func_78785_a(float scale) {
		if (field_78806_j) GlStateManager.record("model " + textureOffsetX + "," + textureOffsetY);
	}
}
