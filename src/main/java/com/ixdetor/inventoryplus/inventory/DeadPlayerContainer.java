/*
 * Builds the slot menu opened on a DeadPlayerEntity. The corpse's armor, off-hand and main
 * inventory slots come first, then the viewing player's own matching slots, laid out as two
 * identical panels 90 pixels apart. The network constructor resolves the corpse from an entity id
 * and delegates to the main constructor, which adds the slots in that fixed order. func_82846_b
 * relies on that order to pair each slot with its counterpart in the other half. func_75134_a
 * checks the corpse's inventories when the menu closes and, if all are empty, calls
 * func_70606_j(0) and func_70106_y on it.
 */
package com.ixdetor.inventoryplus.inventory;

import com.ixdetor.inventoryplus.entities.DeadPlayerEntity;
import com.ixdetor.inventoryplus.init.ContainerTypes;

import java.awt.Point;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class DeadPlayerContainer extends Container {

    /**
     * Empty-slot background paths, indexed by the value func_188454_b gives for each armor slot
     * type; the order runs from boots to helmet.
     */
    private static final String[] ARMOR_SLOT_TEXTURES = new String[] {"item/empty_armor_slot_boots", "item/empty_armor_slot_leggings", "item/empty_armor_slot_chestplate", "item/empty_armor_slot_helmet"};
    /**
     * Both slot builders index this by loop counter k, so armor slot k is head at k = 0 and feet
     * at k = 3.
     */
    private static final EquipmentSlotType[] VALID_EQUIPMENT_SLOTS = new EquipmentSlotType[] {EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET};
    /**
     * Top-left pixel corners of the corpse panel; the player panel below uses the same x with y
     * shifted down by 90.
     */
    private final Point firstArmorSlot = new Point(8, 8);
    private final Point firstInvSlot = new Point(44, 8);

    private final Point firstPlayerArmorSlot = new Point(8, 98);
    private final Point firstPlayerInvSlot = new Point(44, 98);

    /**
     * The equip checks on both panels' armor slots use this inventory's owner entity.
     */
    private final PlayerInventory playerInventory;
    private final DeadPlayerEntity deadPlayerEntity;

    public DeadPlayerContainer(int windowId, PlayerInventory inv, PacketBuffer packetBuffer) {
        // The sender must write the corpse's entity id as the buffer's first int, and the
        // looked-up entity is cast to DeadPlayerEntity.
        this(windowId, inv, (DeadPlayerEntity) inv.field_70458_d.field_70170_p.func_73045_a(packetBuffer.readInt()));
    }

    public DeadPlayerContainer(int containerIdIn, PlayerInventory playerInventoryIn, DeadPlayerEntity deadPlayerEntityIn) {
        super(ContainerTypes.DEAD_PLAYER_CONTAINER.get(), containerIdIn);
        this.deadPlayerEntity = deadPlayerEntityIn;
        this.playerInventory = playerInventoryIn;

        // Corpse slots must be added before player slots, because func_82846_b treats container
        // indices below armor + off-hand + main size as the corpse half and the rest as the player
        // half.
        addContainerSlots();
        addPlayerSlots();
    }

    public boolean func_75145_c(PlayerEntity playerIn) {
        // Returns true only while func_70092_e at the corpse's x, y, z coordinates yields at most
        // 64.0.
        return playerIn.func_70092_e(this.deadPlayerEntity.field_70165_t, this.deadPlayerEntity.field_70163_u, this.deadPlayerEntity.field_70161_v) <= 64.0D;
    }

    /**
     * Handle when the stack in slot {@code index} is shift-clicked. Normally this moves the stack between the player
     * inventory and the other inventory(s).
     */
    public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);
        // Half sizes come from the corpse's inventories, so the ranges below assume the player
        // half has the same layout; with sizes 4, 1 and 36, invHalfSize is 41 and player slots
        // start at index 41.
        int armorSize = deadPlayerEntity.getArmorInventory().func_70302_i_();
        int mainSize = deadPlayerEntity.getMainInventory().func_70302_i_();
        int offHandSize = deadPlayerEntity.getOffHandInventory().func_70302_i_();
        int invHalfSize = armorSize + offHandSize + mainSize;

        if (slot != null && slot.func_75216_d()) {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();
            // Corpse half: armor slot k goes to the player slot at k + invHalfSize, so index 2
            // goes to 43, which has the same equipment type; if that slot is occupied, the stack
            // merges anywhere in the player half instead.
            if ( index < invHalfSize ) {
                if ( index < armorSize ) {
                    Slot slot1 = this.field_75151_b.get(index + invHalfSize);
                    if ( !slot1.func_75216_d() ) {
                        // An empty target takes the whole copy and the source count drops to 0, so
                        // the tail below clears the source slot.
                        slot1.func_75215_d(itemstack);
                        slot1.func_75218_e();
                        itemstack1.func_190920_e(0);
                    } else if ( !this.func_75135_a(itemstack1, invHalfSize, this.field_75151_b.size(), false) ) {
                        return ItemStack.field_190927_a;
                    }
                } else if (index == armorSize){
                    Slot slot1 = this.field_75151_b.get(index + invHalfSize);
                    if ( !slot1.func_75216_d() ) {
                        slot1.func_75215_d(itemstack);
                        slot1.func_75218_e();
                        itemstack1.func_190920_e(0);
                    } else if ( !this.func_75135_a(itemstack1, invHalfSize, this.field_75151_b.size(), false) ) {
                        return ItemStack.field_190927_a;
                    }
                } else if ( !this.func_75135_a(itemstack1, invHalfSize, this.field_75151_b.size(), false) ) {
                        return ItemStack.field_190927_a;
                }

            } else if ( index < invHalfSize + armorSize && index >= invHalfSize) {
                Slot slot1 = this.field_75151_b.get(index - invHalfSize);
                if ( !slot1.func_75216_d() ) {
                    slot1.func_75215_d(itemstack);
                    slot1.func_75218_e();
                    itemstack1.func_190920_e(0);
                } else if ( !this.func_75135_a(itemstack1, armorSize + offHandSize, invHalfSize, false) ) {
                    return ItemStack.field_190927_a;
                }
            } else if (index == invHalfSize + armorSize) {
                Slot slot1 = this.field_75151_b.get(armorSize);
                if ( !slot1.func_75216_d() ) {
                    slot1.func_75215_d(itemstack);
                    slot1.func_75218_e();
                    itemstack1.func_190920_e(0);
                } else if ( !this.func_75135_a(itemstack1, armorSize + offHandSize, invHalfSize, false) ) {
                    return ItemStack.field_190927_a;
                }
            } else if ( !this.func_75135_a(itemstack1,  armorSize + offHandSize, invHalfSize, false)) {
                return ItemStack.field_190927_a;
            }

            // A fully moved stack leaves the source slot empty; a partial merge leaves a
            // remainder, and the slot is told through func_75218_e.
            if (itemstack1.func_190916_E() == 0) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }
        }

        // The returned copy was taken before the move, and it is empty when the clicked slot held
        // nothing.
        return itemstack;
    }

    @Override
    public void func_75134_a(PlayerEntity playerIn) {
        // The flag is a one-element array because a lambda cannot assign a local variable; the
        // forEach below can only clear it.
        boolean[] isAllInvEmpty = new boolean[1];
        super.func_75134_a(playerIn);

        isAllInvEmpty[0] = true;
        // Each of the corpse's inventories is checked with func_191420_l, and one non-empty
        // inventory keeps the flag false.
        deadPlayerEntity.getInventory().getInventories().forEach( (s, invEnt) -> {
            if ( !invEnt.func_191420_l() )
                isAllInvEmpty[0] = false;
        });

        // This runs only when every inventory reported empty; an inventory map with no entries
        // also counts as empty.
        if ( isAllInvEmpty[0] ) {
            deadPlayerEntity.func_70606_j(0);
            deadPlayerEntity.func_70106_y();
        }
    }

    private void addContainerSlots() {

        // Armor slots stack vertically 18 pixels apart, so k = 3 lands at y 8 + 54 = 62.
        for(int k = 0; k < 4; ++k) {
            final EquipmentSlotType equipmentslottype = VALID_EQUIPMENT_SLOTS[k];
            this.func_75146_a(new Slot(this.deadPlayerEntity.getArmorInventory(), k, firstArmorSlot.x, firstArmorSlot.y + 18 * k) {
                /**
                 * Returns the maximum stack size for a given slot (usually the same as getInventoryStackLimit(), but 1 in
                 * the case of armor slots)
                 */
                public int func_75219_a() {
                    // Each armor slot holds a single item.
                    return 1;
                }

                /**
                 * Check if the stack is allowed to be placed in this slot, used for armor slots as well as furnace fuel.
                 */
                public boolean func_75214_a(ItemStack stack) {
                    // The equip check uses the viewing player's entity, not the corpse.
                    return stack.canEquip(equipmentslottype, DeadPlayerContainer.this.playerInventory.field_70458_d);
                }

                /**
                 * Returns the background texture shown while this slot is empty.
                 */
                @Nullable
                @OnlyIn(Dist.CLIENT)
                public String func_178171_c() {
                    return ARMOR_SLOT_TEXTURES[equipmentslottype.func_188454_b()];
                }
            });
        }

        // The off-hand slot sits one column right of the armor column, at x 26, level with the
        // lowest armor slot at y 62.
        this.func_75146_a(new Slot(this.deadPlayerEntity.getOffHandInventory(), 0, firstArmorSlot.x + 18, firstArmorSlot.y + 54) {
            /**
             * Returns the background texture shown while this slot is empty.
             */
            @Nullable
            @OnlyIn(Dist.CLIENT)
            public String func_178171_c() {
                return "item/empty_armor_slot_shield";
            }
        });

        // Main inventory indices 9 to 35 fill three rows of nine starting at x 44; for example, l
        // = 1 and j1 = 0 give index 18 at y 26.
        for(int l = 0; l < 3; ++l) {
            for(int j1 = 0; j1 < 9; ++j1) {
                this.func_75146_a(new Slot(this.deadPlayerEntity.getMainInventory(), j1 + l * 9 + 9, firstInvSlot.x + j1 * 18, firstInvSlot.y + l * 18));
            }
        }

        // Indices 0 to 8 fill a fourth row at y 62 under the three main rows, so they come last in
        // container order, at container indices 32 to 40.
        for(int i1 = 0; i1 < 9; ++i1) {
            this.func_75146_a(new Slot(this.deadPlayerEntity.getMainInventory(), i1, firstInvSlot.x + i1 * 18, firstInvSlot.y + 18 * 3 ));
        }

    }

    /**
     * Mirrors addContainerSlots for the viewer, taking armor and off-hand from the top of the
     * player's inventory: off-hand at the last index and armor slot k at last index minus 1 minus
     * k, so head is two below the size and feet five below.
     */
    private void addPlayerSlots() {
        for(int k = 0; k < 4; ++k) {
            final EquipmentSlotType equipmentslottype = VALID_EQUIPMENT_SLOTS[k];
            this.func_75146_a(new Slot(this.playerInventory, this.playerInventory.func_70302_i_() - 2 - k, firstPlayerArmorSlot.x, firstPlayerArmorSlot.y + 18 * k) {
                /**
                 * Returns the maximum stack size for a given slot (usually the same as getInventoryStackLimit(), but 1 in
                 * the case of armor slots)
                 */
                public int func_75219_a() {
                    return 1;
                }

                /**
                 * Check if the stack is allowed to be placed in this slot, used for armor slots as well as furnace fuel.
                 */
                public boolean func_75214_a(ItemStack stack) {
                    return stack.canEquip(equipmentslottype, DeadPlayerContainer.this.playerInventory.field_70458_d);
                }

                /**
                 * Returns the background texture shown while this slot is empty.
                 */
                @Nullable
                @OnlyIn(Dist.CLIENT)
                public String func_178171_c() {
                    return ARMOR_SLOT_TEXTURES[equipmentslottype.func_188454_b()];
                }
            });
        }

        this.func_75146_a(new Slot(this.playerInventory, this.playerInventory.func_70302_i_() - 1, firstPlayerArmorSlot.x + 18, firstPlayerArmorSlot.y + 54) {
            /**
             * Returns the background texture shown while this slot is empty.
             */
            @Nullable
            @OnlyIn(Dist.CLIENT)
            public String func_178171_c() {
                return "item/empty_armor_slot_shield";
            }
        });

        for(int l = 0; l < 3; ++l) {
            for(int j1 = 0; j1 < 9; ++j1) {
                this.func_75146_a(new Slot(this.playerInventory, j1 + l * 9 + 9, firstPlayerInvSlot.x + j1 * 18, firstPlayerInvSlot.y + l * 18));
            }
        }

        for(int i1 = 0; i1 < 9; ++i1) {
            this.func_75146_a(new Slot(this.playerInventory, i1, firstPlayerInvSlot.x + i1 * 18, firstPlayerInvSlot.y + 54));
        }

    }

    public DeadPlayerEntity getDeadPlayerEntity() {
        return this.deadPlayerEntity;
    }
}
