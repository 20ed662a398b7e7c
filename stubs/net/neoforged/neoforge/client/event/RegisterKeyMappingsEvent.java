// Stand-in.
package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.client.KeyMapping;

public class RegisterKeyMappingsEvent extends net.neoforged.bus.api.Event implements net.neoforged.fml.event.IModBusEvent {
	public final List<KeyMapping> mappings = new ArrayList<>();

	public void register(KeyMapping mapping) { mappings.add(mapping); }
}
