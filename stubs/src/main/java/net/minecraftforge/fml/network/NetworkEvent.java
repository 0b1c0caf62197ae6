// Stand-in for Forge 28.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {
	public static class Context {
		private final ServerPlayerEntity sender;
		public Context(ServerPlayerEntity sender) { this.sender = sender; }
		public ServerPlayerEntity getSender() { return sender; }
		/** The game's main thread is the only one here: the work runs now. */
		public void enqueueWork(Runnable work) { work.run(); }
		/**
		 * The flag is dropped here; Forge stores it.
		 */
		public void setPacketHandled(boolean handled) { }
	}
}
