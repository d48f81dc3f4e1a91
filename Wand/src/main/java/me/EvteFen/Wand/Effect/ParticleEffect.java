package me.EvteFen.Wand.Effect;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public enum ParticleEffect {
	BUBBLE("bubble"), CLOUD("cloud"), CRIT("crit"), FLAME("flame"), HAPPY_VILLAGER("happyVillager"), HEART("heart"),
	HUGE_EXPLOSION("hugeexplosion"), LAVA("lava"), PORTAL("portal"), SLIME("slime"), SPELL("spell");

	// The particle's name as the client knows it.
	private final String name;

	ParticleEffect(String name) {
		this.name = name;
	}

	/**
	 * Shows count particles of the effect at loc, spread by the offsets, to every online player.
	 */
	public static void sendParticleToAll(ParticleEffect effect, Location loc, float offX, float offY, float offZ,
			float speed, int count) {
		for (Player p : Bukkit.getOnlinePlayers()) {
			p.spawnParticle(effect.name, loc, count, offX, offY, offZ, speed);
		}
	}
}
