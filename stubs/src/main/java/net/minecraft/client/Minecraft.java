// Stand-in for Minecraft 1.14.4.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.multiplayer.PlayerController;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	private static Minecraft instance;
	public ClientPlayerEntity field_71439_g;
	public ClientWorld field_71441_e;
	public Screen field_71462_r;
	public final GameSettings field_71474_y = new GameSettings();
	public final FontRenderer field_71466_p = new FontRenderer();
	/**
	 * Fixed size and scale give a 427 by 240 scaled screen, whereas Minecraft takes these from the
	 * window and settings.
	 */
	public final MainWindow field_195558_d = new MainWindow(854, 480, 2);
	public final MouseHelper field_71417_B = new MouseHelper(this);
	public final KeyboardListener field_195559_v = new KeyboardListener(this);
	public final PlayerController field_71442_b = new PlayerController();
	public final IngameGui field_71456_v;
	private final TextureManager textureManager = new TextureManager();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final EntityRendererManager renderManager = new EntityRendererManager(field_71474_y);
	public Minecraft() { instance = this; field_71456_v = new IngameGui(this); }
	public static Minecraft func_71410_x() { return instance; }
	public TextureManager func_110434_K() { return textureManager; }
	public EntityRendererManager func_175598_ae() { return renderManager; }
	public ItemRenderer func_175599_af() { return itemRenderer; }
	/**
	 * No GuiOpenEvent is posted here and null stays null, unlike Forge Minecraft, which may show
	 * the title or death screen instead.
	 */
	public void func_147108_a(Screen screen) {
		Screen old = field_71462_r;
		field_71462_r = screen;
		if (old != null) old.removed();
		if (screen != null) screen.init(this, field_195558_d.func_198107_o(), field_195558_d.func_198087_p());
	}
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (field_71441_e != null) field_71441_e.tickEntities();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}
	public void renderFrame(float partialTicks) {
		field_71456_v.func_175180_a(partialTicks);
		if (field_71462_r != null) field_71462_r.render(field_71417_B.scaledX(), field_71417_B.scaledY(), partialTicks);
	}
}
