package me.EvteFen.wand.spell.effects;

import org.bukkit.Location;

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
        ParticleEffect.sendToNearby(type.name, loc, offsetX, offsetY, offsetZ, speed, count);
    }
}
