/*
 * Tagged element for the bullet item: initElements queues a supplier for a plain item in the
 * BulllletsItemGroup tab, named bullet.
 */
package jalvedor.item;

import jalvedor.JalveDorModElements;
import jalvedor.itemgroup.BulllletsItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@JalveDorModElements.ModElement.Tag
public class BulletItem extends JalveDorModElements.ModElement {
	/**
	 * Forge fills this from the gun_mod:bullet registry entry.
	 */
	@ObjectHolder("gun_mod:bullet")
	public static final Item block = null;

	public BulletItem(JalveDorModElements instance) {
		super(instance, 21);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(BulllletsItemGroup.tab)).setRegistryName("bullet"));
	}
}
