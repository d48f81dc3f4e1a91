package me.EvteFen.wand.spell.effects;

import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Firework;
import org.bukkit.inventory.meta.FireworkMeta;

public class FireworkEffectPlayer {

    /**
     * Spawns a firework with the given effect at loc and bursts it at once.
     */
    public static void playFirework(World world, Location loc, FireworkEffect effect) {
        Firework fw = world.spawn(loc, Firework.class);
        FireworkMeta meta = fw.getFireworkMeta();
        meta.addEffect(effect);
        fw.setFireworkMeta(meta);
        fw.detonate();
    }
}
