/*
 * Drives boosted elytra flight for each player on every player tick. While the entity glides, its
 * motion is set each tick to its look direction scaled by a stored speed. It also gains
 * invulnerability for one tick when probes near its path fire, and can trail dust particles from
 * server commands. Its chest item's damage can be held at the value saved before takeoff. When not
 * gliding, the speed and speed-change wait are reset and the worn elytra is snapshotted.
 * Per-player state lives in the PLAYER_VARIABLES attachment, and each change is followed by
 * markSyncDirty.
 */
package net.mcreator.infiniteelytraflight.procedures;

import javax.annotation.Nullable;

import net.mcreator.infiniteelytraflight.configuration.ConfigConfiguration;
import net.mcreator.infiniteelytraflight.network.InfiniteElytraflightModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class MainProcedure {

	/**
	 * The post-tick event is handled on each logical side that ticks the player, so server-only
	 * work below carries its own isClientSide guard.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry for callers without an event; it passes a null event, and the x, y, z given here feed
	 * only the six axis probes, while the forward probe reads the entity's own position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// This flag records that invulnerability was granted on the previous tick. It is withdrawn
		// here first and only granted again below if the block check fires again, so a player who
		// stops gliding loses it on the next tick; a creative player keeps its own.
		if (entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES).infinite_elytraflight_Flying) {
			if (entity instanceof Player _player) {
				_player.getAbilities().invulnerable = _player.getAbilities().instabuild;
				_player.onUpdateAbilities();
			}
			{
				entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES).infinite_elytraflight_Flying = false;
				entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
		}
		// Everything in this branch runs only on ticks when the living entity is gliding; any
		// non-living entity falls to the else branch.
		if ((entity instanceof LivingEntity _livingEntGliding ? _livingEntGliding.isFallFlying() : false)) {
			// A ui_position of -1 selects the action-bar readout, since passing true to
			// sendSystemMessage shows the text above the hotbar instead of in chat. ui_position is
			// copied from config at the end of each tick, so this reads the previous tick's value.
			if (((entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES)).infinite_elytraflight_ui_position == (-1))) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal(("Speed: " + ((entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES)).infinite_elytraflight_Speed) + "")), true);
			}
			// Make the player invulnerable while any checked block near the flight path is not air
			if (!((world.getBlockState(BlockPos.containing(Math.min(entity.getX() + entity.getLookAngle().x, Math.max(entity.getX() + entity.getLookAngle().x,
					(entity.getX() + entity.getLookAngle().x) * 2)), Math.min(entity.getY() + entity.getLookAngle().y, Math.max(entity.getY() + entity.getLookAngle().y,
							(entity.getY() + entity.getLookAngle().y) * 2)), Math.min(entity.getZ() + entity.getLookAngle().z, Math.max(entity.getZ() + entity.getLookAngle().z,
									(entity.getZ() + entity.getLookAngle().z) * 2))))).is(BlockTags.create(Identifier.parse("minecraft:air")))
					&& world.getBlockState(
							BlockPos.containing(x + entity.getLookAngle().x + Math.max(Math.min(entity.getLookAngle().x, 0), 3), y, z)).is(BlockTags.create(Identifier.parse("minecraft:air")))
					&& world.getBlockState(
							BlockPos.containing(x, y + entity.getLookAngle().y + Math.max(Math.min(entity.getLookAngle().y, 0), 3), z)).is(BlockTags.create(Identifier.parse("minecraft:air")))
					&& world.getBlockState(
							BlockPos.containing(x, y, z + entity.getLookAngle().z + Math.max(Math.min(entity.getLookAngle().z, 0), 3))).is(BlockTags.create(Identifier.parse("minecraft:air")))
					&& world.getBlockState(
							BlockPos.containing(x + entity.getLookAngle().x - Math.max(Math.min(entity.getLookAngle().x, 0), 3), y, z)).is(BlockTags.create(Identifier.parse("minecraft:air")))
					&& world.getBlockState(
							BlockPos.containing(x, y + entity.getLookAngle().y - Math.max(Math.min(entity.getLookAngle().y, 0), 3), z)).is(BlockTags.create(Identifier.parse("minecraft:air")))
					&& world.getBlockState(
							BlockPos.containing(x, y, z + entity.getLookAngle().z - Math.max(Math.min(entity.getLookAngle().z, 0), 3))).is(BlockTags.create(Identifier.parse("minecraft:air"))))) {
				// The forward probe reduces to position plus look: with x 10 and look x 0.5,
				// max(10.5, 21) is 21 and min(10.5, 21) gives 10.5, and for negative sums max
				// returns the sum itself. The six axis probes shift one axis by the look component
				// plus or minus max(min(v, 0), 3). That term is 3 for every v because min(v, 0)
				// never exceeds 0.
				if (entity instanceof Player _player) {
					_player.getAbilities().invulnerable = true;
					_player.onUpdateAbilities();
				}
				{
					// Setting the flag lets the next tick withdraw the invulnerability granted
					// here.
					entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES).infinite_elytraflight_Flying = true;
					entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
			}
			// Motion is replaced, not added to; the look vector has length 1, so Speed is blocks
			// per tick, and at Speed 2 facing along +x the motion becomes (2, 0, 0).
			entity.setDeltaMovement(
					new Vec3((entity.getLookAngle().x * (entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES)).infinite_elytraflight_Speed), (entity.getLookAngle().y * (entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES)).infinite_elytraflight_Speed), (entity.getLookAngle().z * (entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES)).infinite_elytraflight_Speed)));
			// Sneaking while gliding drops the speed back to 1 and clears the speed-change wait,
			// the same values the non-gliding branch sets.
			if (entity.isShiftKeyDown()) {
				{
					entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES).infinite_elytraflight_Speed = 1;
					entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				{
					entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES).infinite_elytraflight_changeSpeedWait = 0;
					entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
			}
			// showFlightParticles is a world-wide map variable, not a per-player one, so it
			// switches the particles for every player at once.
			if ((InfiniteElytraflightModVariables.MapVariables.get(world).infinite_elytraflight_showFlightParticles)) {
				// Two passes each run both commands, so four dust particles spawn per gliding
				// tick, two on each side.
				for (int index0 = 0; index0 < 2; index0++) {
					{
						// The source stack takes the entity's position and rotation with OWNER
						// permission, so the caret offsets follow its facing. ^1.5 and ^-1.5 place
						// dust left and right, ^.6 is up and ^-.10 is slightly behind.
						if (!entity.level().isClientSide() && entity.level().getServer() != null) {
							entity.level().getServer().getCommands().performPrefixedCommand(
									new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel _sl ? _sl : null, LevelBasedPermissionSet.OWNER, entity.getName().getString(),
											entity.getDisplayName(), entity.level().getServer(), entity),
									"/particle dust{color:[1.000,1.000,1.000],scale:1} ^1.5 ^.6 ^-.10 0 0 0 0 1 normal");
						}
					}
					{
						if (!entity.level().isClientSide() && entity.level().getServer() != null) {
							entity.level().getServer().getCommands().performPrefixedCommand(
									new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel _sl ? _sl : null, LevelBasedPermissionSet.OWNER, entity.getName().getString(),
											entity.getDisplayName(), entity.level().getServer(), entity),
									"/particle dust{color:[1.000,1.000,1.000],scale:1} ^-1.5 ^.6 ^-.10 0 0 0 0 1 normal");
						}
					}
				}
			}
			// The lock holds only while the chest item matches the snapshot's item and
			// doElytraDamage is off. Writing the saved damage value back each tick undoes any wear
			// taken during flight.
			if (((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)).getItem()) == (entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES)).infinite_elytraflight_elytraDamage.getItem())
					&& !InfiniteElytraflightModVariables.MapVariables.get(world).infinite_elytraflight_doElytraDamage) {
				(entity instanceof LivingEntity _entity ? _entity.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
						.setDamageValue((entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES)).infinite_elytraflight_elytraDamage.getDamageValue());
			}
		} else {
			// The snapshot is refreshed on every non-gliding tick while an elytra is worn, so it
			// keeps the damage from the last tick before gliding starts. Storing a copy keeps
			// later changes to the worn stack out of it.
			if (((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)).getItem()) == Items.ELYTRA)) {
				{
					entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES).infinite_elytraflight_elytraDamage = (entity instanceof LivingEntity _entity ? _entity.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).copy();
					entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
			}
			{
				entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES).infinite_elytraflight_Speed = 1;
				entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			{
				entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES).infinite_elytraflight_changeSpeedWait = 0;
				entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
		}
		// This runs on every tick, gliding or not, after the branch above has set or reset the
		// speed.
		ChangeSpeedProcedure.execute(entity);
		{
			// Refreshed each tick, so a config change reaches the gliding readout check on the
			// following tick.
			entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES).infinite_elytraflight_ui_position = ConfigConfiguration.ELYTRAUI_POSITION.get();
			entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES).markSyncDirty();
		}
	}
}
