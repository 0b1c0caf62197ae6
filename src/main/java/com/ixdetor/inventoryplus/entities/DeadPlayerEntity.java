/*
 * A living entity holding copies of a player's armour, off-hand and main inventory in three named
 * parts of one InventoryForEntities. The server fills it through copyPlayerInventory. Each client
 * copy sends one request message, and syncInventoryToClient sends the shown stacks to a single
 * player. Equipment getters and setters map onto those parts, and a right-click on the server
 * opens DeadPlayerContainer. After a configured number of minutes the body ends its inventory and
 * removes itself.
 */
package com.ixdetor.inventoryplus.entities;

import com.ixdetor.inventoryplus.init.ConfigHandler;
import com.ixdetor.inventoryplus.init.ModEntities;
import com.ixdetor.inventoryplus.inventory.DeadPlayerContainer;
import com.ixdetor.inventoryplus.network.Networking;
import com.ixdetor.inventoryplus.network.messages.messageDeadPlayerStacksSync;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * The body a player leaves when dying: it holds their armour (head, chest, legs, feet), off-hand and main inventory.
 */
public class DeadPlayerEntity extends LivingEntity implements INamedContainerProvider {

	private final InventoryForEntities inventory = new InventoryForEntities(this);
	private boolean stacksRequested = false;

	@SuppressWarnings("unchecked")
	public DeadPlayerEntity(EntityType<? extends LivingEntity> type, World world) {
		super((EntityType<? extends LivingEntity>) ModEntities.DEAD_PLAYER_ENTITY, world);
		// These names must match the ones the getters below look up. Main has 36 slots, the size
		// of a player's main inventory.
		inventory.addInventory("armor", 4);
		inventory.addInventory("offhand", 1);
		inventory.addInventory("main", 36);
	}

	public InventoryForEntities getInventory() {
		return inventory;
	}

	public InventoryEntity getArmorInventory() {
		return inventory.getInventory("armor");
	}

	public InventoryEntity getOffHandInventory() {
		return inventory.getInventory("offhand");
	}

	public InventoryEntity getMainInventory() {
		return inventory.getInventory("main");
	}

	public void setName(String name) {
		this.func_200203_b(new StringTextComponent(name));
	}

	/**
	 * Copies the player's armour, off-hand and main inventory; says whether there was anything to copy.
	 */
	public boolean copyPlayerInventory(ServerPlayerEntity player) {
		// |= always evaluates its right side, so every slot is copied even after a non-empty one
		// has set the flag.
		boolean copied = false;
		for (int i = 0; i < 4; i++) {
			copied |= copyStack(player.field_71071_by.field_70460_b.get(3 - i), getArmorInventory(), i);
		}
		copied |= copyStack(player.field_71071_by.field_184439_c.get(0), getOffHandInventory(), 0);
		for (int i = 0; i < player.field_71071_by.field_70462_a.size(); i++) {
			copied |= copyStack(player.field_71071_by.field_70462_a.get(i), getMainInventory(), i);
		}
		return copied;
	}

	private static boolean copyStack(ItemStack stack, InventoryEntity inventoryEntity, int slot) {
		// Empty stacks are written too, so whatever a slot held before is cleared.
		inventoryEntity.func_70299_a(slot, stack.func_77946_l());
		return !stack.func_190926_b();
	}

	/**
	 * Sends the player the stacks the body shows: its 4 armour stacks, its off-hand and its main hand.
	 */
	public void syncInventoryToClient(ServerPlayerEntity player) {
		// The stacks go out in a fixed order: armour slots 0 to 3 (head to feet), then the
		// off-hand, then main slot 0, six stacks in all.
		List<ItemStack> stacks = new ArrayList<>();
		for (int i = 0; i < getArmorInventory().func_70302_i_(); i++) {
			stacks.add(getArmorInventory().func_70301_a(i));
		}
		stacks.add(getOffHandInventory().func_70301_a(0));
		stacks.add(getMainInventory().func_70301_a(0));
		Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), new messageDeadPlayerStacksSync(this.func_145782_y(), stacks));
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (this.field_70170_p.field_72995_K) {
			// Ask once for the stacks the body wears and holds
			if (!stacksRequested) {
				stacksRequested = true;
				// An empty stack list goes out, and stacksRequested limits this to the first
				// client tick of this instance.
				Networking.INSTANCE.sendToServer(new messageDeadPlayerStacksSync(this.func_145782_y(), new ArrayList<>()));
			}
		} else if (this.field_70173_aa >= ConfigHandler.CFG_DEAD_BODY_TIME.get() * 60 * 20) {
			this.func_70606_j(0);
			inventory.onEntityDeath();
			this.func_70106_y();
		}
	}

	@Override
	public void func_70645_a(DamageSource cause) {
		super.func_70645_a(cause);
		inventory.onEntityDeath();
	}

	@Override
	public boolean func_184230_a(PlayerEntity player, Hand hand) {
		// The menu opens only on the server, and the entity id written to the buffer reaches the
		// client-side menu as extra data. True is returned on both sides.
		if (!this.field_70170_p.field_72995_K) {
			NetworkHooks.openGui((ServerPlayerEntity) player, this, buffer -> buffer.writeInt(this.func_145782_y()));
		}
		return true;
	}

	@Override
	public Container createMenu(int windowId, PlayerInventory playerInventory, PlayerEntity player) {
		return new DeadPlayerContainer(windowId, playerInventory, this);
	}

	@Override
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		// The main hand is main slot 0, which copyPlayerInventory fills from the player's first
		// main slot.
		switch (slot) {
		case MAINHAND:
			return getMainInventory().func_70301_a(0);
		case OFFHAND:
			return getOffHandInventory().func_70301_a(0);
		default:
			// Armour is stored head first: HEAD (index 3) reads slot 0 and FEET (index 0) reads
			// slot 3.
			return getArmorInventory().func_70301_a(3 - slot.func_188454_b());
		}
	}

	@Override
	public Iterable<ItemStack> func_184193_aE() {
		List<ItemStack> armor = new ArrayList<>();
		// Walking down from slot 3 gives feet, legs, chest, head.
		for (int i = getArmorInventory().func_70302_i_() - 1; i >= 0; i--) {
			armor.add(getArmorInventory().func_70301_a(i));
		}
		return armor;
	}

	@Override
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		switch (slot) {
		case MAINHAND:
			getMainInventory().func_70299_a(0, stack);
			break;
		case OFFHAND:
			getOffHandInventory().func_70299_a(0, stack);
			break;
		default:
			// Uses the same 3 - index mapping as the getter.
			getArmorInventory().func_70299_a(3 - slot.func_188454_b(), stack);
		}
	}

	@Override
	public HandSide func_184591_cq() {
		return HandSide.RIGHT;
	}

	@Override
	protected void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		// Inventories load after the base entity's data, and saving below keeps the same order.
		inventory.readInventories(compound);
	}

	@Override
	protected void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		inventory.saveInventories(compound);
	}
}
