// Stand-in for Forge 28.
package net.minecraftforge.client;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class ForgeHooksClient {
	/** An item's own armour model; the items here have none, so the layer's model is kept. */
	public static <A extends BipedModel<?>> A getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlotType slot, A model) { return model; }
}
