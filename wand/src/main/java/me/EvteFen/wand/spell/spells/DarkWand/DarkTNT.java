/*
 * Throws a primed TNT from the caster's eyes along the view direction and sets off three
 * explosions when it lands, touches a block or has been checked eight times. One repeating task
 * does the detonation checks and draws smoke. A second task starts three ticks later with its own
 * counter, draws fireworks and sparkles, and stops under the same end test without exploding. Both
 * read the same tnt entity, so removal by the first also ends the second.
 */
package me.EvteFen.wand.spell.spells.DarkWand;

import me.EvteFen.wand.Main;
import me.EvteFen.wand.spell.Spell;
import me.EvteFen.wand.spell.effects.ParticleEffect;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.scheduler.BukkitRunnable;

public class DarkTNT extends Spell {
    public DarkTNT(Player caster) {
        super(caster);
    }

    @Override
    public void onCast() {
        Player p = getCaster();

        TNTPrimed tnt = p.getWorld().spawn(p.getEyeLocation(), TNTPrimed.class);

        // A 1000-tick fuse far outlasts the eight checks, so the explosion comes from the task's
        // makeExplosion calls rather than the TNT's own fuse.
        tnt.setFuseTicks(1000);
        tnt.setVelocity(p.getEyeLocation().getDirection().multiply(3));

        new BukkitRunnable() {
            int i = 0;
            @Override
            public void run() {
                Location loc = tnt.getLocation();
                // i++ yields the old value, so 7 > 6.38 is the first true test and the TNT
                // detonates on the eighth run unless something ends it sooner.
                if(!tnt.isValid() || tnt.isOnGround() || (i++ > 6.38)) {
                    tnt.remove();
                    cancel();

                    // remove and cancel above do not stop this run, so the block at the TNT's last
                    // position is cleared and the three explosions still follow.
                    tnt.getLocation().getBlock().setType(Material.AIR);

                    makeExplosion(tnt.getLocation(), 5.0F, false, true);
                    makeExplosion(tnt.getLocation(), 5.0F, false, true);
                    makeExplosion(tnt.getLocation(), 3.0F, true, false);

                    return;
                }

                // A non-air block in any of the six face-neighbouring cells triggers the same
                // detonation, so the TNT can blow up mid-flight beside a wall or under a ceiling.
                if(loc.clone().add(0, 1, 0).getBlock().getType() != Material.AIR
                        || loc.clone().add(0, -1, 0).getBlock().getType() != Material.AIR
                        || loc.clone().add(1, 0, 0).getBlock().getType() != Material.AIR
                        || loc.clone().add(-1, 0, 0).getBlock().getType() != Material.AIR
                        || loc.clone().add(0, 0, 1).getBlock().getType() != Material.AIR
                        || loc.clone().add(0, 0, -1).getBlock().getType() != Material.AIR) {

                    tnt.remove();
                    cancel();

                    tnt.getLocation().getBlock().setType(Material.AIR);

                    makeExplosion(tnt.getLocation(), 5.0F, false, true);
                    makeExplosion(tnt.getLocation(), 5.0F, false, true);
                    makeExplosion(tnt.getLocation(), 3.0F, true, false);

                    return;
                }

                makeSmoke(loc);
                makeParticleEffect(loc, ParticleEffect.LARGE_SMOKE, 1f, 1f, 1f, 0.12f, 50);
            }
        }.runTaskTimer(Main.getInstance(), 3,0);


        new BukkitRunnable() {

            int i = 0;
            @Override
            public void run() {

                Location loc = tnt.getLocation();
                if(!tnt.isValid() || tnt.isOnGround() || (i++ > 6.38)) {
                    tnt.remove();
                    cancel();
                    return;
                }

                makeFirework(loc,FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17,17,17),true,true);
                makeSmoke(loc);
                makeParticleEffect(loc,ParticleEffect.BLUE_SPARKLE,1f,1f,1f,.12f,25);
                makeParticleEffect(loc, ParticleEffect.LARGE_SMOKE,1f,1f,1f,.12f,50);
            }
        }.runTaskTimer(Main.getInstance(),6,0);
    }

    @Override
    public String getName() {
        return "DarkTNT";
    }
}
