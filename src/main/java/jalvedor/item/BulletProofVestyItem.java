/*
 * Builds an anonymous armour material and registers one chest armour item made from it in the
 * armour creative tab. The per-slot numbers come from four-entry tables indexed by the slot's
 * index, a steel item is the repair ingredient, and the texture path is overridden per slot.
 * Registration is deferred through a supplier. Once it runs, the registry fills the matching
 * holder field, which GunProtEnchantment reads as body.
 */
package jalvedor.item;

import jalvedor.JalveDorModElements;
import jalvedor.itemgroup.ArmorItemGroup;

import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@JalveDorModElements.ModElement.Tag
public class BulletProofVestyItem extends JalveDorModElements.ModElement {

	@ObjectHolder("gun_mod:bullet_proof_vesty_helmet")
	public static final Item helmet = null;

	@ObjectHolder("gun_mod:bullet_proof_vesty_chestplate")
	public static final Item body = null;

	@ObjectHolder("gun_mod:bullet_proof_vesty_leggings")
	public static final Item legs = null;

	@ObjectHolder("gun_mod:bullet_proof_vesty_boots")
	public static final Item boots = null;

	public BulletProofVestyItem(JalveDorModElements instance) {

		super(instance, 19);

	}

	@Override

	public void initElements() {

		IArmorMaterial armormaterial =

				new IArmorMaterial() {

					public int func_200896_a(EquipmentSlotType slot) {

						// Each slot's base value is multiplied by 25, so index 1 gives 15 × 25 =
						// 375 and index 3 gives 11 × 25 = 275. An index outside 0 to 3 would
						// throw.
						return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;

					}

					public int func_200902_b(EquipmentSlotType slot) {

						// Uses the same index order as the table above, so index 2 gives the
						// largest value, 6.
						return new int[]{2, 5, 6, 2}[slot.func_188454_b()];

					}

					public int func_200900_a() {

						return 10;

					}

					public SoundEvent func_200899_b() {

						return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));

					}

					public Ingredient func_200898_c() {

						// A single steel item is the only match for the repair ingredient.
						return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(SteelItem.block, 1)});

					}

					@OnlyIn(Dist.CLIENT)

					public String func_200897_d() {

						return "bullet_proof_vesty";

					}

					public float func_200901_e() {

						return 0F;

					}

				};

		elements.items

				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {

					@Override

					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {

						// Legs get the layer 2 texture and every other slot gets layer 1. This
						// item is registered only for the chest slot, so it resolves to layer 1.
						return "gun_mod:textures/models/armor/netherite__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";

					}

				}.setRegistryName("bullet_proof_vesty_chestplate"));

	}

}
