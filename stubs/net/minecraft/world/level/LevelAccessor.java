// Stand-in.
package net.minecraft.world.level;

public interface LevelAccessor {
	Level.BlockState getBlockState(net.minecraft.core.BlockPos pos);
}
