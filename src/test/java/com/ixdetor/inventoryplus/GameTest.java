/*
 * Base class for the tests: startGame resets shared state and starts a fresh Host before each
 * test. The static helpers turn entities and inventories into streams and strings for assertions.
 */
package com.ixdetor.inventoryplus;

import com.ixdetor.inventoryplus.ForgeEventHandler.ForgeServerEventHandler;
import com.ixdetor.inventoryplus.entities.DeadPlayerEntity;
import com.mojang.blaze3d.platform.GlStateManager;

import java.nio.file.Files;
import java.util.stream.Stream;

import org.junit.Before;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.IInventory;
import net.minecraft.world.World;
import standin.Host;

/** Each test plays in a new world of the stand-in game, with the mod loaded and fresh config files. */
public abstract class GameTest {
	protected Host host;

	@Before
	public void startGame() throws Exception {
		// The list is static, so it is emptied before each start, or bodies queued in one test
		// could appear in the next.
		ForgeServerEventHandler.deadPlayersWaitingToSpawn.clear();
		host = Host.start(Files.createTempDirectory("inventoryplus-run"));
		GlStateManager.RECORD.clear();
	}

	protected static <T extends Entity> Stream<T> entities(World world, Class<T> type) {
		return world.func_217416_b().stream().filter(type::isInstance).map(type::cast);
	}

	/** The inventory's non-empty slots, as "index=stack ". */
	protected static String held(IInventory inv) {
		String s = "";
		// A sword in slot 0 and 12 bread in slot 35 give "0=1 minecraft:iron_sword 35=12
		// minecraft:bread ", and an empty inventory gives an empty string.
		for (int i = 0; i < inv.func_70302_i_(); i++) if (!inv.func_70301_a(i).func_190926_b()) s += i + "=" + inv.func_70301_a(i) + " ";
		return s;
	}

	protected static DeadPlayerEntity body(World world) {
		return entities(world, DeadPlayerEntity.class).findFirst().orElse(null);
	}
}
