/*
 * Keeps the mod's synced state: per-player variables attached to each player, and world settings
 * attached to the server's overworld. Both are registered as attachment types and both are sent
 * whole as network payloads. Server code changes fields and calls markSyncDirty. At the end of
 * each server player tick, a dirty player copy goes to that player and a dirty map copy goes to
 * all players, then the flag clears. On the client, the handlers swap in the received object,
 * either as the player's attachment or as the static clientSide copy.
 */
package net.mcreator.infiniteelytraflight.network;

import io.netty.buffer.ByteBuf;

import net.mcreator.infiniteelytraflight.InfiniteElytraflightMod;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class InfiniteElytraflightModVariables {
	/**
	 * This is registered on the mod bus in the mod constructor, and the holders below resolve only
	 * after that registration runs.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(Identifier.parse("neoforge:attachment_types"), InfiniteElytraflightMod.MODID);
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.builder(PlayerVariables::new).build());
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<MapVariables>> MAP_VARIABLES = ATTACHMENT_TYPES.register("map_variables", () -> AttachmentType.builder(MapVariables::new).build());

	// After MainProcedure, so what it marks reaches the client in the same tick.
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// Client player ticks fire this event too, and only the server side sends.
		if (event.getEntity() instanceof ServerPlayer player) {
			PlayerVariables vars = player.getData(PLAYER_VARIABLES);
			if (vars._syncDirty) {
				PacketDistributor.sendToPlayer(player, vars);
				vars._syncDirty = false;
			}
			// The map flag is shared, so with several players the first to tick sends to everyone
			// and clears it. That gives one send per change, not one per player.
			MapVariables mapVars = MapVariables.get(player.level());
			if (mapVars._syncDirty) {
				PacketDistributor.sendToAllPlayers(mapVars);
				mapVars._syncDirty = false;
			}
		}
	}

	public static class PlayerVariables implements CustomPacketPayload {
		public static final Type<PlayerVariables> TYPE = new Type<>(Identifier.parse(InfiniteElytraflightMod.MODID + ":player_variables"));
		/**
		 * Encoder and decoder must keep the same field order. A packet is 1 + 8 + 8 + 8 + 8 + 1 =
		 * 34 bytes. The sync flag and the elytra stack are not written.
		 */
		public static final StreamCodec<ByteBuf, PlayerVariables> STREAM_CODEC = StreamCodec.of((buffer, vars) -> {
			buffer.writeBoolean(vars.infinite_elytraflight_changeSpeed);
			buffer.writeDouble(vars.infinite_elytraflight_changeSpeedWait);
			buffer.writeDouble(vars.infinite_elytraflight_Speed);
			buffer.writeDouble(vars.infinite_elytraflight_Decrease_or_IncreaseSpeed);
			buffer.writeDouble(vars.infinite_elytraflight_ui_position);
			buffer.writeBoolean(vars.infinite_elytraflight_Flying);
		}, buffer -> {
			PlayerVariables vars = new PlayerVariables();
			vars.infinite_elytraflight_changeSpeed = buffer.readBoolean();
			vars.infinite_elytraflight_changeSpeedWait = buffer.readDouble();
			vars.infinite_elytraflight_Speed = buffer.readDouble();
			vars.infinite_elytraflight_Decrease_or_IncreaseSpeed = buffer.readDouble();
			vars.infinite_elytraflight_ui_position = buffer.readDouble();
			vars.infinite_elytraflight_Flying = buffer.readBoolean();
			return vars;
		});
		/**
		 * This is package-private and not encoded, so a decoded copy starts false.
		 */
		boolean _syncDirty;
		public boolean infinite_elytraflight_changeSpeed;
		public double infinite_elytraflight_changeSpeedWait;
		/**
		 * New attachments start at speed 1, the other numbers at 0 and the flags false.
		 */
		public double infinite_elytraflight_Speed = 1;
		public double infinite_elytraflight_Decrease_or_IncreaseSpeed;
		public double infinite_elytraflight_ui_position;
		public boolean infinite_elytraflight_Flying;
		public ItemStack infinite_elytraflight_elytraDamage = ItemStack.EMPTY;

		public void markSyncDirty() {
			_syncDirty = true;
		}

		@Override
		public Type<PlayerVariables> type() {
			return TYPE;
		}

		// The elytra snapshot is not sent: the client keeps its own.
		public static void handleData(PlayerVariables vars, IPayloadContext context) {
			context.enqueueWork(() -> {
				// The client's stack is copied onto the incoming object first, so a sync does not
				// reset it to EMPTY.
				vars.infinite_elytraflight_elytraDamage = context.player().getData(PLAYER_VARIABLES).infinite_elytraflight_elytraDamage;
				context.player().setData(PLAYER_VARIABLES, vars);
			});
		}
	}

	public static class MapVariables implements CustomPacketPayload {
		public static final Type<MapVariables> TYPE = new Type<>(Identifier.parse(InfiniteElytraflightMod.MODID + ":map_variables"));
		/**
		 * Two booleans, two bytes, in the same order on both sides.
		 */
		public static final StreamCodec<ByteBuf, MapVariables> STREAM_CODEC = StreamCodec.of((buffer, vars) -> {
			buffer.writeBoolean(vars.infinite_elytraflight_doElytraDamage);
			buffer.writeBoolean(vars.infinite_elytraflight_showFlightParticles);
		}, buffer -> {
			MapVariables vars = new MapVariables();
			vars.infinite_elytraflight_doElytraDamage = buffer.readBoolean();
			vars.infinite_elytraflight_showFlightParticles = buffer.readBoolean();
			return vars;
		});
		/**
		 * Returned for client levels and for any accessor that is not a Level. handleData replaces
		 * the whole object, so a reference kept earlier goes stale.
		 */
		public static MapVariables clientSide = new MapVariables();
		// Dirty at first, so a new world's settings reach the client on its first tick.
		boolean _syncDirty = true;
		public boolean infinite_elytraflight_doElytraDamage;
		public boolean infinite_elytraflight_showFlightParticles;

		public static MapVariables get(LevelAccessor world) {
			// Any server level, the Nether included, reads the overworld's attachment, so there is
			// one set of settings per server.
			if (world instanceof Level level && !level.isClientSide())
				return level.getServer().overworld().getData(MAP_VARIABLES);
			return clientSide;
		}

		public void markSyncDirty() {
			_syncDirty = true;
		}

		@Override
		public Type<MapVariables> type() {
			return TYPE;
		}

		public static void handleData(MapVariables vars, IPayloadContext context) {
			context.enqueueWork(() -> MapVariables.clientSide = vars);
		}
	}
}
