/*
 * Launches the caster along their view direction. While they stay airborne, a timer cloaks them in
 * smoke and sparkles and refreshes invisibility and resistance. On landing it plays a dark
 * firework and cancels itself. A name list keeps a second timer from starting for the same player
 * while one runs.
 */
package me.EvteFen.wand.spell.spells;

import java.util.ArrayList;
import java.util.List;

import me.EvteFen.wand.Main;
import me.EvteFen.wand.spell.Spell;
import me.EvteFen.wand.spell.effects.ParticleEffect;

import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class DarkLeap extends Spell{
    public DarkLeap(Player caster) {
        super(caster);
    }

    /**
     * Names of players whose airborne timer is running in this instance; each name is removed when
     * its timer cancels.
     */
    private List<String> inAir = new ArrayList<>();

    @Override
    public void onCast() {
        // The direction is a unit vector, so the launch speed is 3.75 blocks per tick.
        getCaster().setVelocity(getCaster().getLocation().getDirection().multiply(3.75));
        // Pushes the fall distance far below zero so the flight builds up no fall damage; landing
        // resets it to 1.
        getCaster().setFallDistance(-Float.MAX_VALUE);
        final Player caster = getCaster();
        if(!inAir.contains(caster.getName())){
            inAir.add(caster.getName());
            // The first check waits 10 ticks so the caster has left the ground; run at once, the
            // timer would find them grounded and end immediately.
            new BukkitRunnable(){
                public void run(){
                    Location loc = getCaster().getLocation();
                    if(!caster.isOnGround() && caster.isOnline() && caster.isValid()){
                        Player p = getCaster();
                        p.setFireTicks(0);
                        makeParticleEffect(caster.getLocation(), ParticleEffect.BLUE_SPARKLE, 0, 0, 0, 1, 30);
                        getCaster().playEffect(loc.clone().add(0, 0, 0), Effect.SMOKE, 20);
                        makeSmokeField(loc, 1);
                        makeSmokeField(loc, 0);
                        makeParticleEffect(caster.getLocation(), ParticleEffect.BLUE_SPARKLE, 0, 0, 0, 1, 30);
                        // Both effects last 20 ticks but are reapplied every 2 ticks, so they hold
                        // for the whole flight; resistance amplifier 2 is level III.
                        p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 20, 10));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 20, 2));
                    }else {
                        caster.setFallDistance(1);
                        getCaster().playEffect(loc.clone().add(1, 1, 1), Effect.SMOKE, 20);
                        makeFirework(loc, FireworkEffect.Type.BALL_LARGE, Color.fromBGR(11, 11, 11), Color.fromBGR(0, 0, 0), true, true);
                        inAir.remove(caster.getName());
                        cancel();
                    }
                }
            }.runTaskTimer(Main.getInstance(), 10, 2);

        }
    }

    @Override
    public String getName() {
        return "Dark Leap";
    }
}
