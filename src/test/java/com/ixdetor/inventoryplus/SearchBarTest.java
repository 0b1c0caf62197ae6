/*
 * Drives the search bar that InventoryPlusHandler adds to container screens, inside the simulated
 * game that host provides: mouse clicks, typed text, key presses and rendered frames. The bar's
 * widgets are static fields of InventoryPlusHandler and are read by reflection. A search focuses
 * the text field, types into it, then presses one of the buttons that choose the matching rule.
 * Results come back as the sorted registry paths of the visible result buttons, and drawing is
 * checked through the lines that GlStateManager records.
 */
package com.ixdetor.inventoryplus;

import static java.util.Arrays.asList;
import static java.util.stream.Collectors.toList;
import static org.junit.Assert.*;

import com.ixdetor.gnrsharedlib.gui.controls.ButtonExt;
import com.ixdetor.inventoryplus.ForgeEventHandler.InventoryPlusHandler;
import com.ixdetor.inventoryplus.init.ConfigHandler;
import com.mojang.blaze3d.platform.GlStateManager;

import java.lang.reflect.Field;
import java.util.*;

import org.junit.Test;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.*;
import net.minecraft.client.gui.widget.*;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.WorkbenchContainer;
import net.minecraft.item.*;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;

public class SearchBarTest extends GameTest {

	/**
	 * Reads the static field of that name by reflection. The cast is unchecked, so a wrong T fails
	 * only where the value is used.
	 */
	@SuppressWarnings("unchecked")
	static <T> T control(String name) throws Exception {
		Field field = InventoryPlusHandler.class.getDeclaredField(name);
		field.setAccessible(true);
		return (T) field.get(null);
	}

	private void click(String name) throws Exception {
		click((Widget) control(name));
	}

	/**
	 * Clicks 2 pixels in from the widget's top-left corner, so the point falls inside it.
	 */
	private void click(Widget widget) {
		host.click(widget.x + 2, widget.y + 2);
	}

	private ButtonExt result(int i) throws Exception {
		return SearchBarTest.<List<ButtonExt>>control("btnResultItems").get(i);
	}

	/**
	 * The click focuses the bar so the typed text lands there. The button then sets the rule the
	 * search runs by.
	 */
	private void search(String text, String button) throws Exception {
		click("searchBar");
		host.type(text);
		click(button);
	}

	/**
	 * Gives the registry path of the shown stack, such as oak_planks, or "-" for a hidden button.
	 */
	private static String item(ButtonExt button) {
		return button.visible ? button.getButtonStackImage().func_77973_b().getRegistryName().func_110623_a() : "-";
	}

	/**
	 * Sorting keeps the assertions independent of where each result sits on the page.
	 */
	private List<String> results() throws Exception {
		return SearchBarTest.<List<ButtonExt>>control("btnResultItems").stream().filter(b -> b.visible).map(SearchBarTest::item).sorted().collect(toList());
	}

	private void openInventory() {
		host.mc.func_147108_a(new InventoryScreen(host.mc.field_71439_g));
	}

	/**
	 * Puts 20 oak planks in slot 0 of a chest at 3,64,3, the stock the fetch tests draw from.
	 */
	private ChestTileEntity chestOfPlanks() {
		ChestTileEntity chest = new ChestTileEntity();
		chest.func_70299_a(0, new ItemStack(Items.OAK_PLANKS, 20));
		host.world.func_175690_a(new BlockPos(3, 64, 3), chest);
		return chest;
	}

	@Test
	public void aClickedRecipeFetchesItsIngredientsTimesTheQuantity() throws Exception {
		ChestTileEntity chest = chestOfPlanks();
		PlayerInventory inv = host.mc.field_71439_g.field_71071_by;
		host.mc.func_147108_a(new CraftingScreen(new WorkbenchContainer(1, inv), inv, new StringTextComponent("Crafting")));
		search("crafting", "btnCraft");
		assertEquals(asList("crafting_table"), results());
		click("qtyBar");
		// Backspace (GLFW key 259) removes the quantity field's starting 1, so typing 3 leaves 3.
		host.press(259);
		host.type("3");
		click(result(0));
		// Getting 12 for a quantity of 3 means 4 planks per table, and the chest's 20 drop to 8.
		assertEquals("12 minecraft:oak_planks", host.player.field_71071_by.field_70462_a.get(0).toString());
		assertEquals("8 minecraft:oak_planks", chest.func_70301_a(0).toString());
	}

	@Test
	public void eachButtonSearchesByItsOwnRule() throws Exception {
		openInventory();
		search("Plank", "btnCraft");
		assertEquals(asList("oak_planks", "spruce_planks"), results());
		openInventory();
		search("stick", "btnUses");
		assertEquals(asList("wooden_pickaxe"), results());
		openInventory();
		search("pickaxe", "btnItem");
		assertEquals(asList("iron_pickaxe", "wooden_pickaxe"), results());
		openInventory();
		// Under the craft rule, 0 matches nothing, so no result button is visible.
		search("0", "btnCraft");
		assertEquals(asList(), results());
	}

