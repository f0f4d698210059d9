/*
 * Builds the creative-inventory tab "tabexplosives", shown with a single grenade stack and no
 * search bar. The tab exists only after initElements runs.
 */
package jalvedor.itemgroup;

import jalvedor.JalveDorModElements;
import jalvedor.item.GrenadeItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@JalveDorModElements.ModElement.Tag
public class ExplosivesItemGroup extends JalveDorModElements.ModElement {
	/**
	 * Stays null until initElements assigns it, so items must not reference it earlier.
	 */
	public static ItemGroup tab;

	public ExplosivesItemGroup(JalveDorModElements instance) {
		super(instance, 56);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabexplosives") {
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				return new ItemStack(GrenadeItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
