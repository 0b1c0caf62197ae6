// Stand-in for Minecraft 1.14.4.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.*;

/** The crafting table; its slots are not played here. */
public class WorkbenchContainer extends Container {
	public WorkbenchContainer(int windowId, PlayerInventory inventory) { super(null, windowId); }
	public boolean func_75145_c(PlayerEntity player) { return true; }
}
