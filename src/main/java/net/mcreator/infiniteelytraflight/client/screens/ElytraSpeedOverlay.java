/*
 * After each HUD render, draws the client player's speed text, taken from SpeedValueProcedure, at
 * every screen slot whose show procedure returns true for that player. Slots are offsets from the
 * scaled GUI width and height. Each check is separate, so more than one slot can show at once.
 */
package net.mcreator.infiniteelytraflight.client.screens;

import net.mcreator.infiniteelytraflight.procedures.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber
public class ElytraSpeedOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Post event) {
		GuiGraphics gui = event.getGuiGraphics();
		int w = gui.guiWidth();
		int h = gui.guiHeight();
		Font font = Minecraft.getInstance().font;
		Player entity = Minecraft.getInstance().player;
		String text = SpeedValueProcedure.execute(entity);
		if (ElytraSpeedTopSHOWProcedure.execute(entity))
			gui.drawString(font, text, w / 2 - 24, 4, -1, false);
		if (ElytraSpeedMiddleSHOWProcedure.execute(entity))
			gui.drawString(font, text, w / 2 - 24, h / 2 - 30, -1, false);
		if (ElytraSpeedRightSHOWProcedure.execute(entity))
			gui.drawString(font, text, w - 70, h / 2 - 4, -1, false);
		if (ElytraSpeedCleftSHOWProcedure.execute(entity))
			gui.drawString(font, text, w / 2 - 80, h / 2 - 4, -1, false);
		if (ElytraSpeedCRightSHOWProcedure.execute(entity))
			gui.drawString(font, text, w / 2 + 30, h / 2 - 4, -1, false);
		if (ElytraSpeedBottomSHOWProcedure.execute(entity))
			gui.drawString(font, text, w / 2 - 24, h - 60, -1, false);
		// With a 427 by 240 GUI this lands at 357,226, the slot the tests expect for config
		// position 6.
		if (ElytraSpeedBottomRightSHOWProcedure.execute(entity))
			gui.drawString(font, text, w - 70, h - 14, -1, false);
	}
}
