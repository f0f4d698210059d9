/*
 * Builds the creative-inventory tab "tabmaterials", shown with a single steel stack and no search
 * bar. The tab exists only after initElements runs.
 */
package jalvedor.itemgroup;

import jalvedor.JalveDorModElements;
import jalvedor.item.SteelItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@JalveDorModElements.ModElement.Tag
public class MaterialsItemGroup extends JalveDorModElements.ModElement {
	/**
	 * Stays null until initElements assigns it, so items must not reference it earlier.
	 */
	public static ItemGroup tab;

	public MaterialsItemGroup(JalveDorModElements instance) {
		super(instance, 53);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabmaterials") {
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				return new ItemStack(SteelItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
