/*
 * Fires a small fireball from the caster, lifts it five blocks and pins it there as a bomb, and
 * gives the caster Speed II for 4 seconds. A repeating task shares loc and its counter with the
 * cast. Each run zeroes the fireball's velocity and pulses effects at loc, and the final run
 * detonates instead.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.Main;
import me.EvteFen.wand.spell.Spell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.SmallFireball;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class DarkBomb extends Spell {

    public DarkBomb(Player caster) {
        super(caster);
    }

    public void onCast() {

        final Player p = getCaster();
        final SmallFireball fb = getCaster().launchProjectile(SmallFireball.class);
        final Location loc = fb.getLocation();
        // Location.add mutates loc, so the teleport target and every later effect use the same
        // raised point.
        fb.teleport(loc.add(0D, 5D, 0D));
        p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 80, 1, false));

        new BukkitRunnable() {
            int i = 0;

            public void run() {
                // after enough ticks the bomb detonates at the raised location
                if (i++ > 18.4) {
                    // With post-increment, runs with i from 0 to 18 pulse, and the 20th run, at
                    // tick 3 + 19 × 4 = 79, detonates.
                    cancel();
                    playSound(loc, Sound.NOTE_PLING, 2);
                    // The caster gets Resistance VIII for 5 seconds, but only within 20 blocks of
                    // the bomb.
                    if (p.getLocation().distance(loc) <= 20)
                        p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 100, 7, false));
                    makeExplosion(loc, (float) 15, false);
                    makeExplosion(loc, (float) 13, true);
                } else {
                    fb.setVelocity(new Vector(0, 0, 0));
                    makeFirework(loc, FireworkEffect.Type.BALL, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
                    makeSmoke(loc);
                    elsePlayer_fire(loc, 6, 1);
                    elsePlayer_damage(loc, 1, 5.0F);
                    elsePlayer_damage(loc, 1, 5.0F);
                    elsePlayer_damage(loc, 1, 5.0F);
                    onSpeed(fb);
                }
            }
        }.runTaskTimer(Main.getInstance(), 3L, 4L);
    }

    private void onSpeed(Projectile projectile) {
    }

    @Override
    public String getName() {
        return "DarkBomb";
    }

}
