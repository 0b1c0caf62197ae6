// Stand-in for Minecraft 1.14.4.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;

public class PacketBuffer {
	private final ByteBuf buf;
	public PacketBuffer(ByteBuf buf) { this.buf = buf; }
	public PacketBuffer writeInt(int value) { buf.writeInt(value); return this; }
	public int readInt() { return buf.readInt(); }
	/**
	 * The length goes out here as a four-byte int, where Minecraft writes a VarInt.
	 */
	public PacketBuffer func_180714_a(String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		buf.writeInt(bytes.length).writeBytes(bytes);
		return this;
	}
	public String func_150789_c(int maxLength) {
		int length = buf.readInt();
		if (length > maxLength * 4) throw new IllegalStateException("String too long: " + length);
		byte[] bytes = new byte[length];
		buf.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}
	public PacketBuffer func_179255_a(BlockPos pos) {
		buf.writeInt(pos.func_177958_n()).writeInt(pos.func_177956_o()).writeInt(pos.func_177952_p());
		return this;
	}
	public BlockPos func_179259_c() { return new BlockPos(buf.readInt(), buf.readInt(), buf.readInt()); }
	/**
	 * Writes the registry name and an int count with no tag, while Minecraft writes a numeric item
	 * id, a byte count and the tag.
	 */
	public PacketBuffer func_150788_a(ItemStack stack) {
		buf.writeBoolean(!stack.func_190926_b());
		if (!stack.func_190926_b()) { func_180714_a(stack.func_77973_b().getRegistryName().toString()); buf.writeInt(stack.func_190916_E()); }
		return this;
	}
	public ItemStack func_150791_c() {
		if (!buf.readBoolean()) return ItemStack.field_190927_a;
		return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(func_150789_c(256))), buf.readInt());
	}
}
