/*
 * Builds the creative-inventory tab "tabbullllets", shown with a single bullet stack and no search
 * bar. The tab exists only after initElements runs.
 */
package jalvedor.itemgroup;

import jalvedor.JalveDorModElements;
import jalvedor.item.BulletItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@JalveDorModElements.ModElement.Tag
public class BulllletsItemGroup extends JalveDorModElements.ModElement {
	/**
	 * Stays null until initElements assigns it, so items must not reference it earlier.
	 */
	public static ItemGroup tab;

	public BulllletsItemGroup(JalveDorModElements instance) {
		super(instance, 54);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabbullllets") {
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				return new ItemStack(BulletItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
