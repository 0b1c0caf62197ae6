/*
 * Shows the body's menu on a 212 by 176 panel drawn from one texture, with the title above the
 * player's section and a Take all button. The button only sends the body's entity id to the server
 * in a messageDeadPlayerTransferItems and moves nothing on the client.
 */
package com.ixdetor.inventoryplus.gui;

import com.ixdetor.inventoryplus.inventory.DeadPlayerContainer;
import com.ixdetor.inventoryplus.lib.Resources;
import com.ixdetor.inventoryplus.network.Networking;
import com.ixdetor.inventoryplus.network.messages.messageDeadPlayerTransferItems;
import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

/**
 * The body's inventory above (y 8) and the player's below (y 98), with a button that takes everything.
 */
public class DeadPlayerInventoryScreen extends ContainerScreen<DeadPlayerContainer> {

	public DeadPlayerInventoryScreen(DeadPlayerContainer container, PlayerInventory playerInventory, ITextComponent title) {
		super(container, playerInventory, title);
		this.field_146999_f = 212;
		this.field_147000_g = 176;
	}

	@Override
	protected void init() {
		super.init();
		// Right-aligned 8 pixels from the panel's right edge: for a panel at (107, 32) it starts
		// at x 241 and is 70 wide, and spans y 112 to 128.
		this.addButton(new Button(this.field_147003_i + this.field_146999_f - 8 - 70, this.field_147009_r + 80, 70, 16, Resources.getMsg("takeall"), button -> {
			Networking.INSTANCE.sendToServer(new messageDeadPlayerTransferItems(this.field_147002_h.getDeadPlayerEntity().func_145782_y()));
		}));
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.minecraft.func_110434_K().func_110577_a(Resources.DEAD_PLAYER_GUI);
		this.blit(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		// Coordinates are relative to the panel, so y 84 sits just above the player's slots at 98.
		this.font.func_211126_b(this.title.func_150254_d(), 8, 84, 0x404040);
	}
}
