// Stand-in for Minecraft 1.14.4.
package net.minecraft.client.entity.player;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.*;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class ClientPlayerEntity extends PlayerEntity {
	public final List<ITextComponent> chat = new ArrayList<>();
	public ClientPlayerEntity(ClientWorld world, String name) { super(world, name); }
	public ServerPlayerEntity serverPlayer() { return ServerLifecycleHooks.getCurrentServer().func_184103_al().getPlayerByEntityId(func_145782_y()); }
	public void func_145747_a(ITextComponent message) { chat.add(message); }
	/**
	 * Closes the server player's menu by a direct call, whereas Minecraft sends a close-window
	 * packet.
	 */
	public void func_71053_j() { serverPlayer().func_71053_j(); super.func_71053_j(); Minecraft.func_71410_x().func_147108_a(null); }
}
