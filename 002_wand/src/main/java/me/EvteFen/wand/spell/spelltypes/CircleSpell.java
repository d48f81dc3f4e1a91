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

/**
 * Plays effects around a ring of block points, then an entity effect on nearby living entities.
 */
public abstract class CircleSpell extends Spell {

    public CircleSpell(Player caster) {
        super(caster);
    }

    @Override
    public void onCast() {
        Player caster = getCaster();
        List<Location> locs = circle(caster.getLocation().add(0, getHeight(), 0), getRadius());
        Location startLoc = caster.getLocation();
        new BukkitRunnable() {
            @Override
            public void run() {
                // Two points per run; running out ends the spell in the catch. An odd count still
                // plays its last point, and an empty ring ends on the first run.
                try {
                    Location cur1 = locs.get(0);
                    locs.remove(0);
                    playEffect(cur1);
                    Location cur2 = locs.get(0);
                    locs.remove(0);
                    playEffect(cur2);
                } catch (IndexOutOfBoundsException e) {
                    // All circle points used up: stop and hit the living entities inside the circle
                    cancel();
                    List<LivingEntity> livings = new ArrayList<>();
                    for (Entity en : startLoc.getWorld().getEntities()) {
                        if (en instanceof LivingEntity) {
                            // Distance is 3D from where the caster stood at cast, not from the
                            // raised ring centre.
                            if (startLoc.distance(en.getLocation()) < getRadius() && !en.equals(caster)) {
                                livings.add((LivingEntity) en);
                            }
                        }
                    }
                    // Entity effects are skipped if the caster went offline.
                    if (!caster.isOnline()) return;
                    for (LivingEntity ent : livings) {
                        playEntityEffect(ent);
                    }
                }
            }
        }.runTaskTimer(Main.getInstance(), getSpeed(), getSpeed());
    }

    /**
     * Keeps block corners at loc's block Y strictly between radius and radius+1 from loc, in
     * x-then-z order. Radius 3 scans 9 by 9 blocks.
     */
    public List<Location> circle(Location loc, int radius) {
        List<Location> locs = new ArrayList<>();
        for (int x = loc.getBlockX() - radius - 1; x <= loc.getBlockX() + radius + 1; x++) {
            for (int y = loc.getBlockZ() - radius - 1; y <= loc.getBlockZ() + radius + 1; y++) {
                Location loca = loc.getWorld().getBlockAt(x, loc.getBlockY(), y).getLocation();
                double dista = loca.distance(loc);
                if (dista > radius && dista < radius + 1)
                    locs.add(loca);
            }
        }
        return locs;
    }

    public abstract int getHeight();

    public abstract void playEntityEffect(LivingEntity entity);

    public abstract int getSpeed();

    protected abstract int getRadius();

    protected abstract void playEffect(Location loc);
}
