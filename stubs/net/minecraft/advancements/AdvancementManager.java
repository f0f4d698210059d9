// Stand-in for Minecraft.
package net.minecraft.advancements;

import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
	final Map<ResourceLocation, Advancement> loaded = new HashMap<>();

	public Advancement func_192778_a(ResourceLocation id) {
		// Reads the JSON lazily on first lookup, whereas Minecraft loads every advancement when
		// data packs reload.
		return loaded.computeIfAbsent(id, key -> {
			InputStream in = getClass().getResourceAsStream("/data/" + id.namespace + "/advancements/" + id.path + ".json");
			return in == null ? null : new Advancement(JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonObject("criteria").keySet());
		});
	}
}
