// Stand-in.
package net.minecraft.client;

public class KeyMapping {
	public final int key;

	public KeyMapping(String name, int key, Category category) { this.key = key; }
	/**
	 * Does nothing here, where Minecraft's setDown stores the pressed state.
	 */
	public void setDown(boolean isDown) {}

	public enum Category {
		MISC
	}
}
