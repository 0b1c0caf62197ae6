/*
 * Sends a block position and a list of item requests, each with a quantity, a total and a registry
 * name, from client to server. The server hands the sender and the decoded list to
 * threadSearchItems and calls its run method inside the enqueued work.
 */
package com.ixdetor.inventoryplus.network.messages;

import com.ixdetor.inventoryplus.ForgeEventHandler.InventoryPlusHandler.RecipeItemItems;
import com.ixdetor.inventoryplus.threads.threadSearchItems;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkEvent;

public class messageSearchItems {
	
	private BlockPos posIni; 
	private List<RecipeItemItems> searchItems;
	
	public messageSearchItems(BlockPos pos, List<RecipeItemItems> searchItems) 
	{
		this.posIni = pos;
		this.searchItems = searchItems;
	}
	
	public void encode(PacketBuffer buf) 
	{
		buf.func_179255_a(this.posIni);
		for (RecipeItemItems item: this.searchItems) 
		{
			buf.writeInt(item.qty);
			buf.writeInt(item.qtyTotal);
			buf.func_180714_a(item.itemRegistryName);
		}
		// End-of-list marker
		buf.writeInt(-1);
	}
	
	public static messageSearchItems decode(PacketBuffer buf) 
	{
		BlockPos pos = buf.func_179259_c();
		List<RecipeItemItems> searchItems = new ArrayList<RecipeItemItems>();
		while (true) 
		{
			int qty = buf.readInt();
			// Any quantity of zero or less ends the list, so only entries with a positive qty
			// survive the round trip.
			if (qty > 0) 
			{
				int qtyTotal = buf.readInt();
				// Names longer than 256 characters are rejected when read.
				String item = buf.func_150789_c(256);
				// The fields that are not sent are filled with an empty string and 0.
				searchItems.add(new RecipeItemItems(qty, item, "", 0, qtyTotal));
			}
			else 
			{
				break;
			}
		}
		
		return new messageSearchItems(pos, searchItems);
	}
	
	public void handle(Supplier<NetworkEvent.Context> ctx) 
	{
		ctx.get().enqueueWork(() -> 
		{
			ServerPlayerEntity playerEntity = ctx.get().getSender();
			threadSearchItems thread = new threadSearchItems(playerEntity, searchItems);
			thread.run();
		});
		ctx.get().setPacketHandled(true);
	}
}
