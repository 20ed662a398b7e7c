/*
 * Mod entry point, built with the mod's event bus and container: it registers the player and world
 * variable attachment types, the common config file and a listener that declares the network
 * payloads. Under protocol version "1", player and map variables travel from server to client and
 * speed key events travel from client to server, each with its own codec and handler.
 */
package net.mcreator.infiniteelytraflight;

import net.mcreator.infiniteelytraflight.configuration.ConfigConfiguration;
import net.mcreator.infiniteelytraflight.network.InfiniteElytraflightModVariables;
import net.mcreator.infiniteelytraflight.network.InfiniteElytraflightModVariables.*;
import net.mcreator.infiniteelytraflight.network.SpeedKeyMessage;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

@Mod(InfiniteElytraflightMod.MODID)
public class InfiniteElytraflightMod {
	public static final String MODID = "infinite_elytraflight";

	public InfiniteElytraflightMod(IEventBus modEventBus, ModContainer modContainer) {
		InfiniteElytraflightModVariables.ATTACHMENT_TYPES.register(modEventBus);
		// The spec's values are read from this file name in the config folder.
		modContainer.registerConfig(ModConfig.Type.COMMON, ConfigConfiguration.SPEC, "infinite_elytraflight-common.toml");
		modEventBus.addListener(this::registerNetworking);
	}

	private void registerNetworking(RegisterPayloadHandlersEvent event) {
		event.registrar("1").playToClient(PlayerVariables.TYPE, PlayerVariables.STREAM_CODEC, PlayerVariables::handleData)
				.playToClient(MapVariables.TYPE, MapVariables.STREAM_CODEC, MapVariables::handleData)
				.playToServer(SpeedKeyMessage.TYPE, SpeedKeyMessage.STREAM_CODEC, SpeedKeyMessage::handleData);
	}
}
