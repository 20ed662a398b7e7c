/*
 * Registers /elytradamage with one required boolean, elytra_damage, and hands the server level and
 * the full command context to ElytraDamageProcedure.
 */
package net.mcreator.infiniteelytraflight.command;

import com.mojang.brigadier.arguments.BoolArgumentType;

import net.mcreator.infiniteelytraflight.procedures.ElytraDamageProcedure;
import net.minecraft.commands.Commands;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class ElytraDamageCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The procedure never runs for input the bool parser rejects, such as "maybe", or for a
		// missing argument.
		event.getDispatcher().register(Commands.literal("elytradamage").then(Commands.argument("elytra_damage", BoolArgumentType.bool()).executes(arguments -> {
			ElytraDamageProcedure.execute(arguments.getSource().getLevel(), arguments);
			return 0;
		})));
	}
}
