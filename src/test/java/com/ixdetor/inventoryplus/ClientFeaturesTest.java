/*
 * Exercises the mod's client features through host by placing items, feeding in keys and mouse
 * buttons, and running ticks. The tests then read the client player's slots, its step height, the
 * view settings under key 341, and the drawing calls GlStateManager.RECORD collects for the panel
 * about a body being looked at. Config values are set directly on ConfigHandler before the ticks
 * that read them.
 */
package com.ixdetor.inventoryplus;

import static com.ixdetor.inventoryplus.init.ConfigHandler.*;
import static org.junit.Assert.*;

import com.mojang.blaze3d.platform.GlStateManager;

import java.nio.file.Files;
import java.util.*;

import org.junit.Test;

import net.minecraft.client.GameSettings;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.*;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;
import net.minecraftforge.fml.loading.FMLPaths;

public class ClientFeaturesTest extends GameTest {

	/**
	 * Works on the server player, then ticks so at() sees the result on the client. columnUp fills
	 * slots hand + 27, hand + 18 and hand + 9 in turn, so hand 4 with one item uses slot 31.
	 */
	private void breakHeldTool(int hand, Item... columnUp) {
		breakHeldTool(host.player, hand, columnUp);
		host.tick();
	}

	/** With no tick after, which would copy the server's inventory over the client's. */
	private void breakHeldTool(PlayerEntity player, int hand, Item... columnUp) {
		List<ItemStack> main = player.field_71071_by.field_70462_a;
		player.field_71071_by.field_70461_c = hand;
		main.set(hand, new ItemStack(Items.IRON_PICKAXE));
		main.get(hand).func_196085_b(249);
		for (int i = 0; i < columnUp.length; i++) main.set(hand + 27 - 9 * i, new ItemStack(columnUp[i]));
		player.func_71059_n(host.addPlayer("Target"));
	}

	private Item at(int slot) {
		return host.mc.field_71439_g.field_71071_by.field_70462_a.get(slot).func_77973_b();
	}

	private float step() {
		return host.mc.field_71439_g.field_70138_W;
	}

	private void middleClickDuringTick() {
		host.mc.field_71417_B.func_198023_a(0, 2, 1, 0);
		host.tick();
		host.mc.field_71417_B.func_198023_a(0, 2, 0, 0);
	}

	/**
	 * Leaves Steve's body holding bread and runs two ticks. It then sets the client player at
	 * (0.5, 64, -3) with both angles 0, the pose the entity-info tests use to see Steve, while
	 * turning to 180 loses him.
	 */
	private void lookAtBody() {
		ServerPlayerEntity steve = host.addPlayer("Steve");
		steve.field_71071_by.field_70462_a.set(0, new ItemStack(Items.BREAD));
		steve.func_174812_G();
		host.tick();
		host.tick();
		host.mc.field_71439_g.func_70012_b(0.5, 64, -3, 0, 0);
	}

	/**
	 * RECORD is cleared before every frame, so a copy is returned that stays valid after the next
	 * call.
	 */
	private List<String> frame() {
		GlStateManager.RECORD.clear();
		host.mc.renderFrame(0);
		return new ArrayList<>(GlStateManager.RECORD);
	}

	@Test
	public void aBrokenToolIsReplacedFromItsColumn() {
		breakHeldTool(4, Items.WOODEN_PICKAXE);
		assertEquals(Items.WOODEN_PICKAXE, at(4));
		assertEquals(Items.AIR, at(31));
	}

	@Test
	public void theStepHeightIsSetEachTick() {
		host.tick();
		assertEquals(1.0f, step(), 0);
	}

	@Test
	public void holdingTheZoomKeyNarrowsTheView() {
		host.key(341, true);
		host.tick();
		host.key(341, false);
		assertEquals(5, host.mc.field_71474_y.field_74334_X, 0);
		assertTrue(host.mc.field_71474_y.field_74326_T);
		host.tick();
	}

	@Test
	public void theEntityLookedAtIsShown() {
		lookAtBody();
		body(host.mc.field_71441_e).func_70606_j(10);
		// assertEquals on the list checks order too: three text lines from y 5 in steps of 9, then
		// the bind, then two blits 27 below the name.
		assertEquals(Arrays.asList("text 5,5 Steve", "text 5,14 Health: 10/20", "text 5,23 Strength: 0.0", "bind inventoryplus:textures/gui/widgetsmisc.png", "blit 5,32 0,0 79x11", "blit 7,32 0,9 37x9"), frame());
	}

	@Test
	public void aColumnWithNothingEnchantableLeavesTheSlotEmpty() {
		breakHeldTool(0, Items.BREAD, Items.STICK);
		assertEquals(Items.AIR, at(0));
		assertEquals(Items.BREAD, at(27));
		assertEquals(Items.STICK, at(18));
	}

	@Test
	public void twoStackedToolsEndOneInTheHandAndOneInTheColumn() {
		// Worked case for hand 8: the pickaxe in 35 drops into 8, the sword moves down from 26 to
		// 35, and 26 empties.
		breakHeldTool(8, Items.WOODEN_PICKAXE, Items.IRON_SWORD);
		assertEquals(Items.WOODEN_PICKAXE, at(8));
		assertEquals(Items.IRON_SWORD, at(35));
		assertEquals(Items.AIR, at(26));
	}

