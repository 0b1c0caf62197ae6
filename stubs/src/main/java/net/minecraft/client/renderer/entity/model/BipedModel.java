// Stand-in for Minecraft 1.14.4.
package net.minecraft.client.renderer.entity.model;

import java.util.Arrays;

import net.minecraft.entity.LivingEntity;

public class BipedModel<T extends LivingEntity> extends EntityModel<T> {
	public RendererModel field_78116_c, field_178720_f, field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k;
	public ArmPose field_187075_l = ArmPose.EMPTY, field_187076_m = ArmPose.EMPTY;
	/**
	 * Copies only the arm poses; Minecraft also copies sneaking and the base model attributes.
	 */
	public void func_217148_a(BipedModel<T> model) { model.field_187075_l = field_187075_l; model.field_187076_m = field_187076_m; }
	public void func_178719_a(boolean visible) {
		Arrays.asList(field_78116_c, field_178720_f, field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k).forEach(part -> part.field_78806_j = visible);
	}
	public enum ArmPose { EMPTY, ITEM, CROSSBOW_HOLD }
}
