// Stand-in for Minecraft 1.14.4.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;

/** The player's own inventory screen; its slots are not played here. */
public class PlayerContainer extends Container {
	public PlayerContainer() { super(null, 0); }
	public boolean func_75145_c(PlayerEntity player) { return true; }
}
