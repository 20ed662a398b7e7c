/*
 * Clears the player's speed-change flag, which makes ChangeSpeedProcedure stop stepping speed and
 * zero its wait counter on its next call; a null entity changes nothing.
 */
package net.mcreator.infiniteelytraflight.procedures;

import net.mcreator.infiniteelytraflight.network.InfiniteElytraflightModVariables;
import net.minecraft.world.entity.Entity;

public class ButtonReleaseProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			InfiniteElytraflightModVariables.PlayerVariables _vars = entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES);
			_vars.infinite_elytraflight_changeSpeed = false;
			_vars.markSyncDirty();
		}
	}
}
