// Stand-in for Minecraft 1.14.4.
package net.minecraft.client.gui.screen.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.util.text.StringTextComponent;

public class InventoryScreen extends ContainerScreen<PlayerContainer> {
	/**
	 * The title is fixed text, not a translation key as in Minecraft.
	 */
	public InventoryScreen(PlayerEntity player) { super(player.field_71069_bz, player.field_71071_by, new StringTextComponent("Crafting")); }
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) { }
}
