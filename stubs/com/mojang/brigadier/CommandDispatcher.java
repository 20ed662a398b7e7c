// Stand-in: one literal with one argument, as this mod registers.
package com.mojang.brigadier;

import java.util.*;
import java.util.function.*;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
	private final Map<String, LiteralArgumentBuilder<S>> commands = new HashMap<>();

	public void register(LiteralArgumentBuilder<S> command) { commands.put(command.getLiteral(), command); }

	public int execute(String input, S source) {
		String[] word = input.split(" ", 2);
		LiteralArgumentBuilder<S> command = commands.get(word[0]);
		if (command == null || word.length < 2)
			throw new IllegalArgumentException("Unknown or incomplete command: " + input);
		RequiredArgumentBuilder<S, ?> argument = command.argument();
		return argument.command().applyAsInt(new CommandContext<>(source, Map.of(argument.name(), argument.type().apply(word[1]))));
	}

	public record LiteralArgumentBuilder<S>(String getLiteral, RequiredArgumentBuilder<S, ?> argument) {
		/**
		 * Replaces the single argument, where Brigadier adds another child node.
		 */
		public LiteralArgumentBuilder<S> then(RequiredArgumentBuilder<S, ?> argument) { return new LiteralArgumentBuilder<>(getLiteral, argument); }
	}

	// The type parses the rest of the input, or throws IllegalArgumentException.
	public record RequiredArgumentBuilder<S, T>(String name, Function<String, T> type, ToIntFunction<CommandContext<S>> command) {
		public RequiredArgumentBuilder<S, T> executes(ToIntFunction<CommandContext<S>> command) { return new RequiredArgumentBuilder<>(name, type, command); }
	}
}
