// Stand-in for Minecraft 1.14.4.
package net.minecraft.server;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	public final List<ServerWorld> worlds = new ArrayList<>();
	private final PlayerList playerList = new PlayerList();
	public PlayerList func_184103_al() { return playerList; }
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		new ArrayList<>(worlds).forEach(ServerWorld::tickEntities);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		sendSlotContents();
	}
	/**
	 * Copies slot contents in-process onto the local client player, which Minecraft does through
	 * network packets.
	 */
	private void sendSlotContents() {
		ClientPlayerEntity client = Minecraft.func_71410_x() == null ? null : Minecraft.func_71410_x().field_71439_g;
		ServerPlayerEntity player = client == null ? null : playerList.getPlayerByEntityId(client.func_145782_y());
		if (player == null) return;
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) client.field_71071_by.func_70299_a(i, player.field_71071_by.func_70301_a(i).func_77946_l());
		Container open = player.field_71070_bA, shown = client.field_71070_bA;
		if (open.field_75152_c == shown.field_75152_c && open.field_75151_b.size() == shown.field_75151_b.size()) {
			for (int i = 0; i < open.field_75151_b.size(); i++) shown.field_75151_b.get(i).func_75215_d(open.field_75151_b.get(i).func_75211_c().func_77946_l());
		}
	}
}
