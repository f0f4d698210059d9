// Stand-in for Forge.
package net.minecraftforge.fml.client.registry;

import java.util.function.Function;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
	public static void registerEntityRenderingHandler(EntityType<?> type, Function<EntityRendererManager, Object> factory) {
		type.renderer = factory;
	}
}
