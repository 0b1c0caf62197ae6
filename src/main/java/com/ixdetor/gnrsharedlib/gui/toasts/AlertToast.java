package com.ixdetor.gnrsharedlib.gui.toasts;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/**
 * A toast with a title and a text, shown for a given number of milliseconds.
 */
public class AlertToast {

	public enum Type {
		ALERT_HINT
	}

	private static final ResourceLocation TEXTURE = new ResourceLocation("textures/gui/toasts.png");

	private final Type type;
	private final long displayTime;
	private String title;
	private String text;

	public AlertToast(Type type, String title, String text, long milliseconds) {
		this.type = type;
		this.title = title;
		this.text = text;
		this.displayTime = milliseconds;
	}

	public void setDisplayedText(String title, String text) {
		this.title = title;
		this.text = text;
	}

	public Type getType() {
		return type;
	}

	/**
	 * Draws the toast at (x, y); says whether it is still to be shown after {@code delta} milliseconds.
	 */
	public boolean draw(CustomToastGui gui, int x, int y, long delta) {
		Minecraft mc = Minecraft.func_71410_x();
		mc.func_110434_K().func_110577_a(TEXTURE);
		gui.blit(x, y, 0, 0, 160, 32);
		gui.drawString(mc.field_71466_p, title, x + 7, y + 7, 0xFFFF00);
		gui.drawString(mc.field_71466_p, text, x + 7, y + 18, 0xFFFFFF);
		return delta < displayTime;
	}
}
