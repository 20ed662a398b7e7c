// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;

public class DeferredRegister<T> {
	private final List<DeferredHolder<T, ?>> entries = new ArrayList<>();

	public static <T> DeferredRegister<T> create(net.minecraft.resources.Identifier registryName, String namespace) { return new DeferredRegister<>(); }
	/**
	 * Binds every entry at once and ignores the bus, while NeoForge waits for the registry event.
	 */
	public void register(net.neoforged.bus.api.IEventBus bus) { entries.forEach(DeferredHolder::bind); }

	public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> factory) {
		DeferredHolder<T, I> holder = new DeferredHolder<>(factory);
		entries.add(holder);
		return holder;
	}
}
