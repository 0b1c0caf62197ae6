// Stand-in for Forge 28.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraftforge.eventbus.api.Event;

public class PlayerDestroyItemEvent extends Event {
	private final PlayerEntity player;
	private final Hand hand;
	/**
	 * The original stack is dropped here, while Forge's event keeps it for getOriginal.
	 */
	public PlayerDestroyItemEvent(PlayerEntity player, ItemStack original, Hand hand) {
		this.player = player;
		this.hand = hand;
	}
	public PlayerEntity getPlayer() { return player; }
	public Hand getHand() { return hand; }
}
