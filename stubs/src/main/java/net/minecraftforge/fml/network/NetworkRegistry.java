// Stand-in for Forge 28.
package net.minecraftforge.fml.network;

import java.util.function.*;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class NetworkRegistry {
	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion, Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
		// Forge checks these version predicates only when a connection is made, not when the
		// channel is created.
		if (!clientAcceptedVersions.test(networkProtocolVersion.get()) || !serverAcceptedVersions.test(networkProtocolVersion.get())) throw new IllegalStateException("Channel " + name + " refuses its own version");
		return new SimpleChannel();
	}
}
