/*
 * Carries an entity id from client to server and, on the server thread, moves a dead player's
 * stored items into the sender's inventory. decode reads back the single int that encode writes.
 * handle first checks that the id names a DeadPlayerEntity whose container the sender has open and
 * may still use. It then copies items into the sender's empty slots, quick-moves what remains
 * through that container, and removes the body once it holds nothing.
 */
package com.ixdetor.inventoryplus.network.messages;

import com.ixdetor.inventoryplus.entities.DeadPlayerEntity;
import com.ixdetor.inventoryplus.inventory.DeadPlayerContainer;

import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class messageDeadPlayerTransferItems {
	
	private int entityId; 
	
	public messageDeadPlayerTransferItems(int entityIdIn) 
	{
		this.entityId = entityIdIn;
	}
	
	public void encode(PacketBuffer buf) 
	{
		buf.writeInt(this.entityId);
	}
	
	public static messageDeadPlayerTransferItems decode(PacketBuffer buf) 
	{
		int entityId = buf.readInt();
		return new messageDeadPlayerTransferItems(entityId);
	}
	
	public void handle(Supplier<NetworkEvent.Context> ctx) 
	{
		ctx.get().enqueueWork(() -> 
		{
			ServerPlayerEntity playerEntity = ctx.get().getSender();
			Entity entity = playerEntity.field_70170_p.func_73045_a(this.entityId);
			// All four checks must pass, so an id naming a different body than the one in the
			// sender's open container is ignored.
			if (entity instanceof DeadPlayerEntity && playerEntity.field_71070_bA instanceof DeadPlayerContainer && ((DeadPlayerContainer)playerEntity.field_71070_bA).getDeadPlayerEntity() == entity && playerEntity.field_71070_bA.func_75145_c(playerEntity)) 
			{
				DeadPlayerEntity deadPlayerEntity = (DeadPlayerEntity)entity;
				DeadPlayerContainer container = (DeadPlayerContainer)playerEntity.field_71070_bA;
				
				// Fill the player's empty slots first, keeping the items in the same places
				for (int i = 0; i < 4; i++) 
				{
					// Dead-player slot i is written to player slot 3-i, so the two four-slot lists
					// run in opposite orders; e.g. i = 0 fills player slot 3.
					if (playerEntity.field_71071_by.field_70460_b.get(3-i).func_190926_b()) 
					{
						playerEntity.field_71071_by.field_70460_b.set(3-i, deadPlayerEntity.getArmorInventory().func_70304_b(i));
					}
				}
				
				if (playerEntity.field_71071_by.field_184439_c.get(0).func_190926_b()) 
				{
					playerEntity.field_71071_by.field_184439_c.set(0, deadPlayerEntity.getOffHandInventory().func_70304_b(0));
				}
				
				for (int row = 0; row < 4; row++) 
				{
					for (int col = 0; col < 9; col++) 
					{
						// The index col + row * 9 spans 0 to 35; e.g. row 2, col 4 is slot 22, and
						// the same index is used on both sides.
						if (playerEntity.field_71071_by.field_70462_a.get(col + row * 9).func_190926_b()) 
						{
							playerEntity.field_71071_by.field_70462_a.set(col + row * 9, deadPlayerEntity.getMainInventory().func_70304_b(col + row * 9));
						}
					}
				}
				// Both sides are marked changed because the copies above write the lists directly.
				playerEntity.field_71071_by.func_70296_d();
				deadPlayerEntity.getInventory().getInventories().forEach((s, invEnt) -> 
				{
					invEnt.func_70296_d();
				});
				
				// Quick-move whatever is left in the dead player's slots
				for (int i = 0; i < 4; i++) 
				{
					container.func_184996_a(i, 0, ClickType.QUICK_MOVE, playerEntity);
				}
				container.func_184996_a(4, 0, ClickType.QUICK_MOVE, playerEntity);
				for (int i = 0; i < deadPlayerEntity.getMainInventory().func_70302_i_(); i++) 
				{
					// Container slots 0-3 are armor and 4 is off-hand, so main slot i is container
					// slot i + 5; e.g. main slot 0 is container slot 5.
					container.func_184996_a(i + 4 + 1, 0, ClickType.QUICK_MOVE, playerEntity);
				}
				
				if (!deadPlayerEntity.getInventory().hasInventory()) 
				{
					// Runs only once every inner inventory of the body is empty.
					deadPlayerEntity.func_70106_y();
				}
			}
		});
		ctx.get().setPacketHandled(true);
	}
}
