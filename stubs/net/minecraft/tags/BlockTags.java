// Stand-in.
package net.minecraft.tags;

public class BlockTags {
	public static TagKey create(net.minecraft.resources.Identifier name) { return new TagKey(name); }

	public record TagKey(net.minecraft.resources.Identifier location) {
	}
}
