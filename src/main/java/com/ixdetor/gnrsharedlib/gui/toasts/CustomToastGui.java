package com.ixdetor.gnrsharedlib.gui.toasts;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;

/**
 * Toasts drawn at the top right wherever the caller renders them (over a screen, too), each for its own time.
 */
public class CustomToastGui extends AbstractGui {

	private final Minecraft mc;
	private final List<AlertToast> toasts = new ArrayList<>();
	private final List<Long> shownSince = new ArrayList<>();

	public CustomToastGui(Minecraft mc) {
		this.mc = mc;
	}

	public void add(AlertToast toast) {
		toasts.add(toast);
		shownSince.add(System.currentTimeMillis());
	}

	/**
	 * The toast of that class and type being shown, or null.
	 */
	public <T extends AlertToast> T getToast(Class<T> toastClass, Object type) {
		for (AlertToast toast : toasts) {
			if (toastClass.isInstance(toast) && toast.getType().equals(type)) {
				return toastClass.cast(toast);
			}
		}
		return null;
	}

	public void render() {
		long now = System.currentTimeMillis();
		int x = mc.field_195558_d.func_198107_o() - 160;
		for (int i = 0; i < toasts.size(); i++) {
			if (!toasts.get(i).draw(this, x, i * 32, now - shownSince.get(i))) {
				toasts.remove(i);
				shownSince.remove(i--);
			}
		}
	}
}
