package me.EvteFen.wand.spell.effects;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class getTargets {

    /**
     * Every entity in loc's world within radius of loc, the caster p left out.
     */
    public static List<Entity> getTargetList(Player p, Location loc, int radius) {
        List<Entity> list = new ArrayList<Entity>();
        for (Entity e : loc.getWorld().getEntities()) {
            if (!e.equals(p) && e.getLocation().distance(loc) <= radius) {
                list.add(e);
            }
        }
        return list;
    }
}