	@Test
	public void theClientReplacesABrokenToolOnceAndNotForTheOffHand() {
		PlayerEntity client = host.mc.field_71439_g;
		breakHeldTool(client, 0, Items.WOODEN_PICKAXE, Items.IRON_SWORD);
		assertEquals(Items.WOODEN_PICKAXE, at(0));
		assertEquals(Items.IRON_SWORD, at(27));
		MinecraftForge.EVENT_BUS.post(new PlayerDestroyItemEvent(client, new ItemStack(Items.SHIELD), Hand.OFF_HAND));
		assertEquals(Items.WOODEN_PICKAXE, at(0));
		assertEquals(Items.IRON_SWORD, at(27));
	}

	@Test
	public void aServerStepHeightOfZeroUsesTheClientValueAndSneakingRestores() {
		// A server value of zero makes the tick fall back to 0.5, and after func_70095_a(true) the
		// next tick gives 0.6.
		CFG_SERVER_STEP_HEIGHT_VALUE.set(0.0);
		host.tick();
		assertEquals(0.5f, step(), 0);
		host.mc.field_71439_g.func_70095_a(true);
		host.tick();
		assertEquals(0.6f, step(), 0);
	}

	@Test
	public void theStepKeyTogglesSavesAndTellsTheChatButCreativeStaysOn() throws Exception {
		List<ITextComponent> chat = host.mc.field_71439_g.chat;
		// Each click adds one chat line and writes the new value to inventoryplus-client.toml.
		// With field_75098_d set, the third click leaves the option on and adds no line.
		middleClickDuringTick();
		host.tick();
		assertEquals(0.6f, step(), 0);
		assertEquals("Step height off", chat.get(0).getString());
		assertTrue(new String(Files.readAllBytes(FMLPaths.CONFIGDIR.get().resolve("inventoryplus-client.toml"))).contains("\"Client Use Step Height\" = false"));
		middleClickDuringTick();
		assertEquals("Step height on", chat.get(1).getString());
		host.mc.field_71439_g.field_71075_bZ.field_75098_d = true;
		middleClickDuringTick();
		assertTrue(CFG_CLIENT_USE_STEP_HEIGHT.get());
		assertEquals(2, chat.size());
	}

	/**
	 * With max 50 and step 20, two held ticks reach 55 and a third stays there, so 55 is the floor
	 * for these settings. Release restores field_74334_X to 90 and field_74326_T to the value set
	 * before zooming.
	 */
	@Test
	public void zoomStopsAtItsFloorAndRestoresTheOwnViewOnRelease() {
		GameSettings settings = host.mc.field_71474_y;
		settings.field_74334_X = 90;
		settings.field_74326_T = true;
		host.tick();
		CFG_MAX_ZOOM_VALUE.set(50);
		CFG_ZOOM_STEP_VALUE.set(20);
		host.key(341, true);
		host.tick();
		host.tick();
		assertEquals(55, settings.field_74334_X, 0);
		host.tick();
		assertEquals(55, settings.field_74334_X, 0);
		host.key(341, false);
		host.tick();
		assertEquals(90, settings.field_74334_X, 0);
		assertTrue("own cinematic camera", settings.field_74326_T);
		settings.field_74334_X = 70;
		settings.field_74326_T = false;
		host.tick();
	}

	@Test
	public void entityInfoFollowsEachCornerSetting() {
		lookAtBody();
		// Corner values 2, 3 and 4 put the name at (327, 5), (327, 195) and (5, 195). In each, the
		// first blit sits 27 pixels lower, as 32 = 5 + 27 does without a setting.
		int[] left = {327, 327, 5}, top = {5, 195, 195};
		for (int i = 0; i < 3; i++) {
			CFG_ENTITY_INFO_POS.set(i + 2);
			List<String> drawn = frame();
			assertTrue(drawn.toString(), drawn.contains("text " + left[i] + "," + top[i] + " Steve"));
			assertTrue(drawn.toString(), drawn.contains("blit " + left[i] + "," + (top[i] + 27) + " 0,0 79x11"));
		}
	}

	@Test
	public void entityInfoStaysDelayFramesAfterLookingAway() {
		CFG_ENTITY_INFO_DELAY_TO_CLEAR.set(3);
		lookAtBody();
		// The first frame shows the panel while facing the body. After turning away, three more
		// frames still show Steve and the fourth does not, matching a delay of 3.
		frame();
		host.mc.field_71439_g.func_70012_b(0.5, 64, -3, 180, 0);
		for (int i = 0; i < 3; i++) assertTrue("frame " + i, frame().contains("text 5,5 Steve"));
		assertFalse(frame().toString().contains("Steve"));
	}

	@Test
	public void zoomOffLeavesTheViewAndTheTickRunsOn() {
		CFG_USE_ZOOM.set(false);
		double fov = host.mc.field_71474_y.field_74334_X;
		host.key(341, true);
		// Key 341 is held during the middle click, so CFG_CLIENT_USE_STEP_HEIGHT turning false
		// shows the tick ran on past the disabled zoom.
		middleClickDuringTick();
		host.key(341, false);
		assertEquals(fov, host.mc.field_71474_y.field_74334_X, 0);
		assertFalse(CFG_CLIENT_USE_STEP_HEIGHT.get());
	}
}
