// Stand-in for Minecraft 1.14.4.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.*;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.client.event.GuiContainerEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class ContainerScreen<T extends Container> extends Screen {
	protected int field_146999_f = 176, field_147000_g = 166;
	protected int field_147003_i, field_147009_r;
	protected final T field_147002_h;
	protected final PlayerInventory field_213127_e;
	public ContainerScreen(T container, PlayerInventory inventory, ITextComponent title) {
		super(title);
		field_147002_h = container;
		field_213127_e = inventory;
	}
	protected void init() { field_147003_i = (width - field_146999_f) / 2; field_147009_r = (height - field_147000_g) / 2; }
	public int getXSize() { return field_146999_f; }
	public int getYSize() { return field_147000_g; }
	public void render(int mouseX, int mouseY, float partialTicks) {
		func_146976_a(partialTicks, mouseX, mouseY);
		MinecraftForge.EVENT_BUS.post(new GuiContainerEvent.DrawBackground(this, mouseX, mouseY));
		super.render(mouseX, mouseY, partialTicks);
		GlStateManager.pushMatrix();
		GlStateManager.translated(field_147003_i, field_147009_r, 0);
		for (Slot slot : field_147002_h.field_75151_b) {
			// Draws bare item icons only; Minecraft also draws stack counts, hover highlights,
			// tooltips and the carried item.
			if (slot.func_75216_d()) minecraft.func_175599_af().func_175042_a(slot.func_75211_c(), slot.field_75223_e, slot.field_75221_f);
		}
		func_146979_b(mouseX, mouseY);
		MinecraftForge.EVENT_BUS.post(new GuiContainerEvent.DrawForeground(this, mouseX, mouseY));
		GlStateManager.popMatrix();
	}
	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);
	protected void func_146979_b(int mouseX, int mouseY) { }
	/**
	 * Handles only clicks on a slot, as pickup or shift quick-move; Minecraft also handles clicks
	 * outside the window, drag splitting and pick-block.
	 */
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		if (super.mouseClicked(mouseX, mouseY, button)) return true;
		for (Slot slot : field_147002_h.field_75151_b) {
			double x = mouseX - field_147003_i - slot.field_75223_e, y = mouseY - field_147009_r - slot.field_75221_f;
			if (x >= -1 && x < 17 && y >= -1 && y < 17) {
				minecraft.field_71442_b.func_187098_a(field_147002_h.field_75152_c, slot.field_75222_d, button, hasShiftDown() ? ClickType.QUICK_MOVE : ClickType.PICKUP, minecraft.field_71439_g);
				return true;
			}
		}
		return false;
	}
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		if (super.keyPressed(keyCode, scanCode, modifiers)) return true;
		if (keyCode == minecraft.field_71474_y.field_151445_Q.getKey().func_197937_c()) { onClose(); return true; }
		return false;
	}
	/**
	 * Unlike Minecraft, this does not call the super method, so the open screen is not cleared.
	 */
	public void onClose() { minecraft.field_71439_g.func_71053_j(); }
	public void removed() {
		if (minecraft.field_71439_g != null) field_147002_h.func_75134_a(minecraft.field_71439_g);
	}
}
