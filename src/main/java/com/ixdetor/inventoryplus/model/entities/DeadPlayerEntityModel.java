/*
 * Builds a biped model whose seven parts are posed in one fixed arrangement and drawn the same way
 * every frame. The constructor creates the boxes, fixes several rotation points and lowers every
 * part by 15 units. func_212844_a_ replaces all animation inputs with constants before setting
 * rotations, so the entity, time and limb swing passed in have no effect. func_78088_a applies
 * that pose and draws each part, and func_178719_a shows or hides all seven together.
 */
package com.ixdetor.inventoryplus.model.entities;

import com.ixdetor.inventoryplus.entities.DeadPlayerEntity;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.util.math.MathHelper;

public class DeadPlayerEntityModel extends BipedModel<DeadPlayerEntity> {


    public DeadPlayerEntityModel() {
        // Zero inflation, and through the next constructor a 64 by 32 texture with no vertical
        // offset.
        this(0.0F);
    }

    public DeadPlayerEntityModel(float scaleFactor) {
        this(scaleFactor, 0.0F, 64, 32);
    }

    /**
     * rotationPointYIn is added to each part's starting y, before the fixed 15-unit shift at the
     * end.
     */
    public DeadPlayerEntityModel(float scaleFactor, float rotationPointYIn, int textureWidth, int textureHeight) {

        this.field_78090_t = textureWidth;
        this.field_78089_u = textureHeight;
        this.field_78116_c = new RendererModel(this, 0, 0);
        this.field_78116_c.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, scaleFactor);
        this.field_78116_c.func_78793_a(0.0F, 0.0F + rotationPointYIn, 0.0F);
        this.field_178720_f = new RendererModel(this, 32, 0);
        // Same box and rotation point as field_78116_c, but inflated by 0.5 more and read from
        // texture offset 32, 0, so it encloses that part.
        this.field_178720_f.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, scaleFactor + 0.5F);
        this.field_178720_f.func_78793_a(0.0F, 0.0F + rotationPointYIn, 0.0F);
        this.field_78115_e = new RendererModel(this, 16, 16);
        this.field_78115_e.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, scaleFactor);
        this.field_78115_e.func_78793_a(0.0F, 0.0F + rotationPointYIn, 0.0F);
        this.field_178723_h = new RendererModel(this, 40, 16);
        this.field_178723_h.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, scaleFactor);
        this.field_178723_h.func_78793_a(-5.0F, 2.0F + rotationPointYIn, 0.0F);
        this.field_178724_i = new RendererModel(this, 40, 16);
        // field_78809_i is set only on the second arm and second leg, which reuse their pair's
        // texture region.
        this.field_178724_i.field_78809_i = true;
        this.field_178724_i.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, scaleFactor);
        this.field_178724_i.func_78793_a(5.0F, 2.0F + rotationPointYIn, 0.0F);
        this.field_178721_j = new RendererModel(this, 0, 16);
        this.field_178721_j.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, scaleFactor);
        this.field_178721_j.func_78793_a(-1.9F, 12.0F + rotationPointYIn, 0.0F);
        this.field_178722_k = new RendererModel(this, 0, 16);
        this.field_178722_k.field_78809_i = true;
        this.field_178722_k.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, scaleFactor);
        this.field_178722_k.func_78793_a(1.9F, 12.0F + rotationPointYIn, 0.0F);

        field_78115_e.field_78795_f = 0.0F;
        field_78115_e.field_78798_e = 0.9F;
        field_178721_j.field_78798_e = 0.1F;
        field_178722_k.field_78798_e = 0.1F;
        // These overwrite the y values set above, so rotationPointYIn stops affecting the legs,
        // field_78116_c and field_178720_f; with rotationPointYIn 3, the legs go from 15 back to
        // 12.
        field_178721_j.field_78797_d = 12.0F;
        field_178722_k.field_78797_d = 12.0F;
        field_78116_c.field_78797_d = 0.0F;
        field_178720_f.field_78797_d = 0.0F;

        // Shifting all seven parts by the same 15 keeps their relative placement; the legs end at
        // 12 + 15 = 27 and field_78116_c at 15.
        float delta = 15;
        field_78116_c.field_78797_d += delta;
        field_78115_e.field_78797_d += delta;
        field_178723_h.field_78797_d += delta;
        field_178724_i.field_78797_d += delta;
        field_178721_j.field_78797_d += delta;
        field_178722_k.field_78797_d += delta;
        field_178720_f.field_78797_d += delta;
    }

    @Override
    public void func_212844_a_(DeadPlayerEntity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
                                  float netHeadYaw, float headPitch, float scaleFactor) {
        // All incoming animation values are replaced, so the pose is identical for every entity
        // and frame.
        limbSwingAmount = 0.0F;
        limbSwing = 0.0F;
        ageInTicks = 0.0F;
        headPitch = -30.0F;
        netHeadYaw = 95.0F;

        // 95 degrees converted to radians, about 1.658.
        field_78116_c.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
        field_78116_c.field_78795_f = -0.5F;
        field_78116_c.field_78808_h = 0.0F;
        field_78116_c.field_78798_e = 2.0F;

        // field_178720_f copies the yaw and pitch of field_78116_c so the inflated box stays
        // aligned with it.
        field_178720_f.field_78796_g = field_78116_c.field_78796_g;
        field_178720_f.field_78795_f = field_78116_c.field_78795_f;

        field_178723_h.field_78795_f = 3.0F;
        // With limbSwing and limbSwingAmount forced to 0, this is cos(0) * 2 * 0 * 0.5 = 0.
        field_178724_i.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
        field_178723_h.field_78808_h = -0.3f;
        field_178724_i.field_78808_h = -0.3f;
        field_178721_j.field_78795_f = 0.2f;
        field_178722_k.field_78795_f = 0.0f;
        field_178721_j.field_78796_g = 0.3f;
        field_178722_k.field_78796_g = 0;
        field_178721_j.field_78808_h = 0.6f;
        field_178722_k.field_78808_h = 0.2f;

        field_178723_h.field_78796_g = 0.3f;
        field_178724_i.field_78796_g = 0.3f;
    }



    @Override
    public void func_78088_a(DeadPlayerEntity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The pose is set before drawing, so each render uses the fixed rotations.
        this.func_212844_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

        field_78116_c.func_78785_a(scale);
        field_78115_e.func_78785_a(scale);
        field_178723_h.func_78785_a(scale);
        field_178724_i.func_78785_a(scale);
        field_178721_j.func_78785_a(scale);
        field_178722_k.func_78785_a(scale);
        field_178720_f.func_78785_a(scale);
    }

    @Override
    public void func_178719_a(boolean visible) {
        // Toggles the same seven parts that func_78088_a draws.
        field_78116_c.field_78806_j = visible;
        field_78115_e.field_78806_j = visible;
        field_178723_h.field_78806_j = visible;
        field_178724_i.field_78806_j = visible;
        field_178721_j.field_78806_j = visible;
        field_178722_k.field_78806_j = visible;
        field_178720_f.field_78806_j = visible;
    }
}
