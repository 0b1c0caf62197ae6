package com.ixdetor.inventoryplus.threads;

import com.ixdetor.inventoryplus.ForgeEventHandler.InventoryPlusHandler.RecipeItemItems;
import com.ixdetor.inventoryplus.init.ConfigHandler;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

/**
 * Takes the ingredients of a clicked search result from the containers around the player into the player's inventory.
 */
public class threadSearchItems extends Thread {

	private final ServerPlayerEntity player;
	private final List<RecipeItemItems> searchItems;

	public threadSearchItems(ServerPlayerEntity player, List<RecipeItemItems> searchItems) {
		this.player = player;
		this.searchItems = searchItems;
	}

	@Override
	public void run() {
		if (!ConfigHandler.CFG_PLUS_ENABLED.get()) {
			return;
		}
		for (RecipeItemItems item : searchItems) {
			// Any of the alternatives ("a|b|") counts
			List<String> names = Arrays.asList(item.itemRegistryName.split("\\|"));
			int missing = item.qtyTotal;
			for (TileEntity tileEntity : player.field_70170_p.field_147482_g) {
				if (missing > 0 && tileEntity instanceof IInventory && isInSearchArea(tileEntity.func_174877_v())) {
					missing -= takeFrom((IInventory) tileEntity, names, missing);
				}
			}
		}
		player.field_71071_by.func_70296_d();
	}

	private boolean isInSearchArea(BlockPos pos) {
		BlockPos playerPos = new BlockPos(player.field_70165_t, player.field_70163_u, player.field_70161_v);
		int xz = ConfigHandler.CFG_PLUS_SEARCH_AREA_XZ.get();
		return Math.abs(pos.func_177958_n() - playerPos.func_177958_n()) <= xz && Math.abs(pos.func_177952_p() - playerPos.func_177952_p()) <= xz
				&& Math.abs(pos.func_177956_o() - playerPos.func_177956_o()) <= ConfigHandler.CFG_PLUS_SEARCH_AREA_Y.get();
	}

	/**
	 * Moves up to {@code wanted} items named in {@code names} into the player's inventory; what does not fit stays. Returns how many moved.
	 */
	private int takeFrom(IInventory inventory, List<String> names, int wanted) {
		int moved = 0;
		for (int i = 0; i < inventory.func_70302_i_() && moved < wanted; i++) {
			ItemStack stack = inventory.func_70301_a(i);
			if (stack.func_190926_b() || !names.contains(stack.func_77973_b().getRegistryName().toString())) {
				continue;
			}
			ItemStack taken = stack.func_77979_a(wanted - moved);
			int count = taken.func_190916_E();
			player.field_71071_by.func_70441_a(taken);
			stack.func_190917_f(taken.func_190916_E());
			moved += count - taken.func_190916_E();
			inventory.func_70299_a(i, stack.func_190926_b() ? ItemStack.field_190927_a : stack);
			if (!taken.func_190926_b()) {
				break; // the player's inventory is full
			}
		}
		return moved;
	}
}
