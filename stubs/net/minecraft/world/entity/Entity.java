// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity extends net.neoforged.neoforge.attachment.AttachmentHolder {
	private final Level level;
	public double x, y = 100, z;
	public float xRot, yRot;
	public boolean shiftKeyDown;
	public Vec3 deltaMovement = new Vec3(0, 0, 0);

	public Entity(Level level) { this.level = level; }
	public Level level() { return level; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public Vec3 position() { return new Vec3(x, y, z); }
	public Vec2 getRotationVector() { return new Vec2(xRot, yRot); }
	public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
	public boolean isShiftKeyDown() { return shiftKeyDown; }
	/**
	 * Every entity here is named Player, whereas Minecraft gives each entity its own name.
	 */
	public Component getName() { return Component.literal("Player"); }
	public Component getDisplayName() { return getName(); }

	// Yaw -90 looks along +X.
	public Vec3 getLookAngle() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(0 - yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), 0 - Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public record Vec2(float x, float y) {
	}
}
