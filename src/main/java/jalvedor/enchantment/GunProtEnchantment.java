/*
 * Defines and registers a rare chest-armour enchantment that the enchanting table offers only on
 * the bullet-proof vest chestplate, and that books may also carry. The registry fills the static
 * holder after the supplier added in initElements runs.
 */
package jalvedor.enchantment;

import jalvedor.JalveDorModElements;
import jalvedor.item.BulletProofVestyItem;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ObjectHolder;

@JalveDorModElements.ModElement.Tag
public class GunProtEnchantment extends JalveDorModElements.ModElement {

	@ObjectHolder("gun_mod:gun_prot")
	public static final Enchantment enchantment = null;

	public GunProtEnchantment(JalveDorModElements instance) {

		super(instance, 44);

	}

	@Override

	public void initElements() {

		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("gun_prot"));

	}

	public static class CustomEnchantment extends Enchantment {

		public CustomEnchantment(EquipmentSlotType... slots) {

			super(Enchantment.Rarity.RARE, EnchantmentType.ARMOR_CHEST, slots);

		}

		@Override

		public int func_77319_d() {

			return 1;

		}

		@Override

		public int func_77325_b() {

			return 3;

		}

		@Override

		protected boolean func_77326_a(Enchantment ench) {

			// Returns true for exactly one enchantment, the one held in that constant, and false
			// for every other, this one included.
			if (ench == Enchantments.field_185307_s)

				return true;

			return false;

		}

		@Override

		public boolean canApplyAtEnchantingTable(ItemStack stack) {

			// Items are compared by identity. The temporary stack is only used to read the
			// chestplate's item, so the count and damage of the offered stack play no part.
			if (stack.func_77973_b() == new ItemStack(BulletProofVestyItem.body, 1).func_77973_b())

				return true;

			return false;

		}

		@Override

		public boolean func_185261_e() {

			return false;

		}

		@Override

		public boolean func_190936_d() {

			return false;

		}

		@Override

		public boolean isAllowedOnBooks() {

			return true;

		}

	}

}
