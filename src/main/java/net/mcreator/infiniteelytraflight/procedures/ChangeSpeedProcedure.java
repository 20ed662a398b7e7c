/*
 * Repeats a held speed change. While the player's change flag is set, each call either advances a
 * wait counter or, once the counter reaches 3.5, applies the stored step to speed and restarts the
 * count. When the flag is clear, the counter is zeroed, so the next hold starts a full wait.
 */
package net.mcreator.infiniteelytraflight.procedures;

import net.mcreator.infiniteelytraflight.network.InfiniteElytraflightModVariables;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class ChangeSpeedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES).infinite_elytraflight_changeSpeed) {
			// Counting from 0, calls raise the counter to 1, 2, 3 and 4; the fifth call sees 4 >=
			// 3.5, so the step is applied once every five calls.
			if (!(entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES).infinite_elytraflight_changeSpeedWait >= 3.5)) {
				{
					InfiniteElytraflightModVariables.PlayerVariables _vars = entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES);
					_vars.infinite_elytraflight_changeSpeedWait = (entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES).infinite_elytraflight_changeSpeedWait + 1);
					_vars.markSyncDirty();
				}
			} else {
				{
					InfiniteElytraflightModVariables.PlayerVariables _vars = entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES);
					// The step is the ±0.5 stored by the increase or decrease procedure; speed
					// 99.8 plus 0.5 gives 100.3, which is clamped to 100.
					_vars.infinite_elytraflight_Speed = Mth.clamp(
							(entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES).infinite_elytraflight_Speed + entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES).infinite_elytraflight_Decrease_or_IncreaseSpeed), 1,
							100);
					_vars.infinite_elytraflight_changeSpeedWait = 0;
					_vars.markSyncDirty();
				}
			}
		} else {
			{
				InfiniteElytraflightModVariables.PlayerVariables _vars = entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES);
				_vars.infinite_elytraflight_changeSpeedWait = 0.0;
				_vars.markSyncDirty();
			}
		}
	}
}
