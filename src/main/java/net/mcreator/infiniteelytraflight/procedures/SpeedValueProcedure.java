/*
 * Builds the text "Speed: " followed by the player's stored flight speed, or an empty string when
 * no entity is given.
 */
package net.mcreator.infiniteelytraflight.procedures;

import net.mcreator.infiniteelytraflight.network.InfiniteElytraflightModVariables;
import net.minecraft.world.entity.Entity;

public class SpeedValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Speed: " + (entity.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES)).infinite_elytraflight_Speed;
	}
}
