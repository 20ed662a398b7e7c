// Stand-in.
package net.minecraft.client.gui;

public class GuiGraphics {
	public final java.util.List<String> drawn = new java.util.ArrayList<>();

	/**
	 * Fixed size, where Minecraft's follows the window.
	 */
	public int guiWidth() { return 427; }
	public int guiHeight() { return 240; }
	public void drawString(Font font, String text, int x, int y, int color, boolean shadow) { drawn.add("\"" + text + "\" at " + x + "," + y); }
}
