// Stand-in.
package net.minecraft.client;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public net.minecraft.world.entity.player.Player player;
	public final net.minecraft.client.gui.Font font = new net.minecraft.client.gui.Font();

	public static Minecraft getInstance() { return INSTANCE; }
}
