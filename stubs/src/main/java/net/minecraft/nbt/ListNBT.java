// Stand-in for Minecraft 1.14.4.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListNBT extends ArrayList<INBT> implements INBT {
	/**
	 * An index out of range throws here, whereas Minecraft returns an empty compound.
	 */
	public CompoundNBT func_150305_b(int i) { return get(i) instanceof CompoundNBT ? (CompoundNBT) get(i) : new CompoundNBT(); }
}
