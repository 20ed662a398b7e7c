// Stand-in.
package net.minecraft.commands;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
	private final ServerLevel level;

	public CommandSourceStack(CommandSource source, net.minecraft.world.phys.Vec3 position, Entity.Vec2 rotation, ServerLevel level, net.minecraft.server.permissions.LevelBasedPermissionSet permissions, String textName,
			net.minecraft.network.chat.Component displayName, net.minecraft.server.MinecraftServer server, Entity entity) {
		// Only the level is kept, where Minecraft stores every argument.
		this.level = level;
	}

	public ServerLevel getLevel() { return level; }
}
