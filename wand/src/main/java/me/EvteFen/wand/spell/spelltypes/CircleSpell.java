/*
 * Draws a ring of effects around the caster, then acts on the creatures inside it. onCast builds
 * the ring with circle, and a repeating task takes two points per run from that shared list for
 * playEffect. When the list is empty, the task cancels itself, runs playEntityEffect on each
 * nearby living entity except the caster, and calls playEndEffect once.
 */
package me.EvteFen.wand.spell.spelltypes;

import java.util.ArrayList;
import java.util.List;

import me.EvteFen.wand.Main;
import me.EvteFen.wand.spell.Spell;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public abstract class CircleSpell extends Spell {

    public CircleSpell(Player caster) {
        super(caster);
    }

    @Override
    public void onCast() {
        Player caster = getCaster();
        // Ring points sit getHeight blocks above the caster, but the inside test below measures
        // from the unraised startLoc.
        final List<Location> locs = circle(caster.getLocation().add( 0, getHeight(), 0), getRadius());
        final Location startLoc = caster.getLocation();
        new BukkitRunnable() {

            @Override
            public void run() {
                try {
                    // With an odd point count, the last point still plays before the second get
                    // throws and ends the loop.
                    Location cur1 = locs.get(0);
                    locs.remove(0);
                    playEffect(cur1);

                    Location cur2 = locs.get(0);
                    locs.remove(0);
                    playEffect(cur2);
                } catch (IndexOutOfBoundsException e) {
                    // circle finished: affect everything inside it
                    cancel();

                    List<LivingEntity> livings = new ArrayList<>();
                    for (Entity en : startLoc.getWorld().getEntities()) {
                        if (en instanceof LivingEntity && startLoc.distance(en.getLocation()) < getRadius() && !en.equals(caster)) {
                            livings.add((LivingEntity) en);
                        }
                    }
                    if (!caster.isOnline())
                        return;

                    for (LivingEntity ent : livings) {
                        playEntityEffect(ent);
                    }
                    // Called once, whether or not any entity is inside.
                    playEndEffect(startLoc);
                }
            }
        }.runTaskTimer(Main.getInstance(), getSpeed(), getSpeed());
    }


    /**
     * Scans a square of side 2r+3 at the centre's block Y and keeps block corners whose distance
     * from loc is strictly between r and r+1. With loc on a block corner and r = 2, offset (2,1)
     * at about 2.24 is kept, while (2,0) at 2 and (3,0) at 3 are dropped. Points come out in
     * x-then-z scan order, not around the ring.
     */
    public List<Location> circle(Location loc, int radius) {
        List<Location> locs = new ArrayList<>();
        for (int x = loc.getBlockX() - radius - 1; x <= loc.getBlockX() + radius + 1; x++) {
            for (int z = loc.getBlockZ() - radius - 1; z <= loc.getBlockZ() + radius + 1; z++) {
                Location loca = loc.getWorld().getBlockAt(x, loc.getBlockY(), z).getLocation();
                double dista = loca.distance(loc);

                if (dista > radius && dista < radius + 1) {
                    locs.add(loca);
                }
            }
        }
        return locs;
    }



    public abstract int getHeight();
    public abstract void playEntityEffect(LivingEntity entity);
    public abstract int getSpeed();
    public abstract void playEndEffect(Location loc);
    protected abstract int getRadius();

    protected abstract void playEffect(Location loc);

}
