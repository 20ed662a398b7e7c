/*
 * JUnit tests that start a fresh game before each case and feed it text inputs such as "glide on",
 * "tick 2" or a slash command. They then check the server player's variables, the client's synced
 * copy, the position and the recorded status text.
 */
package net.mcreator.infiniteelytraflight;

import static net.mcreator.infiniteelytraflight.network.InfiniteElytraflightModVariables.PLAYER_VARIABLES;
import static org.junit.jupiter.api.Assertions.*;
import static standin.StandInGame.*;

import org.junit.jupiter.api.*;

import net.mcreator.infiniteelytraflight.configuration.ConfigConfiguration;
import net.mcreator.infiniteelytraflight.network.InfiniteElytraflightModVariables.*;

class InfiniteElytraflightModTest {
	@BeforeEach
	void startGame() throws Exception {
		start();
	}

	static void play(String... inputs) {
		for (String line : inputs)
			input(line);
	}

	static PlayerVariables server() {
		return player.getData(PLAYER_VARIABLES);
	}

	/**
	 * Reads the client's copy, which changes only once a tick has synced it.
	 */
	static double clientSpeed() {
		return client.getData(PLAYER_VARIABLES).infinite_elytraflight_Speed;
	}

	@Test
	void glidingMovesAlongTheLookAtSpeedAndLandingOrSneakingResetsIt() {
		play("glide on", "look -90 0", "tick 2");
		// Yaw -90 moves along +X at one block per tick at speed 1, so two ticks give x 2. One tick
		// at speed 3 then gives 5 before sneaking drops the speed to 1.
		assertEquals(2, player.getX(), 1e-9);
		server().infinite_elytraflight_Speed = 3;
		play("sneak on", "tick 1");
		assertEquals(5, player.getX(), 1e-9);
		assertEquals(1, server().infinite_elytraflight_Speed);
		server().infinite_elytraflight_Speed = 3;
		play("sneak off", "glide off", "tick 1");
		assertEquals(1, server().infinite_elytraflight_Speed);
	}

	@Test
	void aBlockAheadMakesTheGliderInvulnerableForThatTickOnly() {
		play("glide on", "look -90 0", "block 10 100 0", "tick 10");
		assertTrue(player.getAbilities().invulnerable);
		play("block 4 100 0", "tick 1");
		assertFalse(player.getAbilities().invulnerable);
		play("creative on", "block 15 100 0", "tick 3");
		assertTrue(player.getAbilities().invulnerable);
	}

	@Test
	void theSpeedShowsInTheActionBarOrAtTheConfiguredHudSlotOnlyWhileGliding() {
		// Position -1.0 shows the speed in the action bar. Position 6.0 moves it to the HUD slot
		// at 357,226, and landing clears the HUD.
		ConfigConfiguration.ELYTRAUI_POSITION.set(-1.0);
		play("tick 1", "glide on", "tick 1");
		assertEquals("Speed: 1.0", player.actionBar);
		assertTrue(status.contains("hud []"));
		ConfigConfiguration.ELYTRAUI_POSITION.set(6.0);
		play("tick 2");
		assertNull(player.actionBar);
		assertTrue(status.contains("hud [\"Speed: 1.0\" at 357,226]"));
		play("glide off", "tick 1");
		assertTrue(status.contains("hud []"));
	}

	@Test
	void speedUpStepsOnPressThenEveryFifthTickWhileHeldUpTo100() {
		play("glide on", "key up press", "tick 4");
		// Pressing steps the speed from 1 to 1.5 at once, and the fifth held tick adds another
		// 0.5, giving 2. Release stops the stepping. From 99.8 one step is capped at 100.
		assertEquals(1.5, clientSpeed());
		play("tick 1", "key up release", "tick 10");
		assertEquals(2, clientSpeed());
		server().infinite_elytraflight_Speed = 99.8;
		play("key up press", "tick 1", "key up release");
		assertEquals(100, clientSpeed());
	}

	@Test
	void slowDownStepsDownAndStopsAt1() {
		play("glide on");
		server().infinite_elytraflight_Speed = 2;
		// Ten held ticks from 2 would go below 1, but the speed stops at 1.
		play("key down press", "tick 10", "key down release");
		assertEquals(1, clientSpeed());
	}

	@Test
	void elytraDamageFalsePinsAGlidingElytraAndInputItCannotParseChangesNothing() {
		play("/elytradamage false", "tick 1", "glide on", "tick 40");
		assertEquals(0, player.chest.getDamageValue());
		play("/elytradamage true", "/elytradamage maybe", "tick 40");
		// Forty gliding ticks with damage on add 2. "maybe" fails to parse, so the setting stays
		// true.
		assertEquals(2, player.chest.getDamageValue());
		assertTrue(MapVariables.clientSide.infinite_elytraflight_doElytraDamage);
	}

	@Test
	void flightParticlesRunTwoParticleCommandsEachSideEachGlidingTick() {
		play("/flightparticles true", "tick 1");
		assertFalse(status.contains("/particle"));
		play("glide on", "tick 1");
		// Three pieces mean two matches, so two particle commands run for each side.
		assertEquals(3, status.split("\\^1.5 ").length);
		assertEquals(3, status.split("\\^-1.5 ").length);
		play("/flightparticles false", "tick 1");
		assertFalse(status.contains("/particle"));
	}
}
