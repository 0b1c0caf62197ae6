// Stand-in for Forge 28.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;

import java.util.*;
import java.util.function.*;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.*;

public class SimpleChannel {
	private final Map<Class<?>, Integer> indexes = new HashMap<>();
	private final Map<Integer, Codec<?>> codecs = new HashMap<>();
	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
		indexes.put(messageType, index);
		codecs.put(index, new Codec<>(encoder, decoder, handler));
	}
	/**
	 * Encodes, decodes and handles the message at once, inside this call, unlike Forge, which
	 * sends it over the connection and handles it later on a network thread.
	 */
	public <MSG> void sendToServer(MSG message) { deliver(message, Minecraft.func_71410_x().field_71439_g.serverPlayer()); }
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		// Messages for any player but the local one are dropped, unlike Forge, which sends them to
		// that player.
		if (Minecraft.func_71410_x().field_71439_g.func_145782_y() == target.player.func_145782_y()) deliver(message, null);
	}
	@SuppressWarnings("unchecked")
	private <MSG> void deliver(MSG message, ServerPlayerEntity sender) {
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		int index = indexes.get(message.getClass());
		buffer.writeInt(index);
		((Codec<MSG>) codecs.get(index)).encoder.accept(message, buffer);
		Codec<Object> codec = (Codec<Object>) codecs.get(buffer.readInt());
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		codec.handler.accept(codec.decoder.apply(buffer), () -> context);
	}
	private static final class Codec<MSG> {
		final BiConsumer<MSG, PacketBuffer> encoder;
		final Function<PacketBuffer, MSG> decoder;
		final BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler;
		Codec(BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
			this.encoder = encoder;
			this.decoder = decoder;
			this.handler = handler;
		}
	}
}
