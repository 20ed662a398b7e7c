// Stand-in.
package net.minecraft.server.level;

import net.minecraft.commands.*;
import net.minecraft.server.permissions.LevelBasedPermissionSet;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
	public String actionBar;

	public ServerPlayer(ServerLevel level) { super(level); }

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(CommandSource.NULL, position(), getRotationVector(), (ServerLevel) level(), LevelBasedPermissionSet.OWNER, "Player", getName(), level().getServer(), this);
	}

	public void sendSystemMessage(net.minecraft.network.chat.Component message, boolean overlay) {
		// Chat messages are dropped, where Minecraft's shows them in chat.
		if (overlay)
			actionBar = message.getString();
	}
}
