// Stand-in for Minecraft 1.14.4.
package com.mojang.blaze3d.platform;

import java.util.*;

/** Draws nothing: records, in order, what was drawn or bound ("text x,y ...", "bind ...", "blit ...", "item ...", "model ..."). */
public class GlStateManager {
	public static final List<String> RECORD = new ArrayList<>();
	public static void record(String what) { RECORD.add(what); }
	public static void pushMatrix() { }
	public static void popMatrix() { }
	public static void translated(double x, double y, double z) { }
	public static void scaled(double x, double y, double z) { }
	public static void scalef(float x, float y, float z) { }
	public static void rotatef(float angle, float x, float y, float z) { }
	public static void color4f(float r, float g, float b, float a) { }
}
