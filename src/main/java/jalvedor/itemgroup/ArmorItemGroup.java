/*
 * Builds the creative-inventory tab "tabarmor", shown with a single vest body-piece stack and no
 * search bar. The tab exists only after initElements runs.
 */
package jalvedor.itemgroup;

import jalvedor.JalveDorModElements;
import jalvedor.item.BulletProofVestyItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@JalveDorModElements.ModElement.Tag
public class ArmorItemGroup extends JalveDorModElements.ModElement {
	/**
	 * Stays null until initElements assigns it, so items must not reference it earlier.
	 */
	public static ItemGroup tab;

	public ArmorItemGroup(JalveDorModElements instance) {
		super(instance, 55);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabarmor") {
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				return new ItemStack(BulletProofVestyItem.body, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
