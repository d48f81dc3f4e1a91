package me.EvteFen.wand.spell.effects;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Particles the spells show, each with the name the client knows it by.
 */
public enum ParticleEffect {
    BLUE_SPARKLE("witchMagic"),
    CRITICAL_HIT("crit"),
    ENDER("portal"),
    FIRE("flame"),
    GREEN_SPARKLE("happyVillager"),
    HEART("heart"),
    HUGE_EXPLODE("hugeexplosion"),
    LARGE_SMOKE("largesmoke"),
    LAVA_SPARK("lava"),
    MAGIC_CRITICAL_HIT("magicCrit"),
    SLIME("slime"),
    WHITE_SPARKLE("fireworksSpark");

    private final String name;

    ParticleEffect(String name) {
        this.name = name;
    }

    /**
     * Shows the particles to the players in loc's world within 64 blocks of loc.
     */
    public static void sendToLocation(ParticleEffect effect, Location loc, float offsetX, float offsetY, float offsetZ, float speed, int count) {
        sendToNearby(effect.name, loc, offsetX, offsetY, offsetZ, speed, count);
    }

    /**
     * Shows the particles of that client name to the players in loc's world within 64 blocks of loc.
     */
    static void sendToNearby(String name, Location loc, double offsetX, double offsetY, double offsetZ, double speed, int count) {
        for (Player p : loc.getWorld().getPlayers()) {
            if (p.getLocation().distanceSquared(loc) <= 64 * 64) {
                p.spawnParticle(name, loc, count, offsetX, offsetY, offsetZ, speed);
            }
        }
    }

    /**
     * Shows the particles to every online player, however far away.
     */
    public static void sendParticleToAll(ParticleEffect effect, Location loc, float offsetX, float offsetY, float offsetZ, float speed, int count) {
        for (Player p : Bukkit.getOnlinePlayers()) {
            p.spawnParticle(effect.name, loc, count, offsetX, offsetY, offsetZ, speed);
        }
    }
}
