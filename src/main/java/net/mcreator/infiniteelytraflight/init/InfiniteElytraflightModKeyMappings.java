/*
 * Declares the up and down arrow key mappings and registers both on the client. Each is an
 * anonymous KeyMapping whose setDown sends a SpeedKeyMessage to the server on every change of
 * pressed state. The message carries the key's id (0 up, 1 down) and 0 for a press or 1 for a
 * release.
 */
package net.mcreator.infiniteelytraflight.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.infiniteelytraflight.network.SpeedKeyMessage;
import net.minecraft.client.KeyMapping;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

@EventBusSubscriber
public class InfiniteElytraflightModKeyMappings {
	public static final KeyMapping INCREASE_SPEED = speedKey("increase_speed", GLFW.GLFW_KEY_UP, 0);
	public static final KeyMapping DECREASE_SPEED = speedKey("decrease_speed", GLFW.GLFW_KEY_DOWN, 1);

	private static KeyMapping speedKey(String name, int key, int keyId) {
		return new KeyMapping("key.infinite_elytraflight." + name, key, KeyMapping.Category.MISC) {
			// Starts false, so a first call with false sends nothing.
			private boolean isDownOld = false;

			@Override
			public void setDown(boolean isDown) {
				super.setDown(isDown);
				if (isDownOld != isDown)
					ClientPacketDistributor.sendToServer(new SpeedKeyMessage(keyId, isDown ? 0 : 1));
				isDownOld = isDown;
			}
		};
	}

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(INCREASE_SPEED);
		event.register(DECREASE_SPEED);
	}
}
