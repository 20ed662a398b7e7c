// Stand-in.
package net.neoforged.fml;

import java.io.*;
import java.util.Properties;

public class ModContainer {
	// Reads config/<fileName>, key = value lines.
	public void registerConfig(net.neoforged.fml.config.ModConfig.Type type, net.neoforged.neoforge.common.ModConfigSpec spec, String fileName) {
		Properties file = new Properties();
		try (Reader in = new FileReader("config/" + fileName)) {
			file.load(in);
		} catch (IOException e) {
			// No file: the defaults.
		}
		// Doubles only, where NeoForge parses TOML and creates missing files.
		spec.values.forEach((key, value) -> value.set(Double.valueOf(file.getProperty(key, "" + value.defaultValue))));
	}
}
