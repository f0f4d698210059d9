/*
 * Tagged element for the shotgun item: initElements queues a supplier for a plain item in the
 * GunsItemGroup tab, named shotgun.
 */
package jalvedor.item;

import jalvedor.JalveDorModElements;
import jalvedor.itemgroup.GunsItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@JalveDorModElements.ModElement.Tag
public class ShotgunItem extends JalveDorModElements.ModElement {
	/**
	 * Forge fills this from the gun_mod:shotgun registry entry.
	 */
	@ObjectHolder("gun_mod:shotgun")
	public static final Item block = null;

	public ShotgunItem(JalveDorModElements instance) {
		super(instance, 25);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(GunsItemGroup.tab)).setRegistryName("shotgun"));
	}
}
