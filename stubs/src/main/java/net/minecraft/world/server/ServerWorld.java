// Stand-in for Minecraft 1.14.4.
package net.minecraft.world.server;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.dimension.Dimension;

public class ServerWorld extends World {
	public ServerWorld(MinecraftServer server, Dimension dimension, RecipeManager recipes) {
		super(dimension, recipes, false);
		server.worlds.add(this);
	}
	private ClientWorld client() {
		Minecraft mc = Minecraft.func_71410_x();
		return mc != null && mc.field_71441_e != null && mc.field_71441_e.func_201675_m() == func_201675_m() ? mc.field_71441_e : null;
	}
	/**
	 * Also copies a new entity into the local client world of the same dimension, which Minecraft
	 * does through spawn packets.
	 */
	public boolean func_217376_c(Entity entity) {
		super.func_217376_c(entity);
		ClientWorld client = client();
		if (client != null && entity.func_200600_R() != null && client.func_73045_a(entity.func_145782_y()) == null) {
			Entity copy = entity.func_200600_R().func_200721_a(client);
			copy.func_145769_d(entity.func_145782_y());
			copy.func_70012_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, entity.field_70125_A);
			copy.func_200203_b(entity.func_200201_e());
			copy.func_174805_g(entity.func_174833_aM());
			client.func_217376_c(copy);
		}
		return true;
	}
	public void removeEntity(int id) {
		super.removeEntity(id);
		ClientWorld client = client();
		if (client != null) client.removeEntity(id);
	}
}
