/*
 * Gathers and orders the mod's content at load time. The constructor walks the jalvedor package in
 * the code source and builds one instance of each class annotated with Tag. It sorts those
 * instances by sortid and lets each one add suppliers to the shared item, entity and enchantment
 * lists, which JalveDorMod drains during registry events.
 */
package jalvedor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class JalveDorModElements {
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Enchantment>> enchantments = new ArrayList<>();
	public final SoundEvent sound = new SoundEvent(new ResourceLocation("gun_mod:ump")).setRegistryName("ump");
	final List<ModElement> elements = new ArrayList<>();

	public JalveDorModElements() throws Exception {
		Path root = Paths.get(getClass().getProtectionDomain().getCodeSource().getLocation().toURI());
		if (!Files.isDirectory(root))
			root = FileSystems.newFileSystem(root, (ClassLoader) null).getPath("/");
		for (Object file : Files.walk(root.resolve("jalvedor")).toArray()) {
			String name = root.relativize((Path) file).toString();
			// A path such as jalvedor/item/BulletItem.class becomes jalvedor.item.BulletItem; any
			// other file maps to Object, which has no Tag and is skipped.
			Class<?> clazz = name.endsWith(".class") ? Class.forName(name.replace(".class", "").replace('/', '.')) : Object.class;
			if (clazz.isAnnotationPresent(ModElement.Tag.class))
				elements.add((ModElement) clazz.getConstructor(JalveDorModElements.class).newInstance(this));
		}
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		/**
		 * Runtime retention lets isAnnotationPresent see the tag during the scan.
		 */
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final JalveDorModElements elements;
		protected final int sortid;

		public ModElement(JalveDorModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Sorting is by ascending sortid, so SteelItem (20) runs initElements before
			// BulletItem (21) and its supplier comes first in items.
			return sortid - other.sortid;
		}
	}
}
