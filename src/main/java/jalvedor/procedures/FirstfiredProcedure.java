/*
 * Completes the "gun_mod:first_fire" advancement for the entity passed under the "entity" key. It
 * does this only when that entity is a server-side player who has not already finished it. Any
 * other entity is ignored.
 */
package jalvedor.procedures;

import jalvedor.JalveDorModElements;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;

@JalveDorModElements.ModElement.Tag
public class FirstfiredProcedure extends JalveDorModElements.ModElement {
	public FirstfiredProcedure(JalveDorModElements instance) {
		super(instance, 58);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs an error, while a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure Firstfired!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// grant the advancement only if the player does not have it yet
		if (!((entity instanceof ServerPlayerEntity)
				&& (entity.field_70170_p instanceof ServerWorld) && ((ServerPlayerEntity) entity)
				.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("gun_mod:first_fire")))
				.func_192105_a())) {
			// The outer test also passes for non-players, so this check alone limits granting to
			// players.
			if (entity instanceof ServerPlayerEntity) {
				Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("gun_mod:first_fire"));
				AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
				if (!progress.func_192105_a()) {
					// Grants each criterion still outstanding. For example, two remaining criteria
					// mean two grant calls, after which the advancement counts as done.
					for (String criteria : progress.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criteria);
				}
			}
		}
	}
}
