/*
 * Adds a gun item that fires projectiles while its use is held, together with the projectile
 * entity and its sprite renderer. On each use tick the server looks for matching bullet items,
 * fires through the static shoot helper, wears down the gun and the ammo, and then runs
 * FirstfiredProcedure. The projectile hands back a bullet as its pickup stack and removes itself
 * on landing. A second shoot overload aims from one entity at a target with fixed damage and
 * knockback.
 */
package jalvedor.item;

import jalvedor.JalveDorModElements;
import jalvedor.itemgroup.GunsItemGroup;
import jalvedor.procedures.FirstfiredProcedure;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@JalveDorModElements.ModElement.Tag
public class Ump45Item extends JalveDorModElements.ModElement {

	@ObjectHolder("gun_mod:ump_45")
	public static final Item block = null;

	@ObjectHolder("gun_mod:entitybulletump_45")
	public static final EntityType arrow = null;

	public Ump45Item(JalveDorModElements instance) {

		super(instance, 4);

	}

	@Override

	public void initElements() {

		elements.items.add(() -> new ItemRanged());

		// The entity is tracked within 64 blocks and updated every tick with velocity updates. It
		// is sized 0.5 by 0.5 and built on the client through the packet constructor.
		elements.entities.add(() -> EntityType.Builder.func_220322_a((EntityType.IFactory<ArrowCustomEntity>) ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)

				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletump_45").setRegistryName("entitybulletump_45"));

	}

	@Override

	@OnlyIn(Dist.CLIENT)

	public void init(FMLCommonSetupEvent event) {

		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));

	}

	public static class ItemRanged extends Item {

		public ItemRanged() {

			super(new Item.Properties().func_200916_a(GunsItemGroup.tab).func_200918_c(230));

			setRegistryName("ump_45");

		}

		@Override

		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {

			// Marking the hand active lets onUsingTick run for this stack. The returned result
			// leaves the held stack unchanged.
			entity.func_184598_c(hand);

			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));

		}

		@Override

		public UseAction func_77661_b(ItemStack itemstack) {

			return UseAction.NONE;

		}

		@Override

		public int func_77626_a(ItemStack itemstack) {

			return 72000;

		}

		@Override

		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {

			World world = entityLiving.field_70170_p;

			// Only the server branch fires, and only for server players, so other living entities
			// using the item do nothing here.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {

				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;

				// The shared ammo lookup is asked first. If it returns the shared empty stack, the
				// main inventory list is scanned in order and the first matching stack is taken
				// instead.
				ItemStack stack = ShootableItem.func_220005_a(entity,

						e -> e.func_77973_b() == new ItemStack(Ump45BulletItem.block, 1).func_77973_b());

				if (stack != ItemStack.field_190927_a) {

				} else {

					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {

						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);

						if ((teststack != null && (teststack.func_77973_b() == new ItemStack(Ump45BulletItem.block, 1).func_77973_b()))) {

							stack = teststack;

							break;

						}

					}

				}

				// The ability flag checked first lets a shot fire even with no bullet found. That
				// same flag makes the projectile creative-only for pickup and leaves the ammo
				// untouched.
				if (entity.field_71075_bZ.field_75098_d || (stack != ItemStack.field_190927_a)) {

					// A power of 2.5 gives a launch speed of 5, with damage 3 and knockback 3.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 2.5f, 3, 3);

					// Each shot takes one point off the gun. The callback receives the active hand
					// when that damage breaks it.
					itemstack.func_222118_a(1, entity, e -> {
						e.func_213334_d(entity.func_184600_cs());
					});

					if (entity.field_71075_bZ.field_75098_d) {

						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;

					} else {

						// Damageable bullets wear by one point per shot and lose an item only when
						// the damage call returns true, after which the damage value is reset to 0
						// for the rest of the stack. Other bullets simply lose one item. An
						// emptied stack is removed from the inventory.
						if ((new ItemStack(Ump45BulletItem.block, 1)).func_77984_f()) {

							if (stack.func_96631_a(1, field_77697_d, entity)) {

								stack.func_190918_g(1);

								stack.func_196085_b(0);

								if (stack.func_190926_b()) {

									entity.field_71071_by.func_184437_d(stack);

								}

							}

						} else {

							stack.func_190918_g(1);

							if (stack.func_190926_b()) {

								entity.field_71071_by.func_184437_d(stack);

							}

						}

					}

					{

						Map<String, Object> dependencies = new HashMap<>();

						dependencies.put("entity", entity);

						// Runs after every shot, creative or not, with the shooter as its only
						// dependency.
						FirstfiredProcedure.executeProcedure(dependencies);

					}

				}

				entity.func_184597_cx();

			}

		}

	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)

	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {

		/**
		 * The client factory uses this constructor. It ignores the packet and takes the type from
		 * the static holder, so that holder must be filled before any spawn.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {

			super(arrow, world);

		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {

			super(type, world);

		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {

			super(type, x, y, z, world);

		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {

			super(type, entity, world);

		}

		@Override

		public IPacket<?> func_213297_N() {

			// The Forge spawn packet lets the client build this entity through the custom factory.
			return NetworkHooks.getEntitySpawningPacket(this);

		}

		@OnlyIn(Dist.CLIENT)

		@Override

		public ItemStack func_184543_l() {

			return new ItemStack(Items.field_191525_da,

					1);

		}

		@Override

		protected ItemStack func_184550_j() {

			return new ItemStack(Ump45BulletItem.block, 1);

		}

		@Override

		protected void func_184548_a(LivingEntity entity) {

			super.func_184548_a(entity);

			// After the normal hit handling, this lowers by one the count that func_85035_bI
			// reports on the hit entity.
			entity.func_85034_r(entity.func_85035_bI() - 1);

		}

		@Override

		public void func_70071_h_() {

			super.func_70071_h_();

			this.func_212360_k();

			// The projectile removes itself on the same tick that field_70254_i becomes set.
			if (this.field_70254_i) {

				this.func_70106_y();

			}

		}

	}

	/**
	 * Fires along the shooter's view vector at speed power × 2 with no spread and plays the ump
	 * sound at the shooter. Pitch is 1 / (r × 0.5 + 1) + power / 2, where r is in [0, 1). With
	 * power 2.5 that gives a value above 1.92 and up to 2.25.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {

		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);

		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);

		entityarrow.func_174810_b(true);

		entityarrow.func_70243_d(false);

		entityarrow.func_70239_b(damage);

		entityarrow.func_70240_a(knockback);

		world.func_217376_c(entityarrow);

		double x = entity.func_226277_ct_();

		double y = entity.func_226278_cu_();

		double z = entity.func_226281_cx_();

		world.func_184148_a(null, x, y, z,

				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("gun_mod:ump")), SoundCategory.PLAYERS, 1,

				1f / (random.nextFloat() * 0.5f + 1f) + (power / 2));

		return entityarrow;

	}

	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {

		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);

		// The aim point is 1.1 below the target's eye height.
		double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1D;

		double dx = target.func_226277_ct_() - entity.func_226277_ct_();

		double dz = target.func_226281_cx_() - entity.func_226281_cx_();

		// The vertical aim adds 0.2 × the horizontal distance to lift the arc. For dx 3 and dz 4
		// the distance is 5 and the lift is 1.0. Speed is 5 and spread is 12.
		entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 5f, 12.0F);

		entityarrow.func_174810_b(true);

		entityarrow.func_70239_b(3);

		entityarrow.func_70240_a(3);

		entityarrow.func_70243_d(false);

		entity.field_70170_p.func_217376_c(entityarrow);

		double x = entity.func_226277_ct_();

		double y = entity.func_226278_cu_();

		double z = entity.func_226281_cx_();

		entity.field_70170_p.func_184148_a(null, x, y, z,

				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("gun_mod:ump")), SoundCategory.PLAYERS,

				1, 1f / (new Random().nextFloat() * 0.5f + 1f));

		return entityarrow;

	}

}
