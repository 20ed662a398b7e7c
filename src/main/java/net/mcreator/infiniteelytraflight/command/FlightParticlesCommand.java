/*
 * Registers /flightparticles with one required boolean, show_flight_particles, and hands the
 * server level and the command context to FlightParticlesProcedure.
 */
package net.mcreator.infiniteelytraflight.command;

import com.mojang.brigadier.arguments.BoolArgumentType;

import net.mcreator.infiniteelytraflight.procedures.FlightParticlesProcedure;
import net.minecraft.commands.Commands;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class FlightParticlesCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("flightparticles").then(Commands.argument("show_flight_particles", BoolArgumentType.bool()).executes(arguments -> {
			FlightParticlesProcedure.execute(arguments.getSource().getLevel(), arguments);
			// The result is 0 whether or not the procedure changes anything.
			return 0;
		})));
	}
}
