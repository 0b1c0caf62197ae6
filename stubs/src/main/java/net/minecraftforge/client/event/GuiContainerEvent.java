// Stand-in for Forge 28.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraftforge.eventbus.api.Event;

public class GuiContainerEvent extends Event {
	public static class DrawForeground extends GuiContainerEvent {
		/**
		 * All three arguments are dropped here, while Forge's event keeps the screen and mouse
		 * position.
		 */
		public DrawForeground(ContainerScreen<?> gui, int mouseX, int mouseY) { }
	}
	public static class DrawBackground extends GuiContainerEvent {
		public DrawBackground(ContainerScreen<?> gui, int mouseX, int mouseY) { }
	}
}
