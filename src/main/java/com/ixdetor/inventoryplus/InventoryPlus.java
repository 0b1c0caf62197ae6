/*
 * Forge mod entry point that wires configuration, registries, networking and client-only setup.
 * The constructor registers the client and common config specs, loads both TOML files from the
 * config directory, subscribes two setup handlers to the mod event bus and attaches the container
 * and entity registers to that bus. Common setup registers network messages. Client setup links
 * the dead-player container type to its screen, registers entity renderers and creates the key
 * bindings.
 */
package com.ixdetor.inventoryplus;

import com.ixdetor.inventoryplus.gui.DeadPlayerInventoryScreen;
import com.ixdetor.inventoryplus.init.ConfigHandler;
import com.ixdetor.inventoryplus.init.ContainerTypes;
import com.ixdetor.inventoryplus.init.ModEntities;
import com.ixdetor.inventoryplus.inventory.DeadPlayerContainer;
import com.ixdetor.inventoryplus.network.Networking;
import com.ixdetor.inventoryplus.renderes.InventoryPlusRenderRegistry;

import java.util.logging.Logger;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.InputMappings;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

@Mod("inventoryplus")
public final class InventoryPlus {
	
	public static final String MODID = "inventoryplus";
	
	public static final Logger LOGGER = Logger.getLogger(InventoryPlus.MODID);
	
	/**
	 * Stays null unless zoom is enabled in config when client setup runs, so readers must check
	 * for null.
	 */
	public static KeyBinding KEY_ZOOM;
	public static KeyBinding KEY_STEPHEIGHT;
	
    public InventoryPlus() {
    	// Register Configurations File
    	ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ConfigHandler.CLIENT_CONFIG);
    	ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigHandler.COMMON_CONFIG);
    	
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::clientRegistries);
        
        // Reads each spec from its own file in the game config directory, so settings are
        // available during construction.
        ConfigHandler.loadConfig(ConfigHandler.CLIENT_CONFIG, FMLPaths.CONFIGDIR.get().resolve("inventoryplus-client.toml"));
        ConfigHandler.loadConfig(ConfigHandler.COMMON_CONFIG, FMLPaths.CONFIGDIR.get().resolve("inventoryplus-common.toml"));
        
        // Attaching these registers here lets their entries be registered;
        // DEAD_PLAYER_CONTAINER.get() in client setup depends on it.
        ContainerTypes.CONTAINER_TYPES.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModEntities.ENTITY_TYPES.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    private void setup(final FMLCommonSetupEvent event)
    {
    	Networking.registerMessages();
    }

    private void clientRegistries(final FMLClientSetupEvent event)
    {
    	// The cast holds because this factory is bound only to the dead-player container type.
    	ScreenManager.func_216911_a(ContainerTypes.DEAD_PLAYER_CONTAINER.get(), (container, playerInventory, title) -> {
            return new DeadPlayerInventoryScreen((DeadPlayerContainer) container, playerInventory, title);
        });
    	InventoryPlusRenderRegistry.registryEntityRenders();
    	
    	// Create KeyBinding if ConfigHandler.CFG_USE_ZOOM is set
    	if(ConfigHandler.CFG_USE_ZOOM.get()) {
	    	KEY_ZOOM = new KeyBinding("key.zoom", InputMappings.func_197955_a("key.keyboard.left.control").func_197937_c(), "key.categories.inventoryplus");
	    	ClientRegistry.registerKeyBinding(KEY_ZOOM);
    	}
    	// Always created and registered, unlike the zoom key, on the middle mouse button.
    	KEY_STEPHEIGHT = new KeyBinding("key.stepheight", InputMappings.Type.MOUSE, InputMappings.func_197955_a("key.mouse.middle").func_197937_c(), "key.categories.inventoryplus");
    	ClientRegistry.registerKeyBinding(KEY_STEPHEIGHT);
    }
}
