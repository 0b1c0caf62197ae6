package com.ixdetor.inventoryplus.ForgeEventHandler;

import com.ixdetor.inventoryplus.InventoryPlus;
import com.ixdetor.inventoryplus.entities.DeadPlayerEntity;
import com.ixdetor.inventoryplus.init.ConfigHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/**
 * No distribution is given, so this runs on both sides; each handler checks the side itself.
 */
@Mod.EventBusSubscriber(modid = InventoryPlus.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ForgeServerEventHandler {
	
	// DeadPlayerEntity: entity used to simulate a player when it dies.
	public static List<DeadPlayerEntity> deadPlayersWaitingToSpawn = new ArrayList<DeadPlayerEntity>();
	
	@SubscribeEvent
	public static void onPlayerDestroyItem(PlayerDestroyItemEvent event) {
		// Only the server-world copy is changed here; the client handler handles its own.
		if (ConfigHandler.CFG_USE_AUTO_ITEM_REPLACER.get() && event.getHand() == Hand.MAIN_HAND && !event.getPlayer().field_70170_p.field_72995_K) {
			autoReplaceItem(event.getPlayer());
		}
	}
	
	@SubscribeEvent
	public static void onLivingDeath(LivingDeathEvent event) {
		if (ConfigHandler.CFG_USE_DEAD_BODY.get() && event.getEntity() instanceof PlayerEntity) {
			playerDied(event.getEntity());
		}
	}
	
	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent event) {
		// Nothing spawns while no players are listed; queued bodies wait.
		if (ServerLifecycleHooks.getCurrentServer().func_184103_al().func_72394_k() > 0) {
			spawnDeadBody(ServerLifecycleHooks.getCurrentServer().func_184103_al().func_181057_v());
		}
	}
	
	private static void autoReplaceItem(PlayerEntity playerEntity) {
		int currentItem = playerEntity.field_71071_by.field_70461_c;
		boolean wasChanged = false;
		ItemStack itemStack;
		
		// FIRST LOOP CHECK FOR MAIN 3 ROWS DOWN
		int slotIndex = currentItem + 27+9;
		for (int i = 0; i < 3; i++) {
			slotIndex = slotIndex - 9;
			
			itemStack = playerEntity.field_71071_by.func_70301_a(slotIndex);
			if (itemStack != null && itemStack.func_77973_b().func_77616_k(itemStack)) {
				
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
			if (itemStack != null && itemStack.func_77973_b().func_77616_k(itemStack)) {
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
			playerEntity.field_71071_by.func_70296_d();
		}
	}
	
	/**
	 * Just copy player inventory to DeadPlayerEntiy, queue him and remove original inventory from the dying player
	 */
	private static void playerDied(Entity entity) {

		if (!entity.field_70170_p.field_72995_K) {
			
			// A non-client world player is cast to ServerPlayerEntity; any other type throws here.
			ServerPlayerEntity playerEntity = ((ServerPlayerEntity) entity);
			// The player's inventory is cleared only if the copy reports success, so a failed copy
			// leaves the items with the player.
			DeadPlayerEntity deadPlayerEntity = new DeadPlayerEntity(null, entity.field_70170_p);
			
			// Copy the player's inventory to the DeadPlayerEntity
			if(deadPlayerEntity.copyPlayerInventory(playerEntity)) {
			
				// Delete the player's inventory
				playerEntity.field_71071_by.func_174888_l();
				
				deadPlayerEntity.setName(playerEntity.func_145748_c_().func_150254_d());
				deadPlayerEntity.func_174805_g(true);
				// Uses the player's position and func_70079_am(), with the last argument fixed at
				// 0.
				deadPlayerEntity.func_70012_b(playerEntity.field_70165_t, playerEntity.field_70163_u, playerEntity.field_70161_v, playerEntity.func_70079_am(), 0.0f);
				
				// Enqueue instead of spawn; it is spawned on a later server tick
				deadPlayersWaitingToSpawn.add(deadPlayerEntity);
			}
		}
	}
	
	private static void spawnDeadBody(List<ServerPlayerEntity> playerList) {
		
		if (deadPlayersWaitingToSpawn.size() > 0) {
			DeadPlayerEntity deadPlayer = deadPlayersWaitingToSpawn.get(0);
			
			for (int i = 0; i < playerList.size(); i++) {
				if (!playerList.get(i).field_70170_p.field_72995_K) {
					
					// If no listed player matches, the head entry stays queued and every body
					// behind it waits too.
					if (playerList.get(i).field_70170_p.func_201675_m() != deadPlayer.func_130014_f_().func_201675_m()) {
						continue;
					}
					
					// Spawn the body in the world of a player in the same dimension
					deadPlayer.func_70634_a(deadPlayer.field_70165_t, deadPlayer.field_70163_u, deadPlayer.field_70161_v);
					deadPlayer.field_98038_p = true;
					// The body takes the matching player's world before it is added to it.
					deadPlayer.field_70170_p = playerList.get(i).field_70170_p;
					
					deadPlayer.field_70170_p.func_217376_c(deadPlayer);
					// The entry is removed only after the add call, and only one body is spawned
					// per tick.
					deadPlayersWaitingToSpawn.remove(0);
					return;
				}
			}
		}
	}
}
