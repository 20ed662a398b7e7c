// Stand-in.
package net.minecraft.world.item;

public enum Items {
	AIR, ELYTRA
}
