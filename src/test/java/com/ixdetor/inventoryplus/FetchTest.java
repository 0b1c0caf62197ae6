/*
 * Sends messageSearchItems for oak or spruce planks, then checks what ends up in the server
 * player's main slots and what stays in chests placed around the player. The cases cover exact
 * counts, either alternative, the search area's bounds, a full inventory and the feature turned
 * off.
 */
package com.ixdetor.inventoryplus;

import static org.junit.Assert.*;

import com.ixdetor.inventoryplus.ForgeEventHandler.InventoryPlusHandler.RecipeItemItems;
import com.ixdetor.inventoryplus.init.ConfigHandler;
import com.ixdetor.inventoryplus.network.Networking;
import com.ixdetor.inventoryplus.network.messages.messageSearchItems;

import java.util.Arrays;

import org.junit.Test;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.util.math.BlockPos;

public class FetchTest extends GameTest {

	private ChestTileEntity chest(int x, int y, int z, Item item, int count) {
		ChestTileEntity chest = new ChestTileEntity();
		chest.func_70299_a(0, new ItemStack(item, count));
		host.world.func_175690_a(new BlockPos(x, y, z), chest);
		return chest;
	}

	private void fetch(int qtyTotal) {
		// The name list uses the form with a trailing bar and asks for qtyTotal planks in all.
		RecipeItemItems planks = new RecipeItemItems(1, "minecraft:oak_planks|minecraft:spruce_planks|", "", 0, qtyTotal);
		Networking.INSTANCE.sendToServer(new messageSearchItems(new BlockPos(0, 64, 0), Arrays.asList(planks)));
	}

	private String slot(int i) {
		return host.player.field_71071_by.field_70462_a.get(i).toString();
	}

	@Test
	public void aChestInRangeGivesExactlyQtyTotal() {
		ChestTileEntity chest = chest(5, 64, -5, Items.OAK_PLANKS, 20);
		fetch(3);
		assertEquals("3 minecraft:oak_planks", slot(0));
		assertEquals("17 minecraft:oak_planks", chest.func_70301_a(0).toString());
	}

	@Test
	public void anyAlternativeCountsAcrossChests() {
		ChestTileEntity oak = chest(1, 64, 1, Items.OAK_PLANKS, 2);
		ChestTileEntity spruce = chest(2, 64, 2, Items.SPRUCE_PLANKS, 5);
		// With 4 asked, both oak planks go to slot 0, then 2 spruce to slot 1, leaving 3 of the 5.
		fetch(4);
		assertEquals("2 minecraft:oak_planks", slot(0));
		assertEquals("2 minecraft:spruce_planks", slot(1));
		assertTrue(oak.func_70301_a(0).func_190926_b());
		assertEquals("3 minecraft:spruce_planks", spruce.func_70301_a(0).toString());
	}

	@Test
	public void nothingComesFromOutsideTheArea() {
		ChestTileEntity farXZ = chest(101, 64, 0, Items.OAK_PLANKS, 5);
		ChestTileEntity farY = chest(0, 95, 0, Items.OAK_PLANKS, 5);
		// edge lies 100 out in x and z and at y 94, while farXZ at x 101 and farY at y 95 lie one
		// step further. Only edge's single plank arrives of the 10 asked.
		ChestTileEntity edge = chest(-100, 94, 100, Items.OAK_PLANKS, 1);
		fetch(10);
		assertEquals("1 minecraft:oak_planks", slot(0));
		assertTrue(edge.func_70301_a(0).func_190926_b());
		assertEquals("5 minecraft:oak_planks", farXZ.func_70301_a(0).toString());
		assertEquals("5 minecraft:oak_planks", farY.func_70301_a(0).toString());
	}

	@Test
	public void whatDoesNotFitStaysInTheChest() {
		for (int i = 1; i < 36; i++)
			host.player.field_71071_by.field_70462_a.set(i, new ItemStack(Items.BREAD, 64));
		// Only slot 0 has room, for 2 more planks, so asking for 5 moves 2 and the chest drops
		// from 10 to 8.
		host.player.field_71071_by.field_70462_a.set(0, new ItemStack(Items.OAK_PLANKS, 62));
		ChestTileEntity chest = chest(3, 64, 3, Items.OAK_PLANKS, 10);
		fetch(5);
		assertEquals("64 minecraft:oak_planks", slot(0));
		assertEquals("8 minecraft:oak_planks", chest.func_70301_a(0).toString());
	}

	@Test
	public void theSearchAreaOffTakesNothing() {
		// With CFG_PLUS_ENABLED off, the message changes nothing on either side.
		ConfigHandler.CFG_PLUS_ENABLED.set(false);
		ChestTileEntity chest = chest(3, 64, 3, Items.OAK_PLANKS, 10);
		fetch(5);
		assertTrue(slot(0), host.player.field_71071_by.field_70462_a.get(0).func_190926_b());
		assertEquals("10 minecraft:oak_planks", chest.func_70301_a(0).toString());
	}
}
