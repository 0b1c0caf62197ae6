/*
 * Declares two Forge configuration specs, a common one and a client one, and exposes each setting
 * as a static value handle that other code reads. The static initializer fills both builders
 * through the setup methods, which use push/pop pairs to set each value's section path, and then
 * builds both specs. Each handle stays null until that block has run. loadConfig binds a built
 * spec to a file on disk so the handles return the values stored in that file.
 */
package com.ixdetor.inventoryplus.init;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod.EventBusSubscriber
public class ConfigHandler {
	
	//Category names
	public static final String CATEGORY_GENERAL = "General",
			SUBCATEGORY_GENERAL = "General", SUBCATEGORY_SEARCH_AREA = "SearchArea", SUBCATEGORY_ENTITY_INFO = "EntityInfo";
	
	//Spec Content
	private static final ForgeConfigSpec.Builder COMMON_BUILDER = new ForgeConfigSpec.Builder();
	/**
	 * The builders are shared mutable state: each define call lands in the section opened by the
	 * latest push that has not been popped, so every setup method must pop exactly as many times
	 * as it pushes.
	 */
	private static final ForgeConfigSpec.Builder CLIENT_BUILDER = new ForgeConfigSpec.Builder();
	//Spec
	public static ForgeConfigSpec COMMON_CONFIG;
	/**
	 * Assigned only at the end of the static block; these are the specs to pass to loadConfig
	 * together with a file path.
	 */
	public static ForgeConfigSpec CLIENT_CONFIG;
	
	//Search Area
	public static ForgeConfigSpec.BooleanValue CFG_PLUS_ENABLED;
	/**
	 * Search area limits: XZ accepts 0 to 300 with a default of 100, and Y accepts 0 to 100 with a
	 * default of 30.
	 */
	public static ForgeConfigSpec.IntValue CFG_PLUS_SEARCH_AREA_XZ;
	public static ForgeConfigSpec.IntValue CFG_PLUS_SEARCH_AREA_Y;
	//Other
	public static ForgeConfigSpec.BooleanValue CFG_USE_AUTO_ITEM_REPLACER;
	public static ForgeConfigSpec.BooleanValue CFG_SERVER_USE_STEP_HEIGHT;
	public static ForgeConfigSpec.BooleanValue CFG_CLIENT_USE_STEP_HEIGHT;
	/**
	 * Both step height values accept 0 to 4; the server value defaults to 1.0 and the client value
	 * to 0.5.
	 */
	public static ForgeConfigSpec.DoubleValue CFG_SERVER_STEP_HEIGHT_VALUE;
	public static ForgeConfigSpec.DoubleValue CFG_CLIENT_STEP_HEIGHT_VALUE;
	//Dead Body
	public static ForgeConfigSpec.BooleanValue CFG_USE_DEAD_BODY;
	/**
	 * Corpse lifetime in minutes, from 1 to 600 with a default of 10, so the longest allowed
	 * setting is ten hours.
	 */
	public static ForgeConfigSpec.IntValue CFG_DEAD_BODY_TIME;
	
	//CLIENT
	//General
	public static ForgeConfigSpec.BooleanValue CFG_PLUS_SHOW_RECIPE;
	public static ForgeConfigSpec.IntValue CFG_PLUS_RECIPE_POS;
	//Zoom
	public static ForgeConfigSpec.BooleanValue CFG_USE_ZOOM;
	/**
	 * Max zoom accepts 0 to 100 and the zoom step accepts 1 to 100; both default to 100.
	 */
	public static ForgeConfigSpec.IntValue CFG_MAX_ZOOM_VALUE;
	public static ForgeConfigSpec.IntValue CFG_ZOOM_STEP_VALUE;
	//Entity Info
	public static ForgeConfigSpec.BooleanValue CFG_SHOW_ENTITY_INFO;
	/**
	 * Screen position accepts only 1 to 4, one per screen corner, with a default of 1. The delay
	 * accepts any value from 0 upward and defaults to 40.
	 */
	public static ForgeConfigSpec.IntValue CFG_ENTITY_INFO_POS;
	public static ForgeConfigSpec.IntValue CFG_ENTITY_INFO_DELAY_TO_CLEAR;	

	//Setup server and client
	static {
		
		// setupCLIENTGeneralConfig pushes its own "General" section inside this one, so its values
		// end up at General.General. setupCLIENTEntityInfo then adds General.EntityInfo.
		CLIENT_BUILDER.comment("General settings").push(SUBCATEGORY_GENERAL);
		setupCLIENTGeneralConfig();
		setupCLIENTEntityInfo();
		CLIENT_BUILDER.pop();

		// The common spec uses the same nesting: the server general values end up at
		// General.General, and the search area values end up at General.SearchArea.
		COMMON_BUILDER.comment("General settings").push(SUBCATEGORY_GENERAL);
		setupSERVERGeneralConfig();
		setupSearchArea();
		COMMON_BUILDER.pop();
		

		// Building must come after every setup call, because each spec is built from the values
		// the builder holds at this point.
		COMMON_CONFIG = COMMON_BUILDER.build();
		CLIENT_CONFIG = CLIENT_BUILDER.build();
	}

