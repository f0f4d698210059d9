/*
 * Runs the mod against the Minecraft classes in this project. Before each test, JalveDorMod is
 * loaded again and an Ump45Item stack is placed in a non-creative player's main hand. The tests
 * then check registration and holders, armour and enchantment values, tab contents, the
 * advancement procedures, firing and ammo use, creative and breaking shots, and the bullet entity.
 * The helpers fire through the gun's item methods and read advancement progress through the
 * player's server.
 */
package jalvedor.item;

import static org.junit.jupiter.api.Assertions.*;

import jalvedor.JalveDorMod;
import jalvedor.enchantment.GunProtEnchantment;
import jalvedor.itemgroup.*;
import jalvedor.procedures.*;
import java.io.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.enchantment.*;
import net.minecraft.entity.*;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity.PickupStatus;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.*;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class GunModTest {
	/**
	 * JUnit makes a new test instance per test, so each test starts with a fresh world and player.
	 */
	World world = new ServerWorld();
	ServerPlayerEntity player = new ServerPlayerEntity(new MinecraftServer(), world);
	ItemStack gun;

	@BeforeEach
	void load() throws Exception {
		ModLoader.load(JalveDorMod.class);
		// The same stack is kept in gun, so damage dealt to the held gun can be read after firing.
		gun = player.held[0] = new ItemStack(Ump45Item.block, 1);
	}

	static ResourceLocation id(String path) {
		return new ResourceLocation("gun_mod:" + path);
	}

	AdvancementProgress progress(String advancement) {
		// Returns the player's progress for the advancement that the server's manager finds under
		// gun_mod plus the given path.
		return player.func_192039_O().func_192747_a(player.field_71133_b.func_191949_aK().func_192778_a(id(advancement)));
	}

	void fire() {
		// One shot is the right-click call followed by a single using tick at the count
		// func_77626_a gives for the gun.
		Ump45Item.block.func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		Ump45Item.block.onUsingTick(gun, player, Ump45Item.block.func_77626_a(gun));
	}

	ItemStack bullets(int count) {
		return new ItemStack(Ump45BulletItem.block, count);
	}

	@Test
	void loadRegistersEveryEntryAndFillsTheHolders() {
		// Each row pairs a registry path with the holder field that must hold the same registered
		// item.
		Object[][] holders = {{"ump_45", Ump45Item.block}, {"bullet_proof_vesty_chestplate", BulletProofVestyItem.body}, {"steel", SteelItem.block}, {"bullet", BulletItem.block},
				{"ump_45_bullet", Ump45BulletItem.block}, {"grenade", GrenadeItem.block}, {"shotgun", ShotgunItem.block}};
		for (Object[] holder : holders)
			assertSame(ForgeRegistries.ITEMS.getValue(id((String) holder[0])), assertInstanceOf(Item.class, holder[1]));
		assertSame(ForgeRegistries.ENTITIES.getValue(id("entitybulletump_45")), Ump45Item.arrow);
		assertSame(ForgeRegistries.ENCHANTMENTS.getValue(id("gun_prot")), GunProtEnchantment.enchantment);
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(id("ump")));
		// After load, the helmet, legs and boots holders stay null.
		assertArrayEquals(new Item[3], new Item[]{BulletProofVestyItem.helmet, BulletProofVestyItem.legs, BulletProofVestyItem.boots});
		// The arrow type's renderer factory must build a SpriteRenderer around Minecraft's single
		// item renderer object.
		SpriteRenderer renderer = (SpriteRenderer) Ump45Item.arrow.renderer.apply(new EntityRendererManager());
		assertSame(Minecraft.func_71410_x().func_175599_af(), renderer.itemRenderer);
	}

	@Test
	void theVestIsChestArmourRepairedBySteel() {
		ArmorItem vest = (ArmorItem) BulletProofVestyItem.body;
		IArmorMaterial material = vest.material;
		assertSame(EquipmentSlotType.CHEST, vest.slot);
		// ArmorItem's constructor passes the material's func_200896_a(CHEST) to func_200918_c, so
		// that value must come out as 400.
		assertEquals(400, vest.maxDamage);
		assertEquals(6, material.func_200902_b(EquipmentSlotType.CHEST));
		assertEquals(10, material.func_200900_a());
		assertEquals(0F, material.func_200901_e());
		assertEquals("bullet_proof_vesty", material.func_200897_d());
		// The repair ingredient accepts steel and rejects bullets.
		assertTrue(material.func_200898_c().test(new ItemStack(SteelItem.block, 1)));
		assertFalse(material.func_200898_c().test(new ItemStack(BulletItem.block, 1)));
		// The entity and type arguments are null, so the texture path must not depend on them.
		assertEquals("gun_mod:textures/models/armor/netherite__layer_1.png", vest.getArmorTexture(new ItemStack(vest, 1), null, EquipmentSlotType.CHEST, null));
	}

	@Test
	void gunProtGoesOnTheVestAndCombinesOnlyWithUnbreaking() {
		Enchantment enchantment = GunProtEnchantment.enchantment;
		assertSame(Enchantment.Rarity.RARE, enchantment.rarity);
		assertSame(EnchantmentType.ARMOR_CHEST, enchantment.type);
		assertArrayEquals(new EquipmentSlotType[]{EquipmentSlotType.MAINHAND}, enchantment.slots);
		assertEquals(1, enchantment.func_77319_d());
		assertEquals(3, enchantment.func_77325_b());
		assertTrue(enchantment.canApplyAtEnchantingTable(new ItemStack(BulletProofVestyItem.body, 1)));
		assertFalse(enchantment.canApplyAtEnchantingTable(new ItemStack(Ump45Item.block, 1)));
		assertTrue(enchantment.isAllowedOnBooks());
		assertFalse(enchantment.func_185261_e());
		assertFalse(enchantment.func_190936_d());
		// func_191560_c needs func_77326_a to be true in both directions, and the base rule this
		// != other makes the enchantment incompatible with itself.
		assertTrue(enchantment.func_191560_c(Enchantments.field_185307_s));
		assertFalse(enchantment.func_191560_c(enchantment));
	}

	@Test
	void everyItemSitsInItsTab() {
		// Each row holds the tab, its expected label and then its items; the first item must also
		// be the tab's icon.
		Object[][] tabs = {{GunsItemGroup.tab, "tabguns", ShotgunItem.block, Ump45Item.block}, {BulllletsItemGroup.tab, "tabbullllets", BulletItem.block, Ump45BulletItem.block},
				{ExplosivesItemGroup.tab, "tabexplosives", GrenadeItem.block}, {MaterialsItemGroup.tab, "tabmaterials", SteelItem.block},
				{ArmorItemGroup.tab, "tabarmor", BulletProofVestyItem.body}};
		for (Object[] row : tabs) {
			ItemGroup tab = (ItemGroup) row[0];
			assertEquals(row[1], tab.label);
			assertSame(row[2], tab.func_78016_d().func_77973_b());
			// Only the guns tab may have a search bar.
			assertEquals(tab == GunsItemGroup.tab, tab.hasSearchBar());
			for (int i = 2; i < row.length; i++)
				assertSame(tab, ((Item) row[i]).group);
		}
		assertEquals("item_search.png", GunsItemGroup.tab.background);
	}

	/**
	 * Asserts the advancement is not done, runs the procedure with a map holding only entity
	 * mapped to the player, then asserts it is done.
	 */
	void grants(Consumer<Map<String, Object>> procedure, String advancement) {
		AdvancementProgress progress = progress(advancement);
		assertFalse(progress.func_192105_a());
		procedure.accept(Collections.singletonMap("entity", player));
		assertTrue(progress.func_192105_a());
	}

	@Test
	void proceduresGrantTheirAdvancement() {
		grants(FirstfiredProcedure::executeProcedure, "first_fire");
		grants(GuncrafterrProcedure::executeProcedure, "gun_crafter");
	}

	@Test
	void proceduresReportAMissingEntityAndGrantNothingToOthers() {
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// System.err is swapped for a buffer and restored in finally, so a throwing procedure
		// cannot leave it redirected.
		System.setErr(new PrintStream(out, true));
		try {
			FirstfiredProcedure.executeProcedure(new HashMap<>());
			GuncrafterrProcedure.executeProcedure(new HashMap<>());
			FirstfiredProcedure.executeProcedure(Collections.singletonMap("entity", null));
			GuncrafterrProcedure.executeProcedure(Collections.singletonMap("entity", null));
			FirstfiredProcedure.executeProcedure(Collections.singletonMap("entity", new LivingEntity(null, new ServerWorld())));
		} finally {
			System.setErr(err);
		}
		String n = System.lineSeparator();
		// Exactly two lines are expected, so only the empty-map calls report a missing entity; a
		// null entity and a non-player entity print nothing.
		assertEquals("Failed to load dependency entity for procedure Firstfired!" + n + "Failed to load dependency entity for procedure Guncrafterr!" + n, out.toString());
	}

	@Test
	void firingSpawnsABulletAndSpendsOne() {
		ItemStack bullets = bullets(2);
		player.field_71071_by.field_70462_a.set(5, bullets);
		// With x at 1 and a unit look of (0, 0.6, 0.8), the bullet must start at (1, eye height,
		// 0) with motion (0, 3, 4), which is five times the look. The 1e-6 tolerance leaves no
		// room for random spread.
		player.x = 1;
		player.look = new Vec3d(0, 0.6, 0.8);
		fire();
		Ump45Item.ArrowCustomEntity bullet = (Ump45Item.ArrowCustomEntity) world.entities.get(0);
		assertEquals(1, world.entities.size());
		assertArrayEquals(new double[]{1, player.func_70047_e(), 0, 0, 3, 4}, new double[]{bullet.x, bullet.y, bullet.z, bullet.motion.field_72450_a, bullet.motion.field_72448_b, bullet.motion.field_72449_c}, 1e-6);
		assertEquals(3, bullet.damage);
		assertEquals(3, bullet.knockback);
		assertTrue(bullet.silent);
		assertFalse(bullet.critical);
		assertSame(PickupStatus.ALLOWED, bullet.field_70251_a);
		// The two bullets in slot 5 drop to one, and the gun takes one point of damage.
		assertEquals(1, bullets.count);
		assertEquals(1, gun.damage);
		// Exactly one sound plays, the ump sound.
		assertEquals(Arrays.asList(ForgeRegistries.SOUND_EVENTS.getValue(id("ump"))), world.sounds);
		assertTrue(progress("first_fire").func_192105_a());
		assertNull(player.func_184600_cs());
	}

	@Test
	void ammoIsTakenFromTheOffHandThenTheInventoryUntilNoneIsLeft() {
		// Three single bullets sit in the off hand, slot 3 and slot 4. The off hand is used first,
		// then slot 3, then slot 4. An emptied stack is replaced by the shared empty stack, so the
		// checks compare identity.
		player.held[1] = bullets(1);
		player.field_71071_by.field_70462_a.set(3, bullets(1));
		player.field_71071_by.field_70462_a.set(4, bullets(1));
		fire();
		assertSame(ItemStack.field_190927_a, player.held[1]);
		assertEquals(1, player.field_71071_by.field_70462_a.get(3).count);
		fire();
		assertSame(ItemStack.field_190927_a, player.field_71071_by.field_70462_a.get(3));
		fire();
		// The fourth shot finds no ammo, so there are still three bullets and three points of
		// damage.
		fire();
		assertEquals(3, world.entities.size());
		assertEquals(3, gun.damage);
		assertNull(player.func_184600_cs());
	}

	@Test
	void creativeClientAndBreakingShots() {
		// In creative mode a shot needs no ammo and spends none. The first shot fires with every
		// slot empty, the second leaves slot 0 at 1, and the gun takes no damage. These bullets
		// can be picked up only in creative.
		player.field_71075_bZ.field_75098_d = true;
		fire();
		player.field_71071_by.field_70462_a.set(0, bullets(1));
		fire();
		assertSame(PickupStatus.CREATIVE_ONLY, ((Ump45Item.ArrowCustomEntity) world.entities.get(0)).field_70251_a);
		assertEquals(2, world.entities.size());
		assertEquals(1, player.field_71071_by.field_70462_a.get(0).count);
		assertEquals(0, gun.damage);
		player.field_71075_bZ.field_75098_d = false;
		// At damage 229, one more shot breaks the gun, reports the main hand and empties the
		// stack.
		gun.damage = 229;
		fire();
		assertSame(Hand.MAIN_HAND, player.brokenHand);
		assertTrue(gun.func_190926_b());
		// A player in a World built with true fires nothing: no entity, no bullet spent and no
		// advancement, yet the main hand stays active.
		player = new ServerPlayerEntity(new MinecraftServer(), new World(true));
		player.field_71071_by.field_70462_a.set(0, bullets(1));
		gun = player.held[0] = new ItemStack(Ump45Item.block, 1);
		fire();
		assertTrue(player.field_70170_p.entities.isEmpty());
		assertEquals(1, player.field_71071_by.field_70462_a.get(0).count);
		assertSame(Hand.MAIN_HAND, player.func_184600_cs());
		assertFalse(progress("first_fire").func_192105_a());
	}

	@Test
	void anEntityShootsATarget() {
		LivingEntity shooter = new LivingEntity(null, world), target = new LivingEntity(null, world);
		// The target is 10 along x from a shooter at the origin.
		target.x = 10;
		Ump45Item.ArrowCustomEntity bullet = Ump45Item.shoot(shooter, target);
		Vec3d motion = bullet.motion;
		assertEquals(Arrays.asList(bullet), world.entities);
		// A delta of 2 lets any speed from 3 to 7 pass; an x part above 3 shows the shot heads
		// toward the target.
		assertEquals(5, Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72448_b * motion.field_72448_b + motion.field_72449_c * motion.field_72449_c), 2);
		assertTrue(motion.field_72450_a > 3);
		assertEquals(3, bullet.damage);
		assertEquals(3, bullet.knockback);
		assertEquals(1, world.sounds.size());
	}

	@Test
	void theBullet() {
		// Built through the registered type's factory rather than from a shooter.
		Ump45Item.ArrowCustomEntity bullet = (Ump45Item.ArrowCustomEntity) Ump45Item.arrow.factory.create(Ump45Item.arrow, world);
		assertSame(Items.field_191525_da, bullet.func_184543_l().func_77973_b());
		assertSame(Ump45BulletItem.block, bullet.func_184550_j().func_77973_b());
		player.arrows = 2;
		// Hitting a living entity lowers its arrow count by one, from 2 to 1 here. The base
		// func_184548_a is empty, so the bullet class must override it.
		bullet.func_184548_a(player);
		assertEquals(1, player.arrows);
		// The spawn packet carries the bullet, and the client factory rebuilds an entity of the
		// same type from it.
		FMLPlayMessages.SpawnEntity packet = (FMLPlayMessages.SpawnEntity) bullet.func_213297_N();
		assertSame(bullet, packet.entity);
		Entity built = (Entity) Ump45Item.arrow.clientFactory.apply(packet, world);
		assertTrue(built instanceof Ump45Item.ArrowCustomEntity);
		assertSame(Ump45Item.arrow, built.type);
		// While field_70254_i is false a tick leaves the bullet alive; once it is true the next
		// tick removes it, which the base tick here never does.
		bullet.func_70071_h_();
		assertFalse(bullet.removed);
		bullet.field_70254_i = true;
		bullet.func_70071_h_();
		assertTrue(bullet.removed);
	}
}
