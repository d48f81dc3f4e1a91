package me.EvteFen.wand.spell.effects;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class ParticleLibrary {

    /**
     * Particles used by the travelling effects, each with the name the client knows it by.
     */
    public enum ParticleType {
        DRIP_WATER("dripWater"),
        FIREWORKS_SPARK("fireworksSpark"),
        FLAME("flame"),
        SNOW_SHOVEL("snowshovel"),
        WITCH_MAGIC("witchMagic");

        private final String name;

        ParticleType(String name) {
            this.name = name;
        }
    }

    /**
     * Shows the particles to the players in loc's world within 64 blocks of loc.
     */
    public static void sendParticleToLocation(Location loc, ParticleType type, int offsetX, int offsetY, int offsetZ, int speed, int count) {
        for (Player p : loc.getWorld().getPlayers()) {
            if (p.getLocation().distanceSquared(loc) <= 64 * 64) {
                p.spawnParticle(type.name, loc, count, offsetX, offsetY, offsetZ, speed);
            }
        }
    }
}
