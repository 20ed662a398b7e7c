/*
 * Defines one double config entry, ELYTRAUI_POSITION, with default 0.0. It must come before SPEC,
 * which builds from the entries BUILDER holds at that point.
 */
package net.mcreator.infiniteelytraflight.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ConfigConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec.ConfigValue<Double> ELYTRAUI_POSITION = BUILDER.define("ELYTRAUI_POSITION", 0.0);
	public static final ModConfigSpec SPEC = BUILDER.build();
}
