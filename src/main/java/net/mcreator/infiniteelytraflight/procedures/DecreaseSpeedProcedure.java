/*
 * Starts a downward speed change: applies one -0.5 step at once and stores -0.5 with the change
 * flag set, so ChangeSpeedProcedure keeps repeating it.
 */
package net.mcreator.infiniteelytraflight.procedures;

import net.mcreator.infiniteelytraflight.network.InfiniteElytraflightModVariables;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class DecreaseSpeedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			InfiniteElytraflightModVariables.PlayerVariables _vars = entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES);
			_vars.infinite_elytraflight_changeSpeed = true;
			_vars.infinite_elytraflight_Decrease_or_IncreaseSpeed = -0.5;
			// The result is clamped to 1..100, so a speed of 1.2 becomes 1, not 0.7.
			_vars.infinite_elytraflight_Speed = Mth.clamp((entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES).infinite_elytraflight_Speed - 0.5), 1, 100);
			_vars.markSyncDirty();
		}
	}
}
