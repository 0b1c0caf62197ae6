/*
 * Adds a client-side search strip to the top of every container screen except the creative one. It
 * can search crafting recipes, registry items, or recipes that use a given ingredient. On screen
 * init it builds the widgets once, caches recipes and items in maps keyed by a four-digit index
 * plus the lowercase name, and lays the widgets out. A search button filters a map into `result`.
 * `createButtonsOfResult` binds entries to 60 result buttons, and `changeIndex` shows them ten at
 * a time. Hovering a result cycles its ingredients over a 3x3 grid. Clicking it scales the
 * quantities by the quantity field and sends them to the server. All state is static and shared
 * between screens.
 */
package com.ixdetor.inventoryplus.ForgeEventHandler;

import com.ixdetor.gnrsharedlib.gui.controls.ButtonExt;
import com.ixdetor.gnrsharedlib.gui.controls.IControlExt;
import com.ixdetor.gnrsharedlib.gui.controls.TextFieldWidgetWithEvents;
import com.ixdetor.gnrsharedlib.gui.toasts.AlertToast;
import com.ixdetor.gnrsharedlib.gui.toasts.CustomToastGui;
import com.ixdetor.inventoryplus.init.ConfigHandler;
import com.ixdetor.inventoryplus.lib.Resources;
import com.ixdetor.inventoryplus.network.Networking;
import com.ixdetor.inventoryplus.network.messages.messageSearchItems;
import com.mojang.blaze3d.platform.GlStateManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.screen.inventory.CraftingScreen;
import net.minecraft.client.gui.screen.inventory.CreativeScreen;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.item.crafting.ShapedRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.GuiContainerEvent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.commons.lang3.math.NumberUtils;

import static org.lwjgl.glfw.GLFW.GLFW_KEY_BACKSPACE;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_DELETE;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_DOWN;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_END;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_HOME;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_LEFT;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_LEFT_CONTROL;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_LEFT_SHIFT;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_RIGHT;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_UP;

