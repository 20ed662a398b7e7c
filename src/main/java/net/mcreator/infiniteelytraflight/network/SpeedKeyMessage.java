/*
 * Carries a speed key press or release from client to server, and on the server runs one procedure
 * for the sending player. Releases go to ButtonReleaseProcedure whichever key it was; otherwise
 * key 0 speeds up and every other key slows down.
 */
package net.mcreator.infiniteelytraflight.network;

import io.netty.buffer.ByteBuf;

import net.mcreator.infiniteelytraflight.InfiniteElytraflightMod;
import net.mcreator.infiniteelytraflight.procedures.*;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.network.handling.IPayloadContext;

// key: 0 speed up, 1 slow down; eventType: 0 press, 1 release.
public record SpeedKeyMessage(int key, int eventType) implements CustomPacketPayload {
	public static final Type<SpeedKeyMessage> TYPE = new Type<>(Identifier.parse(InfiniteElytraflightMod.MODID + ":speed_key"));
	/**
	 * Two ints, 8 bytes, read back in the order written.
	 */
	public static final StreamCodec<ByteBuf, SpeedKeyMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
		buffer.writeInt(message.key);
		buffer.writeInt(message.eventType);
	}, buffer -> new SpeedKeyMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<SpeedKeyMessage> type() {
		return TYPE;
	}

	public static void handleData(SpeedKeyMessage message, IPayloadContext context) {
		context.enqueueWork(() -> {
			// Release is checked first, and any eventType other than 1 counts as a press.
			if (message.eventType == 1)
				ButtonReleaseProcedure.execute(context.player());
			else if (message.key == 0)
				IncreaseSpeedProcedure.execute(context.player());
			else
				DecreaseSpeedProcedure.execute(context.player());
		});
	}
}
