// Stand-in for Minecraft 1.14.4.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	/**
	 * Records instead of binding.
	 */
	public void func_110577_a(ResourceLocation texture) { GlStateManager.record("bind " + texture); }
}
