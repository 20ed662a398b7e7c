// Stand-in: it wears an elytra, its one piece of equipment.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
	public boolean fallFlying;
	public ItemStack chest = new ItemStack(net.minecraft.world.item.Items.ELYTRA);

	public LivingEntity(net.minecraft.world.level.Level level) { super(level); }
	public boolean isFallFlying() { return fallFlying; }
	public ItemStack getItemBySlot(EquipmentSlot slot) { return chest; }
}
