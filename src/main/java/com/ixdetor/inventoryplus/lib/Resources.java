/*
 * Collects the mod id, the texture locations built under it, and a helper that turns short message
 * keys into localized text.
 */
package com.ixdetor.inventoryplus.lib;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;

public class Resources {

    /**
     * Namespace for every ResourceLocation below and the middle segment of each message key built
     * by getMsg.
     */
    public static final String MODID = "inventoryplus";

    public static final ResourceLocation ICONS = new ResourceLocation(MODID, "textures/other/icons.png");
    public static final ResourceLocation WIDGETS2_LOCATION = new ResourceLocation(MODID, "textures/gui/widgets.png");
    public static final ResourceLocation WIDGETS_NEON_LOCATION = new ResourceLocation(MODID, "textures/gui/widgets_neon.png");
    public static final ResourceLocation SEARCH_GUI = new ResourceLocation(MODID, "textures/gui/searchbar.png");
    public static final ResourceLocation TEXTURE_TOASTS = new ResourceLocation(MODID, "textures/other/toasts.png");
    public static final ResourceLocation WIDGETS_MISC = new ResourceLocation(MODID, "textures/gui/widgetsmisc.png");
    public static ResourceLocation DEAD_STEVE = new ResourceLocation(MODID,"textures/entities/deadsteve.png");
    public static ResourceLocation DEAD_PLAYER_GUI = new ResourceLocation(MODID,"textures/gui/deadplayercontainer.png");

    /**
     * Expands the key under the mod's message prefix; for example, key "saved" is looked up as
     * "message.inventoryplus.saved", and any parameters fill the translation's placeholders.
     */
    public static String getMsg(String key, @Nullable Object... parameters ) {
        String ret = key;
        String fmrKey = "message." + MODID + "." + key;

        // Formats only when a translation exists for the full key; otherwise the caller gets its
        // own short key back unchanged.
        if ( I18n.func_188566_a(fmrKey) ) ret = I18n.func_135052_a(fmrKey, parameters);
        return ret;
    }
}
