// Stand-in.
package net.neoforged.neoforge.common;

public class ModConfigSpec {
	public final java.util.Map<String, ConfigValue> values = new java.util.HashMap<>();

	public static class Builder {
		private final ModConfigSpec spec = new ModConfigSpec();

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			ConfigValue<T> value = new ConfigValue<>(defaultValue);
			spec.values.put(path, value);
			return value;
		}

		public ModConfigSpec build() { return spec; }
	}

	public static class ConfigValue<T> {
		public final T defaultValue;
		private T value;

		ConfigValue(T defaultValue) { this.defaultValue = value = defaultValue; }
		/**
		 * In memory only, while NeoForge's get throws until the config file loads.
		 */
		public T get() { return value; }
		public void set(T value) { this.value = value; }
	}
}
