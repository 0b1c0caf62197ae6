/*
 * Tests looting a body through its screen: opening it from the client copy, what the screen draws,
 * the take-all button, shift-clicks in both directions, closing the screen, a transfer request for
 * a body that is not open, and how a synced body is drawn. Clicks are aimed by slot and button
 * positions inside a 212 by 176 panel centred on the screen.
 */
package com.ixdetor.inventoryplus;

import static com.mojang.blaze3d.platform.GlStateManager.RECORD;
import static org.junit.Assert.*;

import com.ixdetor.inventoryplus.entities.DeadPlayerEntity;
import com.ixdetor.inventoryplus.gui.DeadPlayerInventoryScreen;
import com.ixdetor.inventoryplus.inventory.DeadPlayerContainer;
import com.ixdetor.inventoryplus.network.Networking;
import com.ixdetor.inventoryplus.network.messages.messageDeadPlayerTransferItems;

import org.junit.Test;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;

public class LootTest extends GameTest {

	private PlayerInventory inv() {
		return host.player.field_71071_by;
	}

	private void die() {
		host.player.func_174812_G();
		host.tick();
	}

	private DeadPlayerEntity open() {
		host.mc.field_71442_b.func_187097_a(host.mc.field_71439_g, body(host.mc.field_71441_e), Hand.MAIN_HAND);
		host.tick();
		return body(host.world);
	}

	private DeadPlayerInventoryScreen screen() {
		return (DeadPlayerInventoryScreen) host.mc.field_71462_r;
	}

	/**
	 * Key 340 is held around the click, and the +1 puts the click one pixel inside the slot's
	 * top-left corner.
	 */
	private void shiftClick(int index) {
		Slot slot = host.mc.field_71439_g.field_71070_bA.field_75151_b.get(index);
		host.key(340, true);
		host.click((screen().width - 212) / 2 + slot.field_75223_e + 1, (screen().height - 176) / 2 + slot.field_75221_f + 1);
		host.key(340, false);
		host.tick();
	}

	private void takeAll() {
		// The take-all button lies 8 + 70 pixels left of the panel's right edge and 80 pixels
		// down.
		host.click((screen().width - 212) / 2 + 212 - 8 - 70 + 1, (screen().height - 176) / 2 + 80 + 1);
		host.tick();
	}

	@Test
	public void rightClickOpensTheBodysInventoryBesideThePlayers() {
		inv().field_70460_b.set(3, new ItemStack(Items.IRON_HELMET));
		inv().field_70462_a.set(5, new ItemStack(Items.BREAD, 7));
		die();
		DeadPlayerEntity body = open();
		// The stick goes into the server player's slot 0 after opening, and the tick carries it to
		// the open screen.
		inv().field_70462_a.set(0, new ItemStack(Items.STICK));
		host.tick();
		assertEquals(body.func_145782_y(), ((DeadPlayerContainer) host.mc.field_71439_g.field_71070_bA).getDeadPlayerEntity().func_145782_y());
		host.mc.renderFrame(0);
		int left = (screen().width - 212) / 2, top = (screen().height - 176) / 2;
		assertTrue(RECORD.toString(), RECORD.contains("bind inventoryplus:textures/gui/deadplayercontainer.png"));
		// Slots are 18 pixels apart: the body's main slot 5 is drawn at x 44 + 5 * 18, the
		// player's slot 0 at y 152, and the name at (8, 84).
		assertTrue(RECORD.contains("item " + (left + 8) + "," + (top + 8) + " minecraft:iron_helmet"));
		assertTrue(RECORD.contains("item " + (left + 44 + 5 * 18) + "," + (top + 62) + " minecraft:bread"));
		assertTrue(RECORD.contains("item " + (left + 44) + "," + (top + 152) + " minecraft:stick"));
		assertTrue(RECORD.contains("text " + (left + 8) + "," + (top + 84) + " Player"));
	}

	@Test
	public void takeAllFillsEmptySlotsThenFreeOnesAndRemovesOnlyAnEmptiedBody() {
		inv().field_70460_b.set(3, new ItemStack(Items.IRON_HELMET));
		inv().field_184439_c.set(0, new ItemStack(Items.SHIELD));
		inv().field_70462_a.set(5, new ItemStack(Items.IRON_PICKAXE));
		inv().field_70462_a.set(7, new ItemStack(Items.BREAD, 10));
		die();
		DeadPlayerEntity body = open();
		// With all 36 main slots full, only the helmet and the shield fit, into 39 and 40, and the
		// body stays on both sides.
		for (int i = 0; i < 36; i++) inv().field_70462_a.set(i, new ItemStack(Items.STICK, 64));
		takeAll();
		assertEquals("39=1 minecraft:iron_helmet 40=1 minecraft:shield ", held(inv()).replaceAll("\\d+=64 minecraft:stick ", ""));
		assertEquals("5=1 minecraft:iron_pickaxe 7=10 minecraft:bread ", held(body.getMainInventory()));
		assertNotNull(body(host.world));
		assertNotNull(body(host.mc.field_71441_e));
		inv().field_70462_a.clear();
		inv().field_70462_a.set(7, new ItemStack(Items.STICK));
		takeAll();
		// On the second take-all, the pickaxe returns to its own slot 5 and the bread, finding 7
		// taken by the stick, lands in 9. The emptied body is then gone on both sides.
		assertEquals("5=1 minecraft:iron_pickaxe 7=1 minecraft:stick 9=10 minecraft:bread 39=1 minecraft:iron_helmet 40=1 minecraft:shield ", held(inv()));
		assertNull(body(host.world));
		assertNull(body(host.mc.field_71441_e));
	}

