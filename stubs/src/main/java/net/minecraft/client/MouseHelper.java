// Stand-in for Minecraft 1.14.4.
package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.InputMappings;

public class MouseHelper {
	private final Minecraft mc;
	private double mouseX, mouseY;
	MouseHelper(Minecraft mc) { this.mc = mc; }
	public double func_198024_e() { return mouseX; }
	public double func_198026_f() { return mouseY; }
	int scaledX() { return (int) (mouseX * mc.field_195558_d.func_198107_o() / mc.field_195558_d.func_198105_m()); }
	int scaledY() { return (int) (mouseY * mc.field_195558_d.func_198087_p() / mc.field_195558_d.func_198083_n()); }
	public void func_198022_b(long window, double x, double y) { mouseX = x; mouseY = y; }
	/**
	 * Releases reach no screen here, unlike Minecraft, which calls mouseReleased.
	 */
	public void func_198023_a(long window, int button, int action, int modifiers) {
		if (mc.field_71462_r == null) {
			InputMappings.Input input = InputMappings.Type.MOUSE.func_197944_a(button);
			KeyBinding.func_197981_a(input, action == 1);
			if (action == 1) KeyBinding.func_197980_a(input);
		} else if (action == 1) {
			mc.field_71462_r.mouseClicked(mouseX * mc.field_195558_d.func_198107_o() / mc.field_195558_d.func_198105_m(), mouseY * mc.field_195558_d.func_198087_p() / mc.field_195558_d.func_198083_n(), button);
		}
	}
}
