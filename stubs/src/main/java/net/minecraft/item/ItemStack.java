// Stand-in for Minecraft 1.14.4.
package net.minecraft.item;

import java.util.function.Consumer;

import net.minecraft.entity.*;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.*;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null);
	private final Item item;
	private int count, damage;
	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }
	public boolean func_190926_b() { return this == field_190927_a || item == null || item == Items.AIR || count <= 0; }
	public Item func_77973_b() { return func_190926_b() ? Items.AIR : item; }
	public int func_190916_E() { return func_190926_b() ? 0 : count; }
	public void func_190920_e(int count) { this.count = count; }
	public void func_190917_f(int n) { count += n; }
	public void func_190918_g(int n) { count -= n; }
	public int func_77976_d() { return func_77973_b().func_77639_j(); }
	public ItemStack func_77979_a(int amount) {
		int n = Math.min(amount, func_190916_E());
		ItemStack split = func_77946_l();
		split.count = n;
		count -= n;
		return split;
	}
	public ItemStack func_77946_l() {
		if (func_190926_b()) return field_190927_a;
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		return copy;
	}
	public boolean func_77969_a(ItemStack other) { return !other.func_190926_b() && other.func_77973_b() == func_77973_b(); }
	public ItemStack getStack() { return this; }
	public ITextComponent func_200301_q() { return new StringTextComponent(func_77973_b().getName()); }
	/** The enchantment glint: these stacks carry no enchantments. */
	public boolean func_77962_s() { return false; }
	public boolean canEquip(EquipmentSlotType slot, Entity entity) {
		return (item instanceof ArmorItem ? ((ArmorItem) item).func_185083_B_() : EquipmentSlotType.MAINHAND) == slot;
	}
	public void func_196085_b(int damage) { this.damage = damage; }
	/**
	 * Damage is added as given here, with no Unbreaking roll and no creative-player exemption as
	 * in Minecraft.
	 */
	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
		if (func_77973_b().func_77612_l() <= 0) return;
		damage += amount;
		if (damage >= func_77973_b().func_77612_l()) { onBroken.accept(entity); count--; damage = 0; }
	}
	public CompoundNBT func_77955_b(CompoundNBT nbt) {
		nbt.func_74778_a("id", func_77973_b().getRegistryName().toString());
		// Count is written as an int here and no tag is saved, while Minecraft writes Count as a
		// byte plus the tag.
		nbt.func_74768_a("Count", func_190916_E());
		return nbt;
	}
	public static ItemStack func_199557_a(CompoundNBT nbt) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id")));
		return item == null ? field_190927_a : new ItemStack(item, nbt.func_74762_e("Count"));
	}
	public String toString() { return func_190916_E() + " " + func_77973_b().getRegistryName(); }
}
