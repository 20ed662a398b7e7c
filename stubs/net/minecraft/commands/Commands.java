// Stand-in.
package net.minecraft.commands;

import java.util.*;
import java.util.function.Function;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.CommandDispatcher.*;

// With vanilla's /particle, which draws nothing here.
public class Commands {
	public final List<String> log = new ArrayList<>();
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		dispatcher.register(literal("particle").then(argument("options", options -> options).executes(context -> 1)));
	}

	public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) { return new LiteralArgumentBuilder<>(name, null); }
	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, Function<String, T> type) { return new RequiredArgumentBuilder<>(name, type, null); }
	public CommandDispatcher<CommandSourceStack> getDispatcher() { return dispatcher; }

	public void performPrefixedCommand(CommandSourceStack source, String command) {
		log.add(command);
		try {
			// Drops any first character, where Minecraft strips only a leading slash.
			dispatcher.execute(command.substring(1), source);
		} catch (IllegalArgumentException e) {
			log.add("failed: " + e.getMessage());
		}
	}
}
