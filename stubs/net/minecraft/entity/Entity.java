// Stand-in for Minecraft.
package net.minecraft.entity;

import java.util.Random;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class Entity {
	public final EntityType<?> type;
	public World field_70170_p;
	public double x, y, z;
	public Vec3d motion = new Vec3d(0, 0, 0), look = new Vec3d(0, 0, 1);
	public boolean silent, removed;
	protected final Random rand = new Random();

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		field_70170_p = world;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public Vec3d func_70040_Z() {
		return look;
	}

	/**
	 * Fixed at 1.62 for every entity; Minecraft derives eye height from the entity's type and
	 * pose.
	 */
	public float func_70047_e() {
		return 1.62F;
	}

	public void func_70071_h_() {
		x += motion.field_72450_a;
		y += motion.field_72448_b;
		z += motion.field_72449_c;
	}

	public void func_70106_y() {
		removed = true;
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public IPacket<?> func_213297_N() {
		return null;
	}
}
