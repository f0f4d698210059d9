/*
 * Tagged element for the steel item: initElements queues a supplier for a plain item in the
 * MaterialsItemGroup tab, named steel.
 */
package jalvedor.item;

import jalvedor.JalveDorModElements;
import jalvedor.itemgroup.MaterialsItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@JalveDorModElements.ModElement.Tag
public class SteelItem extends JalveDorModElements.ModElement {
	@ObjectHolder("gun_mod:steel")
	public static final Item block = null;

	public SteelItem(JalveDorModElements instance) {
		// Sort id 20 runs this before BulletItem (21), so steel's supplier precedes bullet's.
		super(instance, 20);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(MaterialsItemGroup.tab)).setRegistryName("steel"));
	}
}
