// Stand-in.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import java.util.function.BiConsumer;
import io.netty.buffer.*;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class PayloadRegistrar {
	private static final Map<CustomPacketPayload.Type, Object[]> HANDLERS = new HashMap<>();

	public <T> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<ByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
		HANDLERS.put(type, new Object[] { codec, handler });
		return this;
	}

	/**
	 * Shares one map with playToClient, so direction is ignored.
	 */
	public <T> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<ByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
		return playToClient(type, codec, handler);
	}

	// The stand-in network.
	public static void deliver(CustomPacketPayload payload, net.minecraft.world.entity.player.Player receiver) {
		Object[] handler = HANDLERS.get(payload.type());
		StreamCodec codec = (StreamCodec) handler[0];
		ByteBuf buffer = Unpooled.buffer();
		codec.encode(buffer, payload);
		((BiConsumer) handler[1]).accept(codec.decode(buffer), (IPayloadContext) () -> receiver);
	}
}