	@Test
	public void pagingShowsTenAtATime() throws Exception {
		openInventory();
		click("btnItem");
		List<String> first = results();
		assertEquals(10, first.size());
		assertFalse(((Widget) control("btnLeft")).active);
		click("btnRight");
		// All pages share one button list. Page two shows index 10 and hides index 0, so paging
		// only switches visibility.
		assertTrue(result(10).visible);
		assertFalse(first.contains(item(result(10))));
		assertFalse(result(0).visible);
		click("btnLeft");
		assertEquals(first, results());
		search("pickaxe", "btnItem");
		// Two pickaxes fit on one page, so the right button is hidden.
		assertFalse(((Widget) control("btnRight")).visible);
	}

	@Test
	public void hoveringAResultPreviewsItsRecipe() throws Exception {
		openInventory();
		search("chest", "btnCraft");
		ButtonExt[] grid = control("btnRecipe");
		host.moveMouse(result(0).x + 5, result(0).y + 5);
		for (int i = 0; i < 3; i++)
			host.mc.renderFrame(0);
		List<String> drawn = new ArrayList<>();
		// Cell i sits at column i % 3 and row i / 3, 20 pixels apart, starting from 4,4. For
		// example, cell 5 is drawn at 44,24. Centre cell 4 stays empty for the chest.
		for (int i = 0; i < 9; i++)
			if (i != 4)
				drawn.add("item " + (4 + i % 3 * 20) + "," + (4 + i / 3 * 20) + " minecraft:oak_planks");
		assertEquals(drawn, GlStateManager.RECORD.stream().filter(s -> s.endsWith("planks")).collect(toList()));
		// After 82 frames the last cell still shows oak planks. The 83rd frame switches it to
		// spruce planks.
		for (int i = 0; i < 79; i++)
			host.mc.renderFrame(0);
		assertEquals("oak_planks", item(grid[8]));
		host.mc.renderFrame(0);
		assertEquals("spruce_planks", item(grid[8]));
		// Clicking a cell searches for that ingredient. The bar takes its display name, and the
		// results become the recipes that use it.
		click(grid[0]);
		assertEquals("Spruce Planks", ((TextFieldWidget) control("searchBar")).func_146179_b());
		assertEquals(asList("chest", "crafting_table", "stick", "wooden_pickaxe"), results());
	}

	@Test
	public void theFieldsTakeEachKeyOnceAndBlockTheGameKeys() throws Exception {
		openInventory();
		Screen screen = host.mc.field_71462_r;
		click("searchBar");
		host.type("ab");
		host.press(259);
		// 69 is the inventory key. With the bar focused, it neither types nor closes the screen.
		host.press(69);
		assertEquals("a", ((TextFieldWidget) control("searchBar")).func_146179_b());
		assertSame(screen, host.mc.field_71462_r);
		click("qtyBar");
		host.type("x2");
		// The field keeps its 1, rejects the letter and appends the digit.
		assertEquals("12", ((TextFieldWidget) control("qtyBar")).func_146179_b());
		// Once this click takes focus off the fields, the same inventory key closes the screen.
		host.click(5, 230);
		host.press(69);
		assertNull(host.mc.field_71462_r);
	}

	@Test
	public void anEmptyQuantityShowsTheToastAndSendsNothing() throws Exception {
		ChestTileEntity chest = chestOfPlanks();
		openInventory();
		search("crafting", "btnCraft");
		click("qtyBar");
		host.press(259);
		click(result(0));
		click(result(0));
		// Cleared so that only this frame's draws are counted.
		GlStateManager.RECORD.clear();
		host.mc.renderFrame(0);
		// Two clicks still give one distinct message line, and the toast's 160x32 blit follows the
		// bind of its texture.
		assertEquals(1, GlStateManager.RECORD.stream().filter(s -> s.endsWith(" Invalid parameter")).distinct().count());
		int blit = GlStateManager.RECORD.indexOf(GlStateManager.RECORD.stream().filter(s -> s.endsWith(" 0,0 160x32")).findFirst().get());
		assertEquals("bind minecraft:textures/gui/toasts.png", GlStateManager.RECORD.get(blit - 1));
		// Nothing moves: the chest keeps its 20 planks and player slot 0 stays empty.
		assertEquals("20 minecraft:oak_planks", chest.func_70301_a(0).toString());
		assertTrue(host.player.field_71071_by.field_70462_a.get(0).func_190926_b());
	}

	@Test
	public void theCreativeScreenAndTheSearchAreaOffGetNoBar() throws Exception {
		// An empty children list means no bar widgets were added to the screen.
		Field children = Screen.class.getDeclaredField("children");
		children.setAccessible(true);
		host.mc.func_147108_a(new CreativeScreen(host.mc.field_71439_g));
		assertEquals(asList(), children.get(host.mc.field_71462_r));
		// With the config flag off, the plain inventory gets no widgets either.
		ConfigHandler.CFG_PLUS_ENABLED.set(false);
		openInventory();
		assertEquals(asList(), children.get(host.mc.field_71462_r));
	}
}