	@Test
	public void takeAllTakesNothingFromABodyWhoseScreenIsNotOpen() {
		inv().field_70462_a.set(5, new ItemStack(Items.BREAD, 7));
		die();
		host.player.func_70634_a(40.5, 64, 0.5);
		inv().field_70462_a.set(2, new ItemStack(Items.STICK, 4));
		die();
		DeadPlayerEntity far = entities(host.world, DeadPlayerEntity.class).skip(1).findFirst().get();
		host.player.func_70634_a(0.5, 64, 0.5);
		open();
		// The transfer names far while the open screen belongs to the other body, so nothing moves
		// and far stays alive.
		Networking.INSTANCE.sendToServer(new messageDeadPlayerTransferItems(far.func_145782_y()));
		host.tick();
		assertEquals("2=4 minecraft:stick ", held(far.getMainInventory()));
		assertEquals("", held(inv()));
		assertTrue(far.func_70089_S());
	}

	@Test
	public void shiftClickMovesTheBodysChestplateOnAndThePlayersStackIn() {
		inv().field_70460_b.set(2, new ItemStack(Items.IRON_CHESTPLATE));
		die();
		DeadPlayerEntity body = open();
		inv().field_70462_a.set(0, new ItemStack(Items.BREAD, 3));
		host.tick();
		shiftClick(1);
		// Index 73 = 41 + 5 + 27 is the container slot of the player's slot 0 holding the bread,
		// and index 1 held the body's chestplate.
		shiftClick(41 + 5 + 27);
		assertEquals("38=1 minecraft:iron_chestplate ", held(inv()));
		assertEquals("", held(body.getArmorInventory()));
		assertEquals("9=3 minecraft:bread ", held(body.getMainInventory()));
	}

	@Test
	public void closingTheScreenRemovesTheBodyOnlyOnceItIsEmpty() {
		inv().field_70460_b.set(3, new ItemStack(Items.IRON_HELMET));
		inv().field_184439_c.set(0, new ItemStack(Items.SHIELD));
		die();
		open();
		host.press(256);
		host.tick();
		assertNull(host.mc.field_71462_r);
		assertNotNull(body(host.world));
		open();
		shiftClick(0);
		// Container slots 0 and 4 hold the helmet and the shield. Once both are taken, closing the
		// screen removes the body on both sides.
		shiftClick(4);
		host.press(256);
		host.tick();
		assertEquals("39=1 minecraft:iron_helmet 40=1 minecraft:shield ", held(inv()));
		assertNull(body(host.world));
		assertNull(body(host.mc.field_71441_e));
	}

	@Test
	public void aSyncedBodyIsDrawnWearingItsArmourAndHoldingItsItems() {
		inv().field_70460_b.set(3, new ItemStack(Items.IRON_HELMET));
		inv().field_70460_b.set(1, new ItemStack(Items.IRON_LEGGINGS));
		inv().field_184439_c.set(0, new ItemStack(Items.SHIELD));
		inv().field_70462_a.set(0, new ItemStack(Items.IRON_SWORD));
		host.player.func_174812_G();
		// Only the server ticks, so the first render of the client copy draws no armour. After one
		// client tick it wears iron layers 1 and 2 and holds the sword right and the shield left.
		host.server.tick();
		DeadPlayerEntity shown = body(host.mc.field_71441_e);
		host.mc.func_175598_ae().renderEntity(shown, 0);
		assertFalse(RECORD.toString(), RECORD.toString().contains("armor"));
		RECORD.clear();
		host.mc.tick();
		host.mc.func_175598_ae().renderEntity(shown, 0);
		assertTrue(RECORD.toString(), RECORD.contains("bind minecraft:textures/models/armor/iron_layer_1.png"));
		assertTrue(RECORD.contains("bind minecraft:textures/models/armor/iron_layer_2.png"));
		assertTrue(RECORD.contains("held minecraft:iron_sword right"));
		assertTrue(RECORD.contains("held minecraft:shield left"));
	}
}
