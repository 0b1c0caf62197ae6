/*
 * Runs the client side of the mod: each client tick records the player's default field of view,
 * step height and cinematic setting once, applies the configured step height, then handles the
 * zoom and step-height keys. After the experience bar is drawn it renders entity info, and when a
 * main-hand item breaks on the client it refills the hotbar slot from the inventory column above.
 * All tick and render state lives in static fields shared across calls.
 */
package com.ixdetor.inventoryplus.ForgeEventHandler;

import com.ixdetor.inventoryplus.InventoryPlus;
import com.ixdetor.inventoryplus.handlers.EntityInfoRenderHandler;
import com.ixdetor.inventoryplus.init.ConfigHandler;
import com.ixdetor.inventoryplus.lib.Resources;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = InventoryPlus.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ForgeClientEventHandler {
	
	// Minecraft instance
	private static Minecraft mc = Minecraft.func_71410_x();
	
	// Used for CameraZoom
	private static double ZOOM_LEVEL = -1;
	private static double ZOOM_DEFAULT_LEVEL = -1;
	private static boolean CINEMATIC_DEFAULT_VALUE = false;
	/**
	 * Starts at -1 so the next check knows the defaults have not yet been captured.
	 */
	private static float STEP_HEIGHT_DEFAULT = -1;
	
	private static EntityInfoRenderHandler entityInfoRenderHandler = new EntityInfoRenderHandler();
	
	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		if(mc.field_71439_g == null) {
			return;
		}
		
		// The step-height sentinel also gates the zoom and cinematic defaults, so all four are
		// captured together on the first tick that has a player.
		if(STEP_HEIGHT_DEFAULT == -1) {
			ZOOM_DEFAULT_LEVEL = mc.field_71474_y.field_74334_X;
			ZOOM_LEVEL = ZOOM_DEFAULT_LEVEL;
			STEP_HEIGHT_DEFAULT = mc.field_71439_g.field_70138_W;
			CINEMATIC_DEFAULT_VALUE = mc.field_71474_y.field_74326_T;
		}
		
		if(event.phase == TickEvent.Phase.START) {
			
			// Set player's step height
			if (ConfigHandler.CFG_SERVER_USE_STEP_HEIGHT.get() == false || mc.field_71439_g.func_70093_af() || ConfigHandler.CFG_CLIENT_USE_STEP_HEIGHT.get() == false) {
				// Sneaking, or turning off either the server or the client setting, restores the
				// captured default.
				mc.field_71439_g.field_70138_W = STEP_HEIGHT_DEFAULT;
			} else {
				// A positive server value wins over the client value; for example, server 0 and
				// client 1.0 gives 1.0.
				mc.field_71439_g.field_70138_W = ConfigHandler.CFG_SERVER_STEP_HEIGHT_VALUE.get() > 0 ? ConfigHandler.CFG_SERVER_STEP_HEIGHT_VALUE.get().floatValue() : ConfigHandler.CFG_CLIENT_STEP_HEIGHT_VALUE.get().floatValue();
			}
			
			// Step height is applied before the toggle key is read, so a toggle takes effect on
			// the next tick.
			checkZoom();
			checkPlayerStepHeight();
			
		}
	}
	
	@SubscribeEvent
	public static void onScreenRender(RenderGameOverlayEvent.Post event) {
		// Limiting this to the experience element makes the info draw once per frame rather than
		// once per overlay element.
		if(event.getType() == RenderGameOverlayEvent.ElementType.EXPERIENCE) {
		
			// SHOW ENTITY INFO
			if (ConfigHandler.CFG_SHOW_ENTITY_INFO.get() == true) {
				entityInfoRenderHandler.showEntityInfo(event.getPartialTicks());
			}
		}
	}
	
	@SubscribeEvent
	public static void onPlayerDestroyItem(PlayerDestroyItemEvent event) {
		// Client the player is switching the item automatically
		if (ConfigHandler.CFG_USE_AUTO_ITEM_REPLACER.get() && event.getHand() == Hand.MAIN_HAND && event.getPlayer().field_70170_p.field_72995_K) {
			autoReplaceItem(event.getPlayer());
		}
	}
	
	private static void autoReplaceItem(PlayerEntity playerEntity) {
		// field_70461_c is the selected hotbar slot; its column is searched in the rows above it.
		int currentItem = playerEntity.field_71071_by.field_70461_c;
		boolean wasChanged = false;
		ItemStack itemStack;
		
		// FIRST LOOP CHECK FOR MAIN 3 ROWS DOWN
		int slotIndex = currentItem + 27+9;
		for (int i = 0; i < 3; i++) {
			slotIndex = slotIndex - 9;
			
			itemStack = playerEntity.field_71071_by.func_70301_a(slotIndex);
			// Only items passing func_77616_k, or swords, count as replacements.
			if (itemStack != null && (itemStack.func_77973_b().func_77616_k(itemStack) || itemStack.func_77973_b() instanceof SwordItem)) {
				
				playerEntity.field_71071_by.func_70299_a(currentItem, itemStack.func_77946_l()); // Replace current item with a copy of the found item
				playerEntity.field_71071_by.func_70299_a(slotIndex, ItemStack.field_190927_a); // Remove the item from inventory
				wasChanged = true;
				break;
			}
		}
		
		// SECOND LOOP CHECK FOR THE LAST 2 ROWS OF INVENTORY ONLY MOVES WHEN NO ITEM IS DOWN
		slotIndex = currentItem + 27;
		for (int i = 0; i < 2; i++) {
			slotIndex = slotIndex - 9;
			
			itemStack = playerEntity.field_71071_by.func_70301_a(slotIndex);
			if (itemStack != null && (itemStack.func_77973_b().func_77616_k(itemStack) || itemStack.func_77973_b() instanceof SwordItem)) {
				// CHECK THE SLOT BELOW TO SEE IF EMPTY
				if (playerEntity.field_71071_by.func_70301_a(slotIndex + 9).func_190926_b()) {
					// IF EMPTY MOVE ITEM DOWN
					playerEntity.field_71071_by.func_70299_a(slotIndex + 9, itemStack.func_77946_l());
					playerEntity.field_71071_by.func_70299_a(slotIndex, ItemStack.field_190927_a);
					wasChanged = true;
				}
			}
		}
		
		if(wasChanged) {	
			// The inventory is marked as changed only when at least one slot moved.
			playerEntity.field_71071_by.func_70296_d();
		}
	}
	
	private static void checkPlayerStepHeight() {
		// Toggling needs a registered key press and needs the server setting to allow step height.
		if(InventoryPlus.KEY_STEPHEIGHT.func_151468_f() && ConfigHandler.CFG_SERVER_USE_STEP_HEIGHT.get()) {
			if (InventoryPlus.KEY_STEPHEIGHT.func_151470_d()) {
				ConfigHandler.CFG_CLIENT_USE_STEP_HEIGHT.set(!ConfigHandler.CFG_CLIENT_USE_STEP_HEIGHT.get());
				
				// In creative mode the setting is forced back to on, and no chat message is sent.
				if (mc.field_71439_g.field_71075_bZ.field_75098_d) {
					ConfigHandler.CFG_CLIENT_USE_STEP_HEIGHT.set(true); // Force true when Running on Creative Mode.
				} else {
					TextFormatting chatFormatting = TextFormatting.DARK_GREEN;
					if(ConfigHandler.CFG_CLIENT_USE_STEP_HEIGHT.get() == false) {
						chatFormatting = TextFormatting.DARK_GRAY;
					}
					
					StringTextComponent text = new StringTextComponent(Resources.getMsg("stepheight")+" "+(ConfigHandler.CFG_CLIENT_USE_STEP_HEIGHT.get() ? Resources.getMsg("on"):Resources.getMsg("off")));
					text.func_211708_a(chatFormatting);
					mc.field_71439_g.func_145747_a(text);
				}
			}
		}
	}
	
	private static void checkZoom() {
		if(ConfigHandler.CFG_USE_ZOOM.get()) {
			if (InventoryPlus.KEY_ZOOM.func_151470_d()) {
				// Each tick the key is held, the field of view drops by the step value down to a
				// floor of 105 minus the max value; for example, with a default of 70, step 5 and
				// max 100, it goes 70, 65, 60 and so on down to 5.
				ZOOM_LEVEL = Math.max(105 - ConfigHandler.CFG_MAX_ZOOM_VALUE.get(), ZOOM_LEVEL - ConfigHandler.CFG_ZOOM_STEP_VALUE.get());
				mc.func_175598_ae().field_78733_k.field_74334_X = ZOOM_LEVEL;
				// Cinematic camera smoothing is on while zoomed.
				mc.field_71474_y.field_74326_T = true;
			} else {
				if (ZOOM_LEVEL < ZOOM_DEFAULT_LEVEL) {
					mc.field_71474_y.field_74326_T = CINEMATIC_DEFAULT_VALUE;
					// Adding 100 and capping at the default restores the field of view within a
					// tick for normal values.
					ZOOM_LEVEL = Math.min(ZOOM_LEVEL + 100D, ZOOM_DEFAULT_LEVEL);
					mc.func_175598_ae().field_78733_k.field_74334_X = ZOOM_LEVEL;
				} else {
					// While not zoomed, the current settings are captured again so that option
					// changes survive the next zoom.
					ZOOM_DEFAULT_LEVEL = mc.field_71474_y.field_74334_X; // take over the current fov as default
					CINEMATIC_DEFAULT_VALUE = mc.field_71474_y.field_74326_T;
				}
			}
		}
	}
}