@Mod.EventBusSubscriber(modid = "inventoryplus", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
@OnlyIn(Dist.CLIENT)
public class InventoryPlusHandler {

    /**
     * Every field here is static, so widgets, caches and hover state survive from one container
     * screen to the next.
     */
    private static Minecraft mc = Minecraft.func_71410_x();
    private static Collection<IRecipe<?>> RECIPES = null;
    private static RecipeManager RECIPE_MANAGER = null;
    /**
     * Keys look like "0007oak planks": the zero-padded index keeps entries with equal names
     * distinct, and the four-character prefix is dropped again before matching.
     */
    private static Map<String, RecipeItem> recipesList = new HashMap<>();
    private static Map<String, RecipeItem> itemsList = new HashMap<>();
    private static ButtonExt btnCraft = null;
    private static ButtonExt btnItem = null;
    private static ButtonExt btnUses = null;
    private static ButtonExt btnLeft = null;
    private static ButtonExt btnRight = null;
    private static ButtonExt[] btnRecipe = new ButtonExt[9];
    private static List<ButtonExt> btnResultItems = new ArrayList<>();
    private static TextFieldWidgetWithEvents searchBar = null;
    private static TextFieldWidgetWithEvents qtyBar = null;
    /**
     * Holds the current search hits. Being a HashMap, its iteration order decides the order of the
     * result buttons, not the numeric key prefix.
     */
    private static Map<String, RecipeItem> result = new HashMap<>();
    private static CustomToastGui toastGui;
    private static List<String> msgs;
    private static AlertToast _alertToast = null;
    /**
     * The strip is 197 by 22 pixels, centred horizontally at the top of the screen.
     */
    private static final int xSize = 197;
    private static final int ySize = 22;
    private static int guiLeft, guiTop;
    private static ButtonExt btnIsMouseOver = null;
    /**
     * Hover state for the recipe preview. `isMouseOverLastIndex` is the hovered result button (-1
     * for none). `ctIsMouseOver` is the alternative being shown. `delayIsMouseOver` counts frames
     * until the next redraw.
     */
    private static int isMouseOverLastIndex, maxRecipeVariations, ctIsMouseOver, delayIsMouseOver;
    /**
     * Index of the first result button on the visible page, always kept between 0 and 50.
     */
    private static int firstIndex;

    @SubscribeEvent
    public static void onGuiCharTyped(GuiScreenEvent.KeyboardCharTypedEvent.Pre event) {
        // `btnCraft` is only non-null once `createControls` has run, so typing before any
        // container screen opened is left to the game.
        if (!ConfigHandler.CFG_PLUS_ENABLED.get() || btnCraft == null)
            return;
        // Unlike key presses, characters are only captured on the player inventory and crafting
        // table screens.
        if (!(event.getGui() instanceof ContainerScreen) || !((event.getGui() instanceof InventoryScreen) || (event.getGui() instanceof CraftingScreen)) || (event.getGui() instanceof CreativeScreen))
            return;

        TextFieldWidgetWithEvents txt = getTextWithFocus();
        if (txt == null)
            return;

        // The quantity field is tagged "number". Any character that is not a digit is swallowed,
        // so the field can only hold digits.
        if (txt.getTag().equals("number")) {
            if (!NumberUtils.isDigits(String.valueOf(event.getCodePoint()))) {
                event.setCanceled(true);
                event.setResult(Event.Result.DENY);
            } else {
                txt.charTyped(event.getCodePoint(), 0);
                event.setCanceled(true);
            }
        } else {

            txt.charTyped(event.getCodePoint(), 0);
            event.setCanceled(true);
            event.setResult(Event.Result.DENY);
        }
    }

    @SubscribeEvent
    public static void onGuiKeyPressed(GuiScreenEvent.KeyboardKeyPressedEvent.Pre event) {
        if (!ConfigHandler.CFG_PLUS_ENABLED.get() || btnCraft == null)
            return;
        if (!(event.getGui() instanceof ContainerScreen) || (event.getGui() instanceof CreativeScreen))
            return;

        TextFieldWidgetWithEvents txt = getTextWithFocus();
        if (txt == null)
            return;

        // Block game key bindings (and the hotbar keys) while a text field has focus
        int keyCode = event.getKeyCode();
        // The last clause covers the hotbar bindings as one range, from the first binding's key
        // code to the last one's. It assumes those codes lie in a contiguous run.
        if (keyCode == mc.field_71474_y.field_74316_C.getKey().func_197937_c() ||
                keyCode == mc.field_71474_y.field_74310_D.getKey().func_197937_c() ||
                keyCode == mc.field_71474_y.field_186718_X.getKey().func_197937_c() ||
                keyCode == mc.field_71474_y.field_194146_ao.getKey().func_197937_c() ||
                keyCode == mc.field_71474_y.field_151445_Q.getKey().func_197937_c() ||
                keyCode == mc.field_71474_y.field_193630_aq.getKey().func_197937_c() ||
                keyCode == mc.field_71474_y.field_193629_ap.getKey().func_197937_c() ||
                (keyCode >= mc.field_71474_y.field_151456_ac[0].getKey().func_197937_c() &&
                        keyCode <= mc.field_71474_y.field_151456_ac[mc.field_71474_y.field_151456_ac.length - 1].getKey().func_197937_c())
        ) {
            event.setCanceled(true);
            event.setResult(Event.Result.DENY);
            return;
        }

        // Editing and navigation keys are forwarded to the focused field by hand and cancelled, so
        // the screen never sees them. All other keys go on to the screen.
        if (event.getGui() instanceof InventoryScreen || event.getGui() instanceof CraftingScreen) {
            switch (event.getKeyCode()) {
                case GLFW_KEY_LEFT_SHIFT:
                case GLFW_KEY_LEFT_CONTROL:
                case GLFW_KEY_BACKSPACE:
                case GLFW_KEY_UP:
                case GLFW_KEY_DOWN:
                case GLFW_KEY_LEFT:
                case GLFW_KEY_RIGHT:
                case GLFW_KEY_DELETE:
                case GLFW_KEY_HOME:
                case GLFW_KEY_END:
                    txt.keyPressed(event.getKeyCode(), 0, 0);
                    event.setCanceled(true);
                    break;
                default:
                    break;
            }
        }
    }

    @SubscribeEvent
    public static void onInitGuiEvent(final GuiScreenEvent.InitGuiEvent.Post event) {
        if (!ConfigHandler.CFG_PLUS_ENABLED.get())
            return;
        if (event.getGui() instanceof ContainerScreen && !(event.getGui() instanceof CreativeScreen)) {

            // A fresh toast renderer is made for each container screen. It is set to null when a
            // different screen opens, which stops overlay toast rendering.
            toastGui = new CustomToastGui(mc);

            // For example, a scaled width of 427 gives (427 - 197) / 2 = 115.
            guiLeft = (mc.field_71462_r.width - xSize) / 2;

            guiTop = 0;

            isMouseOverLastIndex = -1;
            btnIsMouseOver = null;
            // This only builds widgets on the first call. Later screens reuse them and only their
            // positions are updated below.
            createControls(event.getGui());

            // Both loaders are cached. Recipes reload only when the world's recipe manager
            // instance changes, and items load only once.
            loadRecipes();
            loadItems();
            hideRecipeButtons();

            // Clearing the first result button's tag makes `changeIndex` treat the list as empty.
            // It resets to page 0 and hides every result, so a reopened screen starts with no
            // results shown.
            btnResultItems.get(0).setTag("");
            searchBar.func_146180_a("");
            qtyBar.func_146180_a("1");

            // The buttons are laid out right to left with a one-pixel gap: uses at the strip's
            // right edge, then item, then craft. The search field sits to their left and the
            // quantity field directly under it.
            btnUses.x = guiLeft + xSize - 1 - btnUses.getWidth();
            btnItem.x = btnUses.x - 1 - btnItem.getWidth();
            btnCraft.x = btnItem.x - 1 - btnItem.getWidth();

            searchBar.x = btnCraft.x - 1 - searchBar.getWidth();
            qtyBar.x = searchBar.x;
            qtyBar.y = searchBar.y + searchBar.getHeight() + 1;

            // The shared widgets must be added to each new screen, since the screen's own widget
            // list is rebuilt on every init.
            event.addWidget(btnCraft);
            event.addWidget(btnItem);
            event.addWidget(btnUses);
            event.addWidget(searchBar);
            event.addWidget(qtyBar);
            event.addWidget(btnLeft);
            event.addWidget(btnRight);
            for (Button btn : btnResultItems)
                event.addWidget(btn);
            for (ButtonExt btn : btnRecipe)
                event.addWidget(btn);

            changeIndex(firstIndex);

        } else
            toastGui = null;
    }

    @SubscribeEvent
    public static void onGuiBackgroundRender(RenderGameOverlayEvent.Post event) {
        // The toasts are drawn on the game overlay, so they stay visible on top of the container
        // screen.
        if (toastGui != null)
            toastGui.render();
    }


    @SubscribeEvent
    public static void onScreenRender(GuiContainerEvent.DrawBackground event) {
        // This draws the strip's background texture behind the container, at the strip's stored
        // position.
        if (!(mc.field_71462_r instanceof ContainerScreen) || (mc.field_71462_r instanceof CreativeScreen))
            return;

        GlStateManager.color4f(1f, 1f, 1f, 1f);
        mc.func_110434_K().func_110577_a(Resources.SEARCH_GUI);
        mc.field_71462_r.blit(guiLeft, guiTop, 0, 0, xSize, ySize);
    }

    @SubscribeEvent
    public static void onGuiRender(GuiContainerEvent.DrawForeground event) {
        boolean isMouseOver = false;
        // `isMouseOver` holds the result of the last checked result button during the scan below.
        if (!ConfigHandler.CFG_PLUS_ENABLED.get())
            return;
        if (mc.field_71462_r == null || !(mc.field_71462_r instanceof ContainerScreen) || (mc.field_71462_r instanceof CreativeScreen))
            return;

        // Converts the raw cursor position in window pixels to scaled GUI units. For example, a
        // cursor at x = 854 in a 1708-pixel window scaled to 854 wide gives 427.
        double mouseX = mc.field_71417_B.func_198024_e() * mc.field_195558_d.func_198107_o() / mc.field_195558_d.func_198105_m();
        double mouseY = mc.field_71417_B.func_198026_f() * mc.field_195558_d.func_198087_p() / mc.field_195558_d.func_198083_n();
        // The foreground event draws relative to the container's top-left corner. Translating by
        // minus that corner, which is half the leftover screen space, lets the code below use
        // screen coordinates. The translation is undone at the end.
        double newY = -(mc.field_195558_d.func_198087_p() - ((ContainerScreen<?>) mc.field_71462_r).getYSize()) / 2;
        double newX = -(mc.field_195558_d.func_198107_o() - ((ContainerScreen<?>) mc.field_71462_r).getXSize()) / 2;

        GlStateManager.translated(newX, newY, 1);

        mc.field_71466_p.func_211126_b(Resources.getMsg("item"), searchBar.x - 3 - mc.field_71466_p.func_78256_a(Resources.getMsg("item")), searchBar.y, 0x606060);
        mc.field_71466_p.func_211126_b(Resources.getMsg("qty"), qtyBar.x - 3 - mc.field_71466_p.func_78256_a(Resources.getMsg("qty")), qtyBar.y, 0x606060);

        GlStateManager.color4f(1f, 1f, 1f, 1f);

        btnCraft.isMouseOver(mouseX, mouseY);
        btnItem.isMouseOver(mouseX, mouseY);
        btnUses.isMouseOver(mouseX, mouseY);

        // Only the first visible hovered button counts. When the pointer leaves every button,
        // `isMouseOverLastIndex` keeps its value, so the last preview stays up.
        for (int i = 0; i < btnResultItems.size(); i++) {
            ButtonExt btnResultItem = btnResultItems.get(i);
            if (!btnResultItem.visible)
                continue;

            isMouseOver = btnResultItem.isMouseOver(mouseX, mouseY);
            if (ConfigHandler.CFG_PLUS_SHOW_RECIPE.get() && isMouseOver) {
                // Hover state resets only when a different button is hovered. `delayIsMouseOver` =
                // 1 skips one frame, and `ctIsMouseOver` = -1 makes the next increment land on
                // alternative 0.
                if (isMouseOverLastIndex != i) {

                    isMouseOverLastIndex = i;
                    btnIsMouseOver = btnResultItem;
                    delayIsMouseOver = 1;
                    ctIsMouseOver = -1;

                    Map.Entry<String, RecipeItem> entry = (Map.Entry<String, RecipeItem>) btnIsMouseOver.getTag();
                    maxRecipeVariations = 0;
                    for (int j = 0; j < entry.getValue().items.size(); j++) {
                        RecipeItemItems item = entry.getValue().items.get(j);
                        // The number of alternatives is the longest pipe-separated ingredient
                        // list. `split` drops the trailing empty piece, so "a:x|a:y|" counts as 2.
                        maxRecipeVariations = Math.max(maxRecipeVariations, item.itemRegistryName.split("\\|").length);
                    }
                    // The grid is hidden so that slots from the previously hovered recipe do not
                    // linger.
                    for (int t = 0; t < btnRecipe.length; t++)
                        btnRecipe[t].visible = false;
                }
                break;
            }
        }

        drawRecipe();
        for (ButtonExt btn : btnRecipe)
            if (btn.visible)
                btn.isMouseOver(mouseX, mouseY);

        GlStateManager.translated(-newX, -newY, 1);

    }

    private static void drawRecipe() {
        // The tag is "" on a button with no bound entry. Only a button bound to a map entry gets
        // past this check.
        if (isMouseOverLastIndex == -1 || btnIsMouseOver == null || !btnIsMouseOver.active || btnIsMouseOver.getTag().equals(""))
            return;
        // The grid is redrawn only when the countdown reaches zero. Between redraws it keeps the
        // stacks it was last given.
        if (delayIsMouseOver > 0) {
            delayIsMouseOver--;
            return;
        }

        ctIsMouseOver++;

        // This wraps the alternative counter. With three alternatives, the values run 0, 1, 2, 0,
        // and so on.
        if (ctIsMouseOver >= maxRecipeVariations)
            ctIsMouseOver = 0;

        Map.Entry<String, RecipeItem> entry = (Map.Entry<String, RecipeItem>) btnIsMouseOver.getTag();
        for (int i = 0; i < entry.getValue().items.size(); i++) {
            String name;
            RecipeItemItems item = entry.getValue().items.get(i);
            String[] params = item.itemRegistryName.split("\\|");
            // An ingredient with fewer alternatives than the current counter falls back to its
            // first one.
            if (ctIsMouseOver >= params.length)
                name = params[0].replace("|", "");
            else
                name = params[ctIsMouseOver].replace("|", "");

            // Splits "namespace:path" into its two parts to look up the item in the registry.
            ItemStack itemStack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(name.split(":")[0], name.split(":")[1])));

            btnRecipe[item.slotPosition].setButtonStackImage(itemStack, 2, 2, false);
            btnRecipe[item.slotPosition].visible = true;
        }
        // A recipe with a single alternative is redrawn every frame. Otherwise each alternative
        // stays on screen for 80 frames.
        if (maxRecipeVariations == 1)
            delayIsMouseOver = 0;
        else
            delayIsMouseOver = 80;
    }

    private static void createControls(Screen gui) {
        // The widgets are built once. The search field is the marker, so the screen size and
        // config read below only count at the first call.
        if (searchBar != null)
            return;

        btnCraft = new ButtonExt(mc.field_71462_r, 0, guiTop + 1, 20, 20, "", onClick -> {
            hideRecipeButtons();
            // Each search button reads the search field, fills `result`, rebinds the result
            // buttons and jumps to the first page. The grid is hidden first.
            result = getRecipes(searchBar.func_146179_b().toLowerCase());
            createButtonsOfResult();
            changeIndex(0);
        });
        btnCraft.setButtonStackImage(new ItemStack(Items.field_221734_cc), 2, 2, false);
        btnCraft.setToolTip(Resources.getMsg("download.recipe"));

        btnItem = new ButtonExt(mc.field_71462_r, 0, guiTop + 1, 20, 20, "", onClick -> {
            hideRecipeButtons();
            result = getItems(searchBar.func_146179_b().toLowerCase());
            createButtonsOfResult();
            changeIndex(0);
        });
        btnItem.setButtonImage(Resources.ICONS, 18, 0, 0);
        btnItem.setToolTip(Resources.getMsg("download.item"));

        btnUses = new ButtonExt(mc.field_71462_r, 0, guiTop + 1, 20, 20, "", onClick -> {
            hideRecipeButtons();
            result = getUses(searchBar.func_146179_b().toLowerCase());
            createButtonsOfResult();
            changeIndex(0);
        });
        btnUses.setButtonImage(Resources.ICONS, 0, 0, 0);
        btnUses.setToolTip(Resources.getMsg("download.uses"));

        // Any key or character event in the search field clears the shown results, as described
        // for screen init. Results appear again only through a search button.
        searchBar = new TextFieldWidgetWithEvents(mc.field_71466_p, 0, guiTop + 1, 80, 11, "<<search>>",
                KeyEvent -> {
                    btnResultItems.get(0).setTag("");
                    isMouseOverLastIndex = -1;
                    hideRecipeButtons();
                    changeIndex(firstIndex);
                },
                CharEvent -> {
                    btnResultItems.get(0).setTag("");
                    isMouseOverLastIndex = -1;
                    hideRecipeButtons();
                    changeIndex(firstIndex);
                });

        qtyBar = new TextFieldWidgetWithEvents(mc.field_71466_p, 0, guiTop + 1, 30, 11, "<<qty>>",
                Key -> {
                },
                charEvent -> {
                });

        btnLeft = new ButtonExt(mc.field_71462_r, 0, guiTop + 1, 20, 20, "<<", onClick -> changeIndex(firstIndex - 10));
        btnLeft.setFGColor(0);
        btnRight = new ButtonExt(mc.field_71462_r, 0, guiTop + 1, 20, 20, ">>", onClick -> changeIndex(firstIndex + 10));
        btnRight.setFGColor(0);

        btnRight.CUSTOM_WIDGETS_LOCATION = btnLeft.CUSTOM_WIDGETS_LOCATION = btnItem.CUSTOM_WIDGETS_LOCATION = btnCraft.CUSTOM_WIDGETS_LOCATION = btnUses.CUSTOM_WIDGETS_LOCATION = Resources.WIDGETS_NEON_LOCATION;

        searchBar.func_146203_f(50);
        searchBar.func_146185_a(false);
        searchBar.func_146189_e(true);
        searchBar.setTag("");
        searchBar.func_146193_g(0X00FFFF);

        // The quantity field holds at most 4 characters and starts at "1".
        qtyBar.func_146203_f(4);
        qtyBar.func_146185_a(false);
        qtyBar.func_146189_e(true);
        qtyBar.func_146180_a("1");
        qtyBar.setTag("number");
        qtyBar.func_146193_g(0X00FFFF);

        btnResultItems.clear();
        ButtonExt btn;
        // The 60 result buttons form six pages of ten. They start hidden until a search binds
        // them.
        for (int i = 0; i < 60; i++) {
            btnResultItems.add(btn = new ButtonExt(gui, 0, 0, 20, 20, "", button -> btnResultClick((IControlExt) button)));
            btn.setDrawnBg(true);
            btn.CUSTOM_WIDGETS_LOCATION = Resources.WIDGETS_NEON_LOCATION;
            btn.visible = false;
        }

        int Left = 0, Top = 0;
        // The config value picks the grid's corner: 2 top-right, 3 bottom-right, 4 bottom-left,
        // anything else top-left. The grid is 3 × 20 pixels with a 2-pixel margin.
        switch (ConfigHandler.CFG_PLUS_RECIPE_POS.get()) {
            case 2:
                Left = mc.field_195558_d.func_198107_o() - 3 * 20 - 2;
                Top = 2;
                break;
            case 3:
                Left = mc.field_195558_d.func_198107_o() - 3 * 20 - 2;
                Top = mc.field_195558_d.func_198087_p() - 3 * 20 - 2;
                break;
            case 4:
                Left = 2;
                Top = mc.field_195558_d.func_198087_p() - 3 * 20 - 2;
                break;
            case 1:
            default:
                Left = 2;
                Top = 2;
        }
        for (int i = 0; i < btnRecipe.length; i++) {
            final int j = i;
            // The grid is filled row by row. For example, button 5 is in column 5 % 3 = 2 and row
            // 5 / 3 = 1, at (Left + 40, Top + 20).
            btnRecipe[i] = new ButtonExt(mc.field_71462_r, Left + 20 * (i % 3), Top + Math.floorDiv(i, 3) * 20, 20, 20, "", (Button button) -> {
                // Clicking a grid slot copies that item's display name into the search field and
                // runs the uses search on it.
                searchBar.func_146180_a(btnRecipe[j].getButtonStackImage().func_200301_q().func_150254_d());
                result = getUses(searchBar.func_146179_b().toLowerCase());
                createButtonsOfResult();
                changeIndex(0);
            });
            btnRecipe[i].visible = false;
            btnRecipe[i].CUSTOM_WIDGETS_LOCATION = Resources.WIDGETS_NEON_LOCATION;
            btnRecipe[i].setDrawnBg(false);
        }
    }

    private static void createButtonsOfResult() {

        // The buttons are bound in the map's iteration order. Any hits past the 60th get no
        // button.
        Iterator<Map.Entry<String, RecipeItem>> entries = result.entrySet().iterator();
        Map.Entry<String, RecipeItem> entry;
        for (int i = 0; i < btnResultItems.size(); i++) {
            btnResultItems.get(i).visible = false;
            btnResultItems.get(i).setTag("");
            if (entries.hasNext() && (entry = entries.next()) != null) {
                btnResultItems.get(i).visible = true;
                btnResultItems.get(i).setButtonStackImage(entry.getValue().recipeOutputStack, 2, 2, false);
                btnResultItems.get(i).setTag(entry);
            }
        }
    }

    private static void changeIndex(int newValue) {
        boolean showButton = true;

        // An unbound first button means the list is empty, so paging is reset to 0.
        if (btnResultItems.get(0).getTag() == "")
            newValue = 0;
        // The index is clamped between 0 and 60 - 10 = 50. For example, 60 becomes 50 and -10
        // becomes 0.
        firstIndex = Math.min(btnResultItems.size() - 10, Math.max(0, newValue));

        btnLeft.active = (firstIndex > 0) && btnResultItems.get(0).getTag() != "";
        btnRight.active = false;

        // The row is 12 slots of 21 pixels: left arrow, ten results, right arrow, centred on
        // screen. For example, a width of 427 gives (427 - 252) / 2 = 87.
        int left = Math.max(0, (mc.field_195558_d.func_198107_o() - 12 * (btnResultItems.get(0).getWidth() + 1)) / 2);
        int top = qtyBar.y + qtyBar.getHeight() + 1;
        btnLeft.x = left;
        btnLeft.y = top;
        btnRight.x = left + (btnRight.getWidth() + 1) * 11;
        btnRight.y = top;

        left += btnLeft.getWidth() + 1;

        int x = left;

        for (int i = 0; i < btnResultItems.size(); i++) {
            // Inside the page, the first unbound button hides itself and every later button on the
            // page, and leaves the right arrow inactive.
            if ((i >= firstIndex && i < firstIndex + 10)) {
                if (btnResultItems.get(i).getTag() != "")
                    btnResultItems.get(i).visible = showButton;
                else {
                    showButton = false;
                    btnResultItems.get(i).visible = false;
                    btnRight.active = false;
                }
            } else {
                btnResultItems.get(i).visible = false;
                // Buttons outside the page recompute the right arrow. It turns active only if the
                // page was full and the button just past it is bound.
                btnRight.active = showButton && firstIndex + 10 < btnResultItems.size() && btnResultItems.get(firstIndex + 10).getTag() != "";
            }
            // x resets every ten buttons, so every page occupies the same ten positions.
            if (i % 10 == 0)
                x = left;
            btnResultItems.get(i).x = x;
            btnResultItems.get(i).y = top;
            x += btnResultItems.get(i).getWidth() + 1;
        }
        // Both arrows are shown whenever either one can move.
        btnLeft.visible = btnRight.visible = btnLeft.active || btnRight.active;
    }

    private static TextFieldWidgetWithEvents getTextWithFocus() {
        // The search field takes priority if both fields somehow have focus.
        if (searchBar.isFocused()) {
            return searchBar;
        } else if (qtyBar.isFocused()) {
            return qtyBar;
        }
        return null;
    }

    public static void hideRecipeButtons() {
        for (ButtonExt btn : btnRecipe)
            btn.visible = false;
    }

    private static void loadRecipes() {
        RecipeItem outputRecipe;
        int index = 0, x, y, width = 0;
        // The recipe cache is rebuilt only when the world returns a different recipe manager
        // instance, for example after joining another world.
        if (RECIPE_MANAGER != mc.field_71441_e.func_199532_z()) {
            RECIPE_MANAGER = mc.field_71441_e.func_199532_z();
            recipesList.clear();
            RECIPES = RECIPE_MANAGER.func_199510_b();
            for (IRecipe<?> recipe : RECIPES) {
                // Only recipes of one recipe type are collected. All others are skipped.
                if (recipe.func_222127_g() != IRecipeType.field_222149_a)
                    continue;

                outputRecipe = new RecipeItem(recipe.func_77571_b().getStack());
                outputRecipe.isShaped = recipe instanceof ShapedRecipe;


                width = 0;
                // Shapeless recipes keep width 0, so x never wraps. Their ingredients take slots
                // 0, 1, 2, and so on, and `addItem` puts anything past 8 in slot 8.
                if (outputRecipe.isShaped)
                    width = ((ShapedRecipe) recipe).func_192403_f();

                x = y = 0;

                for (Ingredient ingredient : recipe.func_192400_c()) {
                    StringBuilder matching = new StringBuilder();
                    StringBuilder displayMatching = new StringBuilder();
                    int qty = 1;
                    // Each accepted stack appends its registry name and lowercase display name,
                    // each followed by "|". The count kept is the one from the last stack.
                    for (ItemStack itemStack : ingredient.func_193365_a()) {
                        qty = itemStack.func_190916_E();
                        String regName = itemStack.func_77973_b().getRegistryName().toString();
                        String displayName = itemStack.func_200301_q().func_150254_d().toLowerCase();

                        matching.append(regName).append("|");
                        displayMatching.append(displayName).append("|");
                    }
                    // Empty ingredients add nothing but still advance the slot below. This keeps
                    // shaped layouts aligned: width 2 gives slots 0, 1, 3, 4.
                    if (matching.length() > 0)
                        outputRecipe.addItem(qty, matching.toString(), displayMatching.toString(), x + y * 3, qty);
                    x++;
                    if (x == width) {
                        x = 0;
                        y++;
                    }
                }

                // Recipes with no usable ingredient are dropped without using up an index number.
                if (outputRecipe.size() > 0) {
                    recipesList.put(String.format("%04d", index) + recipe.func_77571_b().func_200301_q().func_150254_d().toLowerCase(), outputRecipe);
                    index++;
                }
            }
        }
    }

    private static void loadItems() {
        // A one-element array gives the lambda a counter it can change.
        int[] index = {0};
        // Every registry item becomes a one-ingredient entry in slot 0, quantity 1, naming itself.
        if (itemsList.size() == 0)
            ForgeRegistries.ITEMS.getEntries().stream().forEach(resourceLocationItemEntry -> {

                RecipeItem outputRecipe = new RecipeItem(new ItemStack(resourceLocationItemEntry.getValue()));
                outputRecipe.isShaped = false;
                outputRecipe.addItem(1,
                        outputRecipe.recipeOutputStack.func_77973_b().getRegistryName().toString(),
                        outputRecipe.recipeOutputStack.func_200301_q().func_150254_d(),
                        0,
                        1);

                itemsList.put(String.format("%04d", index[0]) + outputRecipe.recipeOutputStack.func_200301_q().func_150254_d().toLowerCase(), outputRecipe);
                index[0]++;
            });
    }

    private static Map<String, RecipeItem> getRecipes(String searchWord) {
        String sw = searchWord.toLowerCase();
        // Dropping the four-digit prefix means a search such as "12" does not match every key
        // numbered 0012. An empty search matches every entry.
        return recipesList.entrySet().stream().filter(x -> x.getKey().substring(4).toLowerCase().contains(sw)).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    private static Map<String, RecipeItem> getItems(String searchWord) {
        String sw = searchWord.toLowerCase();
        return itemsList.entrySet().stream().filter(x -> x.getKey().substring(4).toLowerCase().contains(sw)).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    private static Map<String, RecipeItem> getUses(String searchWord) {
        Map<String, RecipeItem> result = new HashMap<>();

        String sw = searchWord.toLowerCase();
        recipesList.forEach((s, recipeItem) -> {
            RecipeItemItems item;
            for (int i = 0; i < recipeItem.items.size(); i++) {
                item = recipeItem.items.get(i);
                // The match is against the joined display names, so any alternative of an
                // ingredient counts. One matching ingredient is enough to add the recipe.
                if (item.itemDisplayName.toLowerCase().contains(sw)) {
                    result.put(s, recipeItem);
                    break;
                }
            }
        });
        return result;
    }

    private static boolean multiplyItems(List<RecipeItemItems> items) {
        try {
            // An empty or non-numeric field throws and shows the toast instead. Digits-only input
            // of at most 4 characters keeps the value between 0 and 9999.
            int qty = Integer.parseInt(qtyBar.func_146179_b());
            // For example, a quantity of 3 and an ingredient needing 2 per craft gives a
            // `qtyTotal` of 6. The objects are the cached ones, so each click overwrites the
            // previous totals.
            items.forEach(item -> item.qtyTotal = item.qty * qty);
            return true;
        } catch (Exception ex) {
            getToast().setDisplayedText(Resources.getMsg("invalid.parameter"), Resources.getMsg("invalid.qty"));
            // A hint toast is only queued when none is already showing, so repeated bad input does
            // not stack toasts.
            if (toastGui.getToast(AlertToast.class, AlertToast.Type.ALERT_HINT) == null)
                toastGui.add(getToast());
        }
        return false;
    }

    private static void btnResultClick(IControlExt btn) {

        Map.Entry<String, RecipeItem> entry = (Map.Entry<String, RecipeItem>) btn.getTag();

        if (!multiplyItems(entry.getValue().items))
            return;

        // The request carries the player's block position along with the scaled ingredient list.
        messageSearchItems message = new messageSearchItems(new BlockPos(mc.field_71439_g.field_70165_t, mc.field_71439_g.field_70163_u, mc.field_71439_g.field_70161_v), entry.getValue().items);
        Networking.INSTANCE.sendToServer(message);
    }

    private static AlertToast getToast() {
        // One alert toast is created lazily and reused. Its text is rewritten before each display.
        if (_alertToast == null)
            _alertToast = new AlertToast(AlertToast.Type.ALERT_HINT, "", "", 2000L);
        return _alertToast;
    }

    /**
     * One search hit is the stack to show on the result button, plus the ingredients laid out on
     * the 3x3 grid.
     */
    static class RecipeItem {
        ItemStack recipeOutputStack;
        private List<RecipeItemItems> items;
        public boolean isShaped;

        RecipeItem(ItemStack recipeOutputStack) {
            this.recipeOutputStack = recipeOutputStack;
            items = new ArrayList<>();
        }

        public void addItem(int qty, String name, String displayName, int slotPosition, int qtyTotal) {
            if (slotPosition > 8)
                slotPosition = 8; // clamp to the last slot of the 3x3 grid

            items.add(new RecipeItemItems(qty, name, displayName, slotPosition, qtyTotal));
        }

        public List<RecipeItemItems> getItems() {
            return items;
        }

        public int size() {
            return items.size();
        }
    }

    /**
     * `itemRegistryName` and `itemDisplayName` hold pipe-separated alternatives. `slotPosition`
     * ranges from 0 to 8. `qty` is the count per craft, and `qtyTotal` is that count times the
     * requested quantity.
     */
    public static class RecipeItemItems {
        public int qty;
        public int qtyTotal;
        public String itemRegistryName;
        public String itemDisplayName;
        public int slotPosition;
        public boolean skip = false;

        public RecipeItemItems(int qty, String name, String displayName, int slotPosition, int qtyTotal) {
            this.qty = qty;
            this.itemRegistryName = name;
            this.itemDisplayName = displayName;
            this.slotPosition = slotPosition;
            this.qtyTotal = qtyTotal;
        }
    }
}
