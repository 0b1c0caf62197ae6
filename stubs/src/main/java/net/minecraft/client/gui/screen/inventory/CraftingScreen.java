// Stand-in for Minecraft 1.14.4.
package net.minecraft.client.gui.screen.inventory;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.WorkbenchContainer;
import net.minecraft.util.text.ITextComponent;

public class CraftingScreen extends ContainerScreen<WorkbenchContainer> {
	public CraftingScreen(WorkbenchContainer container, PlayerInventory inventory, ITextComponent title) { super(container, inventory, title); }
	/**
	 * Draws no background texture, unlike Minecraft.
	 */
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) { }
}
