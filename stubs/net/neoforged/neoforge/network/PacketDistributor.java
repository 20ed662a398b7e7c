// Stand-in.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
	/**
	 * Ignores the target player and runs the handler at once for the client player.
	 */
	public static void sendToPlayer(net.minecraft.server.level.ServerPlayer player, CustomPacketPayload payload) { PayloadRegistrar.deliver(payload, Minecraft.getInstance().player); }
	public static void sendToAllPlayers(CustomPacketPayload payload) { sendToPlayer(null, payload); }
}