	//entity info
	private static void setupCLIENTEntityInfo() {
		CLIENT_BUILDER.comment("Entity Info settings").push(SUBCATEGORY_ENTITY_INFO);
		CFG_SHOW_ENTITY_INFO = CLIENT_BUILDER.comment("Show/Hide entity info on screen").define("Show Entity Info", true);
		CFG_ENTITY_INFO_POS = CLIENT_BUILDER.comment("Position on screen where 1: top/left, 2: top/right, 3: down/right, 4: down/left").defineInRange("Screen Pos", 1, 1, 4);
		CFG_ENTITY_INFO_DELAY_TO_CLEAR = CLIENT_BUILDER.comment("Delay to clear entity info on screen").defineInRange("Delay", 40, 0, Integer.MAX_VALUE);
		CLIENT_BUILDER.pop();
	}

	//general (server)
	private static void setupSERVERGeneralConfig() {
		COMMON_BUILDER.comment("General settings").push(SUBCATEGORY_GENERAL);
		CFG_USE_AUTO_ITEM_REPLACER = COMMON_BUILDER.comment("Enable/Disable auto item replacer").define("Use Item Replacer", true);
		CFG_SERVER_USE_STEP_HEIGHT = COMMON_BUILDER.comment("Allow client to use player step height").define("Server Use Step Height", true);
		CFG_SERVER_STEP_HEIGHT_VALUE = COMMON_BUILDER.comment("Set it different from zero to force client use this value instead client value").defineInRange("Server Step Height Value", 1.0D, 0, 4);
		//Dead Body
		CFG_USE_DEAD_BODY = COMMON_BUILDER.comment("Enable/Disable dead player body when player dies, to keep inventory for a long time").define("Use Dead Body", true);
		CFG_DEAD_BODY_TIME = COMMON_BUILDER.comment("Time in minutes that corpse will stay alive").defineInRange("Corpse Time", 10, 1, 600);
		COMMON_BUILDER.pop();
	}

	//general (client)
	public static void setupCLIENTGeneralConfig() {
		CLIENT_BUILDER.comment("General settings").push(SUBCATEGORY_GENERAL);
		CFG_CLIENT_USE_STEP_HEIGHT = CLIENT_BUILDER.comment("Enable/Disable step height (depends on server)").define("Client Use Step Height", true);
		CFG_PLUS_SHOW_RECIPE = CLIENT_BUILDER.comment("Enable/Disable recipe items display on mouse over").define("Show Recipe", true);
		CFG_PLUS_RECIPE_POS = CLIENT_BUILDER.comment("Position on screen where 1: top/left, 2: top/right, 3: down/right, 4: down/left").defineInRange("Screen Pos", 1, 1, 4);
		CFG_CLIENT_STEP_HEIGHT_VALUE = CLIENT_BUILDER.comment("Step height value (if not specified by server)").defineInRange("Client Step Height Value", 0.5D, 0, 4);
		CFG_USE_ZOOM = CLIENT_BUILDER.comment("Enable zoom feature").define("Enable zoom", true);
		CFG_MAX_ZOOM_VALUE = CLIENT_BUILDER.comment("Max value allowed to zoom in").defineInRange("Max Zoom Value", 100, 0, 100);
		CFG_ZOOM_STEP_VALUE = CLIENT_BUILDER.comment("Zoom in/out step value").defineInRange("Zoom Step Value", 100, 1, 100);
		CLIENT_BUILDER.pop();
	}

	//search area
	private static void setupSearchArea() {
		COMMON_BUILDER.comment("Search Area settings").push(SUBCATEGORY_SEARCH_AREA);
		CFG_PLUS_ENABLED = COMMON_BUILDER.comment("Allow or not to use plus inventory search").define("Enabled Search Area", true);
		CFG_PLUS_SEARCH_AREA_XZ = COMMON_BUILDER.comment("Maximum area to search in blocks X and Z").defineInRange("Search Area XZ", 100, 0, 300);
		CFG_PLUS_SEARCH_AREA_Y = COMMON_BUILDER.comment("Maximum area to search in blocks y").defineInRange("Search Area Y", 30, 0, 100);
		COMMON_BUILDER.pop();
	}

	//load config values
	public static void loadConfig(ForgeConfigSpec spec, Path path) {
		// sync makes file writes synchronous, and autosave writes the file back whenever the
		// config changes. WritingMode.REPLACE replaces the file's existing contents on each write.
		final CommentedFileConfig configData = CommentedFileConfig.builder(path).sync().autosave().writingMode(WritingMode.REPLACE).build();
		// The file is read before the spec is bound, so the spec sees the stored values rather
		// than an empty config.
		configData.load();
		// From here on, each value handle defined in this spec reads from configData.
		spec.setConfig(configData);
	}

	@SubscribeEvent
	public static void onLoad(final ModConfig.Loading configEvent) {

	}

	@SubscribeEvent
	public static void onReload(final ModConfig.ConfigReloading configEvent) {

	}

}
