/*
 * Picks the entity the client player's view meets first. It builds a segment from eye to end,
 * tests it against the box returned for each entity other than the viewer, and keeps the closest
 * hit.
 */
package com.ixdetor.gnrsharedlib.lib;

import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public class Methods {

	/**
	 * The nearest entity whose box the player's line of sight crosses within the distance; null when there is none.
	 */
	public static RayTraceResult getMouseOverEntity(float partialTicks, double distance) {
		Minecraft mc = Minecraft.func_71410_x();
		Entity viewer = mc.field_71439_g;
		Vec3d eye = viewer.func_174824_e(partialTicks);
		Vec3d end = eye.func_178787_e(viewer.func_70676_i(partialTicks).func_186678_a(distance));
		Entity pointed = null;
		// Starting at distance squared keeps hits beyond the range out. With <= below, a later
		// entity at an equal value replaces an earlier one.
		double nearest = distance * distance;
		for (Entity entity : mc.field_71441_e.func_217416_b()) {
			if (entity == viewer) {
				continue;
			}
			Optional<Vec3d> hit = entity.func_174813_aQ().func_216365_b(eye, end);
			if (hit.isPresent() && eye.func_72436_e(hit.get()) <= nearest) {
				nearest = eye.func_72436_e(hit.get());
				pointed = entity;
			}
		}
		return pointed == null ? null : new EntityRayTraceResult(pointed);
	}
}
