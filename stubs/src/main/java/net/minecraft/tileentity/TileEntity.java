// Stand-in for Minecraft 1.14.4.
package net.minecraft.tileentity;

import net.minecraft.util.math.BlockPos;

public abstract class TileEntity {
	private BlockPos pos;
	public BlockPos func_174877_v() { return pos; }
	public void func_174878_a(BlockPos pos) { this.pos = pos; }
}
