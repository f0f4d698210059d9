/*
 * Tagged element for the ump_45_bullet item: initElements queues a supplier for a plain item in
 * the BulllletsItemGroup tab.
 */
package jalvedor.item;

import jalvedor.JalveDorModElements;
import jalvedor.itemgroup.BulllletsItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@JalveDorModElements.ModElement.Tag
public class Ump45BulletItem extends JalveDorModElements.ModElement {
	/**
	 * Forge fills this from the gun_mod:ump_45_bullet registry entry. The firing tests use it as
	 * ammunition.
	 */
	@ObjectHolder("gun_mod:ump_45_bullet")
	public static final Item block = null;

	public Ump45BulletItem(JalveDorModElements instance) {
		super(instance, 22);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(BulllletsItemGroup.tab)).setRegistryName("ump_45_bullet"));
	}
}
