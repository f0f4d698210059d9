// Stand-in for Forge.
package net.minecraftforge.fml.javafmlmod;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraftforge.event.RegistryEvent;

public class FMLJavaModLoadingContext {
	static final FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
	final List<Consumer<Object>> listeners = new ArrayList<>();

	public static FMLJavaModLoadingContext get() {
		return context;
	}

	public FMLJavaModLoadingContext getModEventBus() {
		return this;
	}

	@SuppressWarnings("unchecked")
	public <T> void addListener(Consumer<T> listener) {
		// Unlike Forge, which filters by the listener's event type, this listener gets every event
		// that is not a registry event.
		listeners.add(event -> {
			if (!(event instanceof RegistryEvent.Register))
				listener.accept((T) event);
		});
	}

	@SuppressWarnings("unchecked")
	public <T> void addGenericListener(Class<?> type, Consumer<T> listener) {
		listeners.add(event -> {
			if (event instanceof RegistryEvent.Register && ((RegistryEvent.Register<?>) event).type == type)
				listener.accept((T) event);
		});
	}

	public void post(Object event) {
		listeners.forEach(listener -> listener.accept(event));
	}
}
