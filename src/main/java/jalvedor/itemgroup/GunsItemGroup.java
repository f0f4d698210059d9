/*
 * Builds the creative-inventory tab "tabguns", shown with a single shotgun stack. Unlike the other
 * tabs, it has a search bar. The tab exists only after initElements runs.
 */
package jalvedor.itemgroup;

import jalvedor.JalveDorModElements;
import jalvedor.item.ShotgunItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@JalveDorModElements.ModElement.Tag
public class GunsItemGroup extends JalveDorModElements.ModElement {
	/**
	 * Stays null until initElements assigns it, so items must not reference it earlier.
	 */
	public static ItemGroup tab;

	public GunsItemGroup(JalveDorModElements instance) {
		super(instance, 24);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabguns") {
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				return new ItemStack(ShotgunItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}
}
