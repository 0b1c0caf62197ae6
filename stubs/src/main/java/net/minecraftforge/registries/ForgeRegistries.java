// Stand-in for Forge 28.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new Registry<>();
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new Registry<>();
	public static final IForgeRegistry<ContainerType<?>> CONTAINERS = new Registry<>();
	public static final List<IForgeRegistry<?>> ALL = Arrays.asList(ITEMS, ENTITIES, CONTAINERS);

	private static class Registry<V> implements IForgeRegistry<V> {
		private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
		public void register(V value) { entries.put(Objects.requireNonNull(((ForgeRegistryEntry<?>) value).getRegistryName()), value); }
		public V getValue(ResourceLocation key) { return entries.get(key); }
		public Set<Map.Entry<ResourceLocation, V>> getEntries() { return entries.entrySet(); }
	}
}
