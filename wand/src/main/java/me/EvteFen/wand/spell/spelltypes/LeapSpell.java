/*
 * Launches the caster and plays effects while they are airborne. On the ground the push is
 * straight up at getStartSpeed; in the air it follows the look direction at getSpeed. A repeating
 * task plays playEffect every getInterval ticks until the caster lands, dies, becomes invalid or
 * goes offline. It starts only if the caster's name is not already in inAir.
 */
package me.EvteFen.wand.spell.spelltypes;

import java.util.ArrayList;
import java.util.List;

import me.EvteFen.wand.Main;
import me.EvteFen.wand.spell.Spell;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public abstract class LeapSpell extends Spell {

    /**
     * This is an instance field, so it only holds names added by this same spell object.
     */
    private List<String> inAir = new ArrayList<>();

    public LeapSpell(Player caster) {
        super(caster);
    }

    @Override
    public void onCast() {
        Vector vec = null;
        if (getCaster().isOnGround()) {
            vec = new Vector(0, 1, 0).multiply(getStartSpeed());
        } else {
            vec = getCaster().getLocation().getDirection().multiply(getSpeed());
        }
        getCaster().setVelocity(vec);
        // No fall damage builds up during the leap. The value is
        // reset to 1 when tracking ends.
        getCaster().setFallDistance(-Integer.MAX_VALUE);

        if (!inAir.contains(getCaster().getName())) {
            inAir.add(getCaster().getName());
            // The first check runs after 5 ticks, giving the push time to lift the caster before
            // isOnGround is tested.
            new BukkitRunnable() {
                @Override
                public void run() {
                    if (getCaster().isOnGround() || !getCaster().isValid() || getCaster().isDead() || !getCaster().isOnline()) {
                        if (inAir.contains(getCaster().getName())) {
                            inAir.remove(getCaster().getName());
                        }
                        getCaster().setFallDistance(1);
                        cancel();
                        return;
                    }

                    playEffect(getCaster().getLocation());
                }
            }.runTaskTimer(Main.getInstance(), 5, getInterval());
        }
    }

    public abstract double getStartSpeed();

    public abstract double getSpeed();

    public abstract void playEffect(Location loc);

    public abstract int getInterval();


}
