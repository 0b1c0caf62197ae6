// Stand-in for Forge 28.
package net.minecraftforge.eventbus.api;

public class Event {
	private boolean canceled;
	public boolean isCanceled() { return canceled; }
	public void setCanceled(boolean cancel) { canceled = cancel; }
	/**
	 * Ignored here, while Forge's event stores the result.
	 */
	public void setResult(Result value) { }
	public enum Result { DENY, DEFAULT, ALLOW }
}
