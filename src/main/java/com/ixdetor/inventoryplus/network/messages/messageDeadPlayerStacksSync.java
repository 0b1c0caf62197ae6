/*
 * Carries a dead-player entity's id and a list of item stacks in both directions. The client sends
 * an empty list to ask for the entity's contents. The server answers through
 * syncInventoryToClient. The client then writes the received stacks into that entity's armor,
 * off-hand and first main slot. The encoder writes the id, a count, then each stack, and the
 * decoder reads them back in that same order.
 */
package com.ixdetor.inventoryplus.network.messages;

import com.ixdetor.inventoryplus.entities.DeadPlayerEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkEvent;

public class messageDeadPlayerStacksSync {
	
	private int entityId; 
	private List<ItemStack> stacks;
	
	public messageDeadPlayerStacksSync(int entityIdIn, List<ItemStack> stacks) 
	{
		this.entityId = entityIdIn;
		this.stacks = stacks;
	}
	
	public void encode(PacketBuffer buf) 
	{
		buf.writeInt(this.entityId);
		// The count lets decode know how many stacks follow; an empty list sends only the id and a
		// zero count.
		buf.writeInt(this.stacks.size());
		for (int i = 0; i < this.stacks.size(); i++) 
		{
			buf.func_150788_a(this.stacks.get(i));
		}
	}
	
	public static messageDeadPlayerStacksSync decode(PacketBuffer buf) 
	{
		int entityId = buf.readInt();
		int qty = buf.readInt();
		List<ItemStack> stacks = new ArrayList<>();
		
		for (int i = 0; i < qty; i++) 
		{
			stacks.add(buf.func_150791_c());
		}
		
		return new messageDeadPlayerStacksSync(entityId, stacks);
	}
	
	@SuppressWarnings("resource")
	public void handle(Supplier<NetworkEvent.Context> ctx) 
	{
		ctx.get().enqueueWork(() -> 
		{
			// An empty list is a request from the client; otherwise it carries the stacks to show
			if (this.stacks.size() == 0) 
			{
				// This branch runs on the server. It looks the id up in the sender's world and
				// does nothing if the id finds no entity or one of another type.
				Entity entity = ctx.get().getSender().field_70170_p.func_73045_a(this.entityId);
				if (entity instanceof DeadPlayerEntity) 
				{
					((DeadPlayerEntity)entity).syncInventoryToClient(ctx.get().getSender());
				}
			}
			else 
			{
				// The client-only classes are reached only inside this supplier, so they run only
				// on the client side.
				DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> 
				{
					ClientPlayerEntity playerEntity = Minecraft.func_71410_x().field_71439_g;
					Entity entity = playerEntity.field_70170_p.func_73045_a(entityId);
					if (entity instanceof DeadPlayerEntity) 
					{
						DeadPlayerEntity deadPlayerEntity = (DeadPlayerEntity)entity;
						int i = 0;
						// The stacks are laid out as armor slots first, then the off-hand, then
						// main slot 0. With four armor slots, indices 0–3 fill armor, 4 the
						// off-hand and 5 the main slot.
						for (i = 0; i < deadPlayerEntity.getArmorInventory().func_70302_i_(); i++) 
						{
							deadPlayerEntity.getArmorInventory().func_70299_a(i, this.stacks.get(i));
						}
						deadPlayerEntity.getOffHandInventory().func_70299_a(0, this.stacks.get(i));
						// The pre-increment moves past the off-hand index before reading.
						deadPlayerEntity.getMainInventory().func_70299_a(0, this.stacks.get(++i));
					}
				});
			}
		});
		// The packet is marked handled as soon as the work is queued, not after it has run.
		ctx.get().setPacketHandled(true);
	}
}
