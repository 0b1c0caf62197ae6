// Stand-in for Forge 28.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
	private final float partialTicks;
	private final ElementType type;
	public RenderGameOverlayEvent(float partialTicks, ElementType type) { this.partialTicks = partialTicks; this.type = type; }
	public float getPartialTicks() { return partialTicks; }
	public ElementType getType() { return type; }
	public enum ElementType { ALL, EXPERIENCE }
	public static class Post extends RenderGameOverlayEvent {
		public Post(float partialTicks, ElementType type) { super(partialTicks, type); }
	}
}
