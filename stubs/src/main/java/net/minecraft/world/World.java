// Stand-in for Minecraft 1.14.4.
package net.minecraft.world;

import java.util.*;

import net.minecraft.entity.Entity;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.Dimension;

public abstract class World {
	public final boolean field_72995_K;
	public final List<TileEntity> field_147482_g = new ArrayList<>();
	private final Map<Integer, Entity> entities = new LinkedHashMap<>();
	private final Dimension dimension;
	private final RecipeManager recipes;
	protected World(Dimension dimension, RecipeManager recipes, boolean remote) {
		this.dimension = dimension;
		this.recipes = recipes;
		this.field_72995_K = remote;
	}
	/**
	 * Always true here, unlike Minecraft, where a cancelled Forge join-world event makes it false
	 * and leaves the entity out.
	 */
	public boolean func_217376_c(Entity entity) { entity.field_70170_p = this; entities.put(entity.func_145782_y(), entity); return true; }
	public Entity func_73045_a(int id) { return entities.get(id); }
	public Collection<Entity> func_217416_b() { return entities.values(); }
	public Dimension func_201675_m() { return dimension; }
	public RecipeManager func_199532_z() { return recipes; }
	/**
	 * Appends even when a tile entity already stands at pos, unlike Minecraft, which replaces the
	 * old one.
	 */
	public void func_175690_a(BlockPos pos, TileEntity tileEntity) { tileEntity.func_174878_a(pos); field_147482_g.add(tileEntity); }
	public void tickEntities() {
		for (Entity entity : new ArrayList<>(entities.values())) {
			if (!entity.field_70128_L) entity.func_70071_h_();
			if (entity.field_70128_L) removeEntity(entity.func_145782_y());
		}
	}
	public void removeEntity(int id) {
		Entity entity = entities.remove(id);
		if (entity != null) entity.func_70106_y();
	}
}
