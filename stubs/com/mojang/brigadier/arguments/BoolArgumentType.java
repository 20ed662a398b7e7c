// Stand-in.
package com.mojang.brigadier.arguments;

public class BoolArgumentType implements java.util.function.Function<String, Boolean> {
	public static BoolArgumentType bool() { return new BoolArgumentType(); }
	public static boolean getBool(com.mojang.brigadier.context.CommandContext<?> context, String name) { return context.getArgument(name, Boolean.class); }

	public Boolean apply(String input) {
		// Brigadier throws CommandSyntaxException for other input instead.
		if (!input.equals("true") && !input.equals("false"))
			throw new IllegalArgumentException("Invalid boolean: " + input);
		return Boolean.valueOf(input);
	}
}
