// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends ForgeRegistryEntry<?>> extends LinkedHashMap<ResourceLocation, V> {
	public void register(V entry) {
		// A null registry name is stored as-is; Forge rejects it.
		put(entry.registryName, entry);
	}

	public V getValue(ResourceLocation id) {
		return get(id);
	}
}
