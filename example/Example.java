/*
 * Runs one scripted session and prints each step. Host starts in a temporary directory with a
 * player, Steve, who is equipped and then killed. After two ticks, the first living non-player
 * entity in the client world is taken as his body. The player right-clicks it, and the filled
 * slots of the screen that opens are printed. The Take all button is then clicked, and the
 * player's inventory and whether the body remains are printed last.
 */
import java.nio.file.Files;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import standin.Host;

/** Plays one short session of the stand-in game with the mod loaded, as the host would. */
public class Example {
	public static void main(String[] args) throws Exception {
		Host host = Host.start(Files.createTempDirectory("inventoryplus-example"));
		ServerPlayerEntity steve = host.addPlayer("Steve");
		// Armour index 3 becomes the body's armour slot 0, which its HEAD getter reads as 3 - 3,
		// so the body wears this helmet.
		steve.field_71071_by.field_70460_b.set(3, new ItemStack(Items.IRON_HELMET));
		steve.field_71071_by.field_70460_b.set(2, new ItemStack(Items.IRON_CHESTPLATE));
		// Main slot 0 is the slot the body reports as its main hand, so the body holds the sword.
		steve.field_71071_by.field_70462_a.set(0, new ItemStack(Items.IRON_SWORD));
		steve.field_71071_by.field_70462_a.set(5, new ItemStack(Items.BREAD, 12));
		show("Steve, alive, holds", steve.field_71071_by);
		steve.func_174812_G();
		show("Steve dies and holds", steve.field_71071_by);
		host.tick();
		host.tick();
		// get() throws NoSuchElementException if no such entity exists after the two ticks.
		LivingEntity body = host.mc.field_71441_e.func_217416_b().stream().filter(e -> e instanceof LivingEntity && !(e instanceof PlayerEntity)).map(e -> (LivingEntity) e).findFirst().get();
		System.out.println("A body named " + body.func_200200_C_().getString() + " lies there, wearing " + body.func_184582_a(EquipmentSlotType.HEAD) + " and holding " + body.func_184614_ca());
		host.mc.field_71442_b.func_187097_a(host.mc.field_71439_g, body, Hand.MAIN_HAND);
		host.tick();
		Screen screen = host.mc.field_71462_r;
		System.out.println("Player right-clicks it: the screen \"" + screen.getTitle().getString() + "\" shows " + host.mc.field_71439_g.field_71070_bA.field_75151_b.stream().filter(s -> s.func_75216_d()).map(s -> s.func_75211_c().toString()).collect(Collectors.joining(", ")));
		// On the 427 by 240 scaled screen the panel sits at (107, 32). The button starts at x 107
		// + 134 and is 70 wide, and at y 32 + 80 and is 16 high, so this clicks its centre, (276,
		// 120).
		host.click((screen.width - 212) / 2 + 134 + 35, (screen.height - 176) / 2 + 88);
		host.tick();
		show("Player presses Take all and holds", host.player.field_71071_by);
		System.out.println("The body is " + (host.world.func_73045_a(body.func_145782_y()) == null ? "gone" : "still there"));
	}

	private static void show(String what, IInventory inventory) {
		System.out.println(what + ": " + IntStream.range(0, inventory.func_70302_i_()).mapToObj(inventory::func_70301_a).filter(s -> !s.func_190926_b()).map(ItemStack::toString).collect(Collectors.joining(", ")));
	}
}
