/*
 * Returns true only when the player's UI position is 6 and the entity is a living entity that is
 * fall-flying; null gives false, and the sibling checks test 0 to 5.
 */
package net.mcreator.infiniteelytraflight.procedures;

import net.mcreator.infiniteelytraflight.network.InfiniteElytraflightModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ElytraSpeedBottomRightSHOWProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES).infinite_elytraflight_ui_position == 6
				&& entity instanceof LivingEntity _livEnt0 && _livEnt0.isFallFlying());
	}
}
