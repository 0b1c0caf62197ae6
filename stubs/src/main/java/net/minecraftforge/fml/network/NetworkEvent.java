// Stand-in for Forge 28.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {
	public static class Context {
		private final ServerPlayerEntity sender;
		private boolean packetHandled;
		public Context(ServerPlayerEntity sender) { this.sender = sender; }
		/** The player who sent it to the server; null on the client. */
		public ServerPlayerEntity getSender() { return sender; }
		/** The game's main thread is the only one here: the work runs now. */
		public void enqueueWork(Runnable work) { work.run(); }
		public void setPacketHandled(boolean handled) { packetHandled = handled; }
		public boolean getPacketHandled() { return packetHandled; }
	}
}
