// Stand-in.
package net.minecraft.world.item;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR);
	private final Items item;
	private int damage;

	public ItemStack(Items item) { this.item = item; }
	public Items getItem() { return item; }
	public int getDamageValue() { return damage; }
	/**
	 * Unclamped here, where Minecraft clamps it.
	 */
	public void setDamageValue(int damage) { this.damage = damage; }

	public ItemStack copy() {
		ItemStack copy = new ItemStack(item);
		copy.damage = damage;
		return copy;
	}
}
