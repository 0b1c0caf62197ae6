// Stand-in for Forge 28.
package net.minecraftforge.common.util;

public class Constants {
	public static class NBT {
		public static final int TAG_COMPOUND = 10;
	}
}
