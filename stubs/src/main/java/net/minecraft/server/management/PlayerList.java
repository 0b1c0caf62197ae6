// Stand-in for Minecraft 1.14.4.
package net.minecraft.server.management;

import java.util.*;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PlayerList {
	private final List<ServerPlayerEntity> players = new ArrayList<>();
	public int func_72394_k() { return players.size(); }
	public List<ServerPlayerEntity> func_181057_v() { return players; }
	public void addPlayer(ServerPlayerEntity player) { players.add(player); player.field_70170_p.func_217376_c(player); }
	public ServerPlayerEntity getPlayerByEntityId(int id) { return players.stream().filter(p -> p.func_145782_y() == id).findFirst().orElse(null); }
}
