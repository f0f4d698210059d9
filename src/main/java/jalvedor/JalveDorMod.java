/*
 * Hooks the mod into the Forge mod event bus. Building the elements object scans for tagged
 * elements and initialises them. The constructor then adds one listener for common setup, which
 * calls each element's init, and one listener per registry type, which registers what the elements
 * queued.
 */
package jalvedor;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("gun_mod")
public class JalveDorMod {
	/**
	 * Field initialisers run before the constructor body, so the scan has filled the element lists
	 * before any listener is added.
	 */
	public final JalveDorModElements elements = new JalveDorModElements();

	public JalveDorMod() throws Exception {
		FMLJavaModLoadingContext.get().getModEventBus().addListener((FMLCommonSetupEvent event) -> elements.elements.forEach(element -> element.init(event)));
		FMLJavaModLoadingContext.get().getModEventBus().addGenericListener(SoundEvent.class, (RegistryEvent.Register<SoundEvent> event) -> event.getRegistry().register(elements.sound));
		// Each supplier is called only when the item registry event fires, so the item objects are
		// created at that point.
		FMLJavaModLoadingContext.get().getModEventBus().addGenericListener(Item.class, (RegistryEvent.Register<Item> event) -> elements.items.forEach(item -> event.getRegistry().register(item.get())));
		FMLJavaModLoadingContext.get().getModEventBus().addGenericListener(EntityType.class,
				(RegistryEvent.Register<EntityType<?>> event) -> elements.entities.forEach(entity -> event.getRegistry().register(entity.get())));
		FMLJavaModLoadingContext.get().getModEventBus().addGenericListener(Enchantment.class,
				(RegistryEvent.Register<Enchantment> event) -> elements.enchantments.forEach(enchantment -> event.getRegistry().register(enchantment.get())));
	}
}
