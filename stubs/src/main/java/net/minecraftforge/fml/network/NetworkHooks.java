// Stand-in for Forge 28.
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.*;
import net.minecraft.network.PacketBuffer;

public class NetworkHooks {
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, Consumer<PacketBuffer> extraDataWriter) {
		if (player.field_70170_p.field_72995_K) return;
		player.func_71053_j();
		int windowId = player.field_71139_cq = player.field_71139_cq % 100 + 1;
		Container container = provider.createMenu(windowId, player.field_71071_by, player);
		player.field_71070_bA = container;
		PacketBuffer extraData = new PacketBuffer(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		// The client container and screen are built directly in this process, and only when the
		// local player is the target; Forge sends an open-window packet instead.
		Minecraft mc = Minecraft.func_71410_x();
		ClientPlayerEntity client = mc.field_71439_g;
		if (client == null || client.func_145782_y() != player.func_145782_y()) return;
		ContainerType type = container.func_216957_a();
		Container shown = type.create(windowId, client.field_71071_by, extraData);
		client.field_71070_bA = shown;
		mc.func_147108_a(ScreenManager.getScreenFactory(type).create(shown, client.field_71071_by, provider.func_145748_c_()));
	}
}
