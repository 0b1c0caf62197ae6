/*
 * Checks that starting the game writes the common and client config files with default values. It
 * also checks that the body entity, its container, screen and renderer, both key bindings and a
 * message are registered. A second test checks that values in a prepared config file are read and
 * that an out-of-range one is replaced.
 */
package com.ixdetor.inventoryplus;

import static org.junit.Assert.*;

import com.ixdetor.inventoryplus.entities.DeadPlayerEntity;
import com.ixdetor.inventoryplus.init.ConfigHandler;
import com.ixdetor.inventoryplus.init.ContainerTypes;
import com.ixdetor.inventoryplus.init.ModEntities;
import com.ixdetor.inventoryplus.renderes.entities.DeadPlayerEntityRender;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

public class LoadTest extends GameTest {

	@Test
	public void loadingWritesConfigsAndRegistersEverything() throws Exception {
		String common = new String(Files.readAllBytes(FMLPaths.CONFIGDIR.get().resolve("inventoryplus-common.toml")));
		String client = new String(Files.readAllBytes(FMLPaths.CONFIGDIR.get().resolve("inventoryplus-client.toml")));
		assertTrue(common, common.contains("\"Corpse Time\" = 10"));
		assertTrue(client, client.contains("\"Max Zoom Value\" = 100"));
		assertSame(ModEntities.DEAD_PLAYER_ENTITY, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("inventoryplus:dead_player_entity")));
		assertSame(ContainerTypes.DEAD_PLAYER_CONTAINER.get(), ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("inventoryplus:inventoryplus")));
		assertNotNull(ScreenManager.getScreenFactory(ContainerTypes.DEAD_PLAYER_CONTAINER.get()));
		// The body is built with a null first argument only to ask which renderer the manager
		// returns for it.
		assertTrue(host.mc.func_175598_ae().func_78713_a(new DeadPlayerEntity(null, host.mc.field_71441_e)) instanceof DeadPlayerEntityRender);
		assertTrue(host.mc.field_71474_y.field_74324_K.contains(InventoryPlus.KEY_ZOOM));
		assertTrue(host.mc.field_71474_y.field_74324_K.contains(InventoryPlus.KEY_STEPHEIGHT));
		assertEquals("Step height", com.ixdetor.inventoryplus.lib.Resources.getMsg("stepheight"));
	}

	@Test
	public void aValueInTheFileIsReadAndAnOutOfRangeOneIsPutBack() throws Exception {
		Path run = Files.createTempDirectory("inventoryplus-run");
		Files.createDirectories(run.resolve("config"));
		Files.write(run.resolve("config/inventoryplus-common.toml"), "[General.General]\n\"Corpse Time\" = 25\n\"Server Step Height Value\" = 9.5\n".getBytes());
		// A second Host starts on the prepared folder, and since the ConfigHandler values are
		// static, they now come from that run.
		Host.start(run);
		assertEquals(25, (int) ConfigHandler.CFG_DEAD_BODY_TIME.get());
		// 9.5 lies outside the allowed range, so it is read as 1.0 and 1.0 is written back to the
		// file, while 25 is kept as written.
		assertEquals(1.0, ConfigHandler.CFG_SERVER_STEP_HEIGHT_VALUE.get(), 0);
		assertTrue(new String(Files.readAllBytes(run.resolve("config/inventoryplus-common.toml"))).contains("\"Server Step Height Value\" = 1.0"));
	}
}
