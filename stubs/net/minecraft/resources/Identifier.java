// Stand-in.
package net.minecraft.resources;

public record Identifier(String location) {
	/**
	 * No validation here, where Minecraft's parse rejects invalid identifiers.
	 */
	public static Identifier parse(String location) { return new Identifier(location); }
}
