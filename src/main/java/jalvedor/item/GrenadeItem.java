/*
 * Tagged element for the grenade item: initElements queues a supplier for a plain item in the
 * ExplosivesItemGroup tab, named grenade.
 */
package jalvedor.item;

import jalvedor.JalveDorModElements;
import jalvedor.itemgroup.ExplosivesItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@JalveDorModElements.ModElement.Tag
public class GrenadeItem extends JalveDorModElements.ModElement {
	@ObjectHolder("gun_mod:grenade")
	public static final Item block = null;

	public GrenadeItem(JalveDorModElements instance) {
		// Sort id 23 runs this after Ump45BulletItem (22) and before ShotgunItem (25).
		super(instance, 23);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ExplosivesItemGroup.tab)).setRegistryName("grenade"));
	}
}
