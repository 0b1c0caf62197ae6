/*
 * Checks the DeadPlayerEntity a death leaves: what it holds on the server, its copy on the client,
 * the cases where none appears, its wait for a player in its dimension, the drop when its time
 * runs out, and an NBT round trip. equip gives five stacks, so five item entities stand for a full
 * drop.
 */
package com.ixdetor.inventoryplus;

import static org.junit.Assert.*;

import com.ixdetor.inventoryplus.entities.DeadPlayerEntity;
import com.ixdetor.inventoryplus.init.ConfigHandler;

import org.junit.Test;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.server.ServerWorld;

public class CorpseTest extends GameTest {

	private void equip(ServerPlayerEntity player) {
		PlayerInventory inv = player.field_71071_by;
		inv.field_70460_b.set(3, new ItemStack(Items.IRON_HELMET));
		inv.field_70460_b.set(0, new ItemStack(Items.IRON_BOOTS));
		inv.field_184439_c.set(0, new ItemStack(Items.SHIELD));
		inv.field_70462_a.set(0, new ItemStack(Items.IRON_SWORD));
		inv.field_70462_a.set(35, new ItemStack(Items.BREAD, 12));
	}

	private static void assertHolds(DeadPlayerEntity body) {
		// The player's armour slots 3 and 0 show up at 0 and 3 on the body, so the body's armour
		// order runs the other way.
		assertEquals("0=1 minecraft:iron_helmet 3=1 minecraft:iron_boots ", held(body.getArmorInventory()));
		assertEquals("0=1 minecraft:shield ", held(body.getOffHandInventory()));
		assertEquals("0=1 minecraft:iron_sword 35=12 minecraft:bread ", held(body.getMainInventory()));
	}

	@Test
	public void aPlayerWhoDiesLeavesABodyHoldingTheirItems() {
		equip(host.player);
		host.player.func_70634_a(3.5, 70, -2.5);
		host.player.func_174812_G();
		host.tick();
		DeadPlayerEntity body = body(host.world);
		assertHolds(body);
		assertTrue(host.player.field_71071_by.func_191420_l());
		assertEquals(70, body.field_70163_u, 0);
		assertEquals(3.5, body.field_70165_t, 0);
		DeadPlayerEntity shown = body(host.mc.field_71441_e);
		assertEquals(body.func_145782_y(), shown.func_145782_y());
		assertEquals("Player", shown.func_200201_e().func_150254_d());
		assertTrue(shown.func_174833_aM());
	}

	@Test
	public void noBodyForAnEmptyInventoryTheOptionOffOrAnotherCreature() {
		host.player.func_174812_G();
		host.tick();
		assertNull(body(host.world));
		equip(host.player);
		// With CFG_USE_DEAD_BODY false, no body appears and the player's inventory keeps its
		// items.
		ConfigHandler.CFG_USE_DEAD_BODY.set(false);
		host.player.func_174812_G();
		host.tick();
		assertNull(body(host.world));
		assertFalse(host.player.field_71071_by.func_191420_l());
		ConfigHandler.CFG_USE_DEAD_BODY.set(true);
		host.player.func_174812_G();
		host.tick();
		body(host.world).func_174812_G();
		host.tick();
		// After the option is back on, the body itself is killed the same way. That still leaves
		// one DeadPlayerEntity and five item entities, one per equipped stack.
		assertEquals(1, entities(host.world, DeadPlayerEntity.class).count());
		assertEquals(5, entities(host.world, ItemEntity.class).count());
	}

	@Test
	public void aBodyWaitsForAPlayerInItsDimension() {
		ServerWorld nether = new ServerWorld(host.server, new Dimension(), new RecipeManager());
		ServerPlayerEntity gone = new ServerPlayerEntity(nether, "Gone");
		host.server.func_184103_al().addPlayer(gone);
		equip(gone);
		gone.func_174812_G();
		// The dying player is dropped from the player list, so the nether world has no player
		// while the next ticks run.
		host.server.func_184103_al().func_181057_v().remove(gone);
		host.tick();
		host.tick();
		assertNull(body(nether));
		// Adding a player in that world lets the next tick spawn the waiting body with the same
		// items.
		host.server.func_184103_al().addPlayer(new ServerPlayerEntity(nether, "Comer"));
		host.tick();
		assertHolds(body(nether));
	}

	@Test
	public void aBodyWhoseTimeIsUpDropsItsItemsAndIsGone() {
		ConfigHandler.CFG_DEAD_BODY_TIME.set(1);
		equip(host.player);
		host.player.func_174812_G();
		// With a time of 1, the body lasts through 1199 ticks and is gone on the 1200th on both
		// sides, leaving its five stacks.
		for (int i = 0; i < 1199; i++) host.tick();
		assertNotNull(body(host.world));
		assertEquals(0, entities(host.world, ItemEntity.class).count());
		host.tick();
		assertNull(body(host.world));
		assertNull(body(host.mc.field_71441_e));
		assertEquals(5, entities(host.world, ItemEntity.class).count());
		assertTrue(entities(host.world, ItemEntity.class).anyMatch(e -> e.func_92059_d().toString().equals("12 minecraft:bread")));
	}

	@Test
	public void aBodyReadFromItsNbtHoldsTheSameItems() {
		equip(host.player);
		host.player.func_174812_G();
		host.tick();
		DeadPlayerEntity copy = new DeadPlayerEntity(null, host.world);
		// The body's func_189511_e output is handed to a fresh body's func_70020_e, which must
		// rebuild all three inventories.
		copy.func_70020_e(body(host.world).func_189511_e(new CompoundNBT()));
		assertHolds(copy);
	}
}
