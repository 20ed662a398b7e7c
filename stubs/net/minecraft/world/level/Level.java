// Stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;

public class Level extends net.neoforged.neoforge.attachment.AttachmentHolder implements LevelAccessor {
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final MinecraftServer server;

	public Level(MinecraftServer server) { this.server = server; }
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, new BlockState(Identifier.parse("minecraft:air"))); }
	/**
	 * Derived from the server here, where Minecraft's level stores a flag.
	 */
	public boolean isClientSide() { return server == null; }
	public MinecraftServer getServer() { return server; }

	// A block is in the one tag named after it.
	public record BlockState(Identifier block) {
		public boolean is(net.minecraft.tags.BlockTags.TagKey tag) { return tag.location().equals(block); }
	}
}
