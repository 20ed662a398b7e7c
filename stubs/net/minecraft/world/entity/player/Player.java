// Stand-in.
package net.minecraft.world.entity.player;

public class Player extends net.minecraft.world.entity.LivingEntity {
	private final Abilities abilities = new Abilities();

	public Player(net.minecraft.world.level.Level level) { super(level); }
	public Abilities getAbilities() { return abilities; }
	public void onUpdateAbilities() {}

	public static class Abilities {
		public boolean invulnerable, instabuild;
	}
}
