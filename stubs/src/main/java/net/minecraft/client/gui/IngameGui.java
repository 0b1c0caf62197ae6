// Stand-in for Minecraft 1.14.4.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

public class IngameGui extends AbstractGui {
	protected final Minecraft field_73839_d;
	public IngameGui(Minecraft mc) { field_73839_d = mc; }
	/**
	 * Draws nothing, whereas Forge's in-game GUI posts Pre and Post for each element.
	 */
	public void func_175180_a(float partialTicks) {
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(partialTicks, RenderGameOverlayEvent.ElementType.EXPERIENCE));
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(partialTicks, RenderGameOverlayEvent.ElementType.ALL));
	}
}
