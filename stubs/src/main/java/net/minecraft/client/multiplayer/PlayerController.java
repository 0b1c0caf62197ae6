// Stand-in for Minecraft 1.14.4.
package net.minecraft.client.multiplayer;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.*;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

public class PlayerController {
	/**
	 * Runs the action directly on both the client and the server entity, where Minecraft sends a
	 * packet.
	 */
	public boolean func_187097_a(PlayerEntity player, Entity target, Hand hand) {
		target.func_184230_a(player, hand);
		ServerPlayerEntity server = ((ClientPlayerEntity) player).serverPlayer();
		Entity onServer = server.field_70170_p.func_73045_a(target.func_145782_y());
		return onServer != null && onServer.func_184230_a(server, hand);
	}
	public ItemStack func_187098_a(int windowId, int slotId, int button, ClickType type, PlayerEntity player) {
		ItemStack result = player.field_71070_bA.func_184996_a(slotId, button, type, player);
		ServerPlayerEntity server = ((ClientPlayerEntity) player).serverPlayer();
		if (server.field_71070_bA.field_75152_c == windowId) server.field_71070_bA.func_184996_a(slotId, button, type, server);
		return result;
	}
}
