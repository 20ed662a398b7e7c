// Stand-in.
package net.neoforged.neoforge.client.network;

public class ClientPacketDistributor {
	/**
	 * Calls the registered handler at once, in this process, with the server player, unlike
	 * NeoForge, which sends the payload over the connection.
	 */
	public static void sendToServer(net.minecraft.network.protocol.common.custom.CustomPacketPayload payload) {
		net.neoforged.neoforge.network.registration.PayloadRegistrar.deliver(payload, standin.StandInGame.player);
	}
}
