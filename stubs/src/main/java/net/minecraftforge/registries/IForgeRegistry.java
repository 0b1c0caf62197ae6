// Stand-in for Forge 28.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V> {
	void register(V value);
	V getValue(ResourceLocation key);
	Set<Map.Entry<ResourceLocation, V>> getEntries();
}
