// Stand-in for Minecraft 1.14.4.
package com.mojang.blaze3d.platform;

import java.util.*;

/** Draws nothing: records, in order, what was drawn or bound ("text x,y ...", "bind ...", "blit ...", "item ...", "model ..."). */
public class GlStateManager {
	public static final List<String> RECORD = new ArrayList<>();
	private static final Deque<double[]> MATRICES = new ArrayDeque<>();
	private static double x, y;
	public static void record(String what) { RECORD.add(what); }
	/** The point (px, py) moved by the translations in force, as "x,y". */
	public static String at(double px, double py) { return (int) (px + x) + "," + (int) (py + y); }
	public static void pushMatrix() { MATRICES.push(new double[] { x, y }); }
	public static void popMatrix() { double[] m = MATRICES.pop(); x = m[0]; y = m[1]; }
	public static void translated(double x, double y, double z) { GlStateManager.x += x; GlStateManager.y += y; }
	public static void scaled(double x, double y, double z) { }
	public static void scalef(float x, float y, float z) { }
	public static void rotatef(float angle, float x, float y, float z) { }
	public static void color4f(float r, float g, float b, float a) { }
}
