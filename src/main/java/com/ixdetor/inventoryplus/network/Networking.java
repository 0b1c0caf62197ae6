/*
 * Creates the mod's one network channel and registers its three message types on it. Each side
 * announces version "1" and accepts a peer only if its version equals that string.
 * registerMessages must run before any message is sent. Ids follow call order (0, 1, 2), so both
 * sides have to register in the same order.
 */
package com.ixdetor.inventoryplus.network;

import com.ixdetor.inventoryplus.InventoryPlus;
import com.ixdetor.inventoryplus.network.messages.messageDeadPlayerStacksSync;
import com.ixdetor.inventoryplus.network.messages.messageDeadPlayerTransferItems;
import com.ixdetor.inventoryplus.network.messages.messageSearchItems;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class Networking {

	private static final String PROTOCOL_VERSION = "1";

	public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation(InventoryPlus.MODID, "main"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public static void registerMessages() {
		int id = 0;
		INSTANCE.registerMessage(id++, messageDeadPlayerStacksSync.class, messageDeadPlayerStacksSync::encode, messageDeadPlayerStacksSync::decode, messageDeadPlayerStacksSync::handle);
		INSTANCE.registerMessage(id++, messageDeadPlayerTransferItems.class, messageDeadPlayerTransferItems::encode, messageDeadPlayerTransferItems::decode, messageDeadPlayerTransferItems::handle);
		INSTANCE.registerMessage(id++, messageSearchItems.class, messageSearchItems::encode, messageSearchItems::decode, messageSearchItems::handle);
	}
}
