// Stand-in for Minecraft.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public final Inventory field_71071_by = new Inventory();
	public final Abilities field_71075_bZ = new Abilities();

	public PlayerEntity(World world) {
		super(null, world);
	}

	public class Inventory {
		public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));

		/**
		 * Clears matches in the held array but never in armour slots, unlike Minecraft, which also
		 * searches armour.
		 */
		public void func_184437_d(ItemStack stack) {
			field_70462_a.replaceAll(slot -> slot == stack ? ItemStack.field_190927_a : slot);
			for (int i = 0; i < held.length; i++)
				if (held[i] == stack)
					held[i] = ItemStack.field_190927_a;
		}
	}

	public static class Abilities {
		public boolean field_75098_d;
	}
}
