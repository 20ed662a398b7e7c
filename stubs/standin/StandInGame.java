// The stand-in game: loads the mod as NeoForge would; a server and a client, each with the one player.
package standin;

import java.nio.file.*;
import java.util.*;
import net.mcreator.infiniteelytraflight.network.InfiniteElytraflightModVariables;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import org.lwjgl.glfw.GLFW;

public class StandInGame {
	public static MinecraftServer server;
	public static ServerPlayer player;
	public static Player client;
	public static String status;
	private static IEventBus gameBus;
	private static List<KeyMapping> keys;
	private static int glideTicks;

	public static void start() throws Exception {
		IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		gameBus = BusBuilder.builder().build();
		server = new MinecraftServer();
		player = new ServerPlayer(server.overworld());
		Minecraft.getInstance().player = client = new Player(new Level(null));
		Path classes = Path.of(StandInGame.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		for (Path file : (Iterable<Path>) Files.walk(classes).filter(f -> f.toString().endsWith(".class"))::iterator) {
			Class<?> type = Class.forName(classes.relativize(file).toString().replace(".class", "").replace('/', '.'), false, StandInGame.class.getClassLoader());
			if (type.isAnnotationPresent(Mod.class))
				type.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer());
			for (var method : type.getDeclaredMethods())
				if (type.isAnnotationPresent(EventBusSubscriber.class) && method.isAnnotationPresent(SubscribeEvent.class))
					(IModBusEvent.class.isAssignableFrom(method.getParameterTypes()[0]) ? modBus : gameBus).register(method);
		}
		modBus.post(new RegisterPayloadHandlersEvent());
		keys = modBus.post(new RegisterKeyMappingsEvent()).mappings;
		gameBus.post(new RegisterCommandsEvent(server.getCommands().getDispatcher()));
	}

	public static void input(String line) {
		String[] word = line.trim().split(" +");
		for (Player each : List.of(player, client))
			switch (word[0]) {
				case "glide" -> each.fallFlying = word[1].equals("on");
				case "sneak" -> each.shiftKeyDown = word[1].equals("on");
				case "creative" -> each.getAbilities().instabuild = each.getAbilities().invulnerable = word[1].equals("on");
				case "look" -> {
					each.yRot = Float.parseFloat(word[1]);
					each.xRot = Float.parseFloat(word[2]);
				}
				case "block" -> each.level().blocks.put(new BlockPos(Integer.parseInt(word[1]), Integer.parseInt(word[2]), Integer.parseInt(word[3])), new Level.BlockState(Identifier.parse("minecraft:stone")));
			}
		if (word[0].equals("key"))
			keys.stream().filter(k -> k.key == (word[1].equals("up") ? GLFW.GLFW_KEY_UP : GLFW.GLFW_KEY_DOWN)).forEach(k -> k.setDown(word[2].equals("press")));
		for (int i = word[0].equals("tick") ? Integer.parseInt(word[1]) : 0; i > 0; i--)
			System.out.println(tick());
		if (word[0].startsWith("/"))
			server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line.trim());
	}

	// The client ticks first, so it shows the sync that the server's tick sends.
	static String tick() {
		glideTicks = player.isFallFlying() ? glideTicks + 1 : 0;
		// Elytra wear here counts every 20 gliding ticks even in creative mode, where Minecraft
		// leaves the item undamaged.
		if (glideTicks > 0 && glideTicks % 20 == 0)
			player.chest.setDamageValue(player.chest.getDamageValue() + 1);
		player.actionBar = null;
		for (Player each : List.of(client, player)) {
			// Velocity drops to zero whenever the player is not gliding, whereas Minecraft keeps
			// momentum and applies gravity.
			if (!each.isFallFlying())
				each.deltaMovement = new Vec3(0, 0, 0);
			gameBus.post(new PlayerTickEvent.Post(each));
			// Position advances by the full velocity with no gravity, drag or block collision,
			// unlike Minecraft's movement.
			each.x += each.deltaMovement.x;
			each.y += each.deltaMovement.y;
			each.z += each.deltaMovement.z;
		}
		Vec3 move = player.deltaMovement;
		status = String.format("pos %.2f %.2f %.2f velocity %.2f %.2f %.2f speed %s invulnerable %s elytra damage %d action bar %s hud %s commands %s", player.x, player.y, player.z, move.x,
				move.y, move.z, client.getData(InfiniteElytraflightModVariables.PLAYER_VARIABLES).infinite_elytraflight_Speed, player.getAbilities().invulnerable, player.chest.getDamageValue(),
				player.actionBar, gameBus.post(new RenderGuiEvent.Post(new GuiGraphics())).getGuiGraphics().drawn, server.getCommands().log);
		server.getCommands().log.clear();
		return status;
	}

	public static void main(String[] args) throws Exception {
		start();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();)
			input(in.nextLine());
	}
}
