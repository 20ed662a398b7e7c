/*
 * Command handler that copies the boolean command argument show_flight_particles into the
 * world-wide flight particle setting and marks the map variables for sync.
 */
package net.mcreator.infiniteelytraflight.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.infiniteelytraflight.network.InfiniteElytraflightModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class FlightParticlesProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		// Brigadier's getBool throws if the command has no argument by this name; both branches
		// store the parsed value and fetch the map variables again for each access.
		if (BoolArgumentType.getBool(arguments, "show_flight_particles")) {
			InfiniteElytraflightModVariables.MapVariables.get(world).infinite_elytraflight_showFlightParticles = true;
			InfiniteElytraflightModVariables.MapVariables.get(world).markSyncDirty();
		} else {
			InfiniteElytraflightModVariables.MapVariables.get(world).infinite_elytraflight_showFlightParticles = false;
			InfiniteElytraflightModVariables.MapVariables.get(world).markSyncDirty();
		}
	}
}
