/*
 * Fires a snowball straight up from the caster and, after a short climb, splits it into eight
 * snowball fragments that each explode where they land. An outer repeating task trails fireworks
 * and smoke behind the first snowball until it is invalid, lands or has run six times. It then
 * launches the eight fragments, moves them to the first snowball's spot, removes it, aims them
 * outward and downward, and cancels itself. An inner repeating task then watches the fragments,
 * explodes each once, and stops when none is valid, drawing effects at every fragment's location
 * on each run.
 */
package me.EvteFen.wand.spell.spells.DarkWand;

import java.util.HashSet;
import java.util.Set;

import me.EvteFen.wand.Main;
import me.EvteFen.wand.spell.Spell;
import me.EvteFen.wand.spell.effects.ParticleEffect;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class DarkPower extends Spell{

    public DarkPower(Player caster) {
        super(caster);
    }

    @Override
    public void onCast() {
        Player p = getCaster();
        // launchProjectile sets the snowball off from the caster; the next line replaces its
        // velocity with (0, 2, 0), so it rises straight up whichever way the caster faces.
        Snowball sb = p.launchProjectile(Snowball.class);
        sb.setVelocity(new Vector(0, 1, 0).multiply(2));

        // The task starts 3 ticks after the cast and repeats every 2 ticks, so the split comes on
        // run 6 at the latest, 13 ticks after the cast.
        new BukkitRunnable() {
            // Counts runs of this task; it is only read and bumped in the split test below.
            int i = 0;
            @Override
            public void run() {


                // The test short-circuits, so i only grows while the snowball is valid and
                // airborne; i++ yields the old value, so runs with i = 0 through 4 fail and 5 >
                // 4.6 splits on the sixth run.
                if(!sb.isValid() || sb.isOnGround() || i++ > 4.6) {
                    // The fragments are launched from the caster, not from the snowball, so they
                    // must be teleported to its location before it is removed.
                    Snowball sb1 = p.launchProjectile(Snowball.class);
                    Snowball sb2 = p.launchProjectile(Snowball.class);
                    Snowball sb3 = p.launchProjectile(Snowball.class);
                    Snowball sb4 = p.launchProjectile(Snowball.class);
                    Snowball sb5 = p.launchProjectile(Snowball.class);
                    Snowball sb6 = p.launchProjectile(Snowball.class);
                    Snowball sb7 = p.launchProjectile(Snowball.class);
                    Snowball sb8 = p.launchProjectile(Snowball.class);

                    sb1.teleport(sb);
                    sb2.teleport(sb);
                    sb3.teleport(sb);
                    sb4.teleport(sb);
                    sb5.teleport(sb);
                    sb6.teleport(sb);
                    sb7.teleport(sb);
                    sb8.teleport(sb);
                    // Removed only after all eight teleports have read its position.
                    sb.remove();

                    // Four fragments go along the axes at (±0.6, -0.12, 0) or (0, -0.12, ±0.6),
                    // slightly downward; the four below go along the diagonals at (±0.8, -0.24,
                    // ±0.8), faster and steeper.
                    sb1.setVelocity(new Vector(1,-0.2,0).multiply(0.6));
                    sb2.setVelocity(new Vector(-1,-0.2,0).multiply(0.6));
                    sb3.setVelocity(new Vector(0,-0.2,1).multiply(0.6));
                    sb4.setVelocity(new Vector(0,-0.2,-1).multiply(0.6));

                    sb5.setVelocity(new Vector(1,-0.3,1).multiply(0.8));
                    sb6.setVelocity(new Vector(-1,-0.3,-1).multiply(0.8));
                    sb7.setVelocity(new Vector(1,-0.3,-1).multiply(0.8));
                    sb8.setVelocity(new Vector(-1,-0.3,1).multiply(0.8));

                    // cancel stops later runs only, so this run still starts the inner task and
                    // reaches the firework and smoke lines at the end.
                    cancel();

                    // Starting 3 ticks later and repeating every 2 ticks, this task runs on its
                    // own after the outer one is cancelled and reaches the eight fragments through
                    // the closure.
                    new BukkitRunnable() {
                        // the fragments that have exploded, so each explodes only once
                        Set<Snowball> exploded = new HashSet<Snowball>();
                        @Override
                        public void run() {
                            // A fragment explodes once, when it lands or stops being valid. The two
                            // calls at one point use strengths 6 and 4 with their boolean flags
                            // swapped.
                            if((sb1.isOnGround() || !sb1.isValid()) && exploded.add(sb1)) {
                                Location loc1 = sb1.getLocation();
                                makeExplosion(loc1, 6.0f, false, true);
                                makeExplosion(loc1, 4.0f, true, false);
                                // Removal makes isValid false for good, so without the exploded
                                // set the test above would pass again on every later run.
                                sb1.remove();
                            }
                            if((sb2.isOnGround() || !sb2.isValid()) && exploded.add(sb2)) {
                                Location loc2 = sb2.getLocation();
                                makeExplosion(loc2, 6.0f, false, true);
                                makeExplosion(loc2, 4.0f, true, false);
                                sb2.remove();
                            }
                            if((sb3.isOnGround() || !sb3.isValid()) && exploded.add(sb3)) {
                                Location loc3 = sb3.getLocation();
                                makeExplosion(loc3, 6.0f, false, true);
                                makeExplosion(loc3, 4.0f, true, false);
                                sb3.remove();
                            }
                            if((sb4.isOnGround() || !sb4.isValid()) && exploded.add(sb4)) {
                                Location loc4 = sb4.getLocation();
                                makeExplosion(loc4, 6.0f, false, true);
                                makeExplosion(loc4, 4.0f, true, false);
                                sb4.remove();
                            }
                            if((sb5.isOnGround() || !sb5.isValid()) && exploded.add(sb5)) {
                                Location loc5 = sb5.getLocation();
                                makeExplosion(loc5, 6.0f, false, true);
                                makeExplosion(loc5, 4.0f, true, false);
                                sb5.remove();
                            }
                            if((sb6.isOnGround() || !sb6.isValid()) && exploded.add(sb6)) {
                                Location loc6 = sb6.getLocation();
                                makeExplosion(loc6, 6.0f, false, true);
                                makeExplosion(loc6, 4.0f, true, false);
                                sb6.remove();
                            }
                            if((sb7.isOnGround() || !sb7.isValid()) && exploded.add(sb7)) {
                                Location loc7 = sb7.getLocation();
                                makeExplosion(loc7, 6.0f, false, true);
                                makeExplosion(loc7, 4.0f, true, false);
                                sb7.remove();
                            }
                            if((sb8.isOnGround() || !sb8.isValid()) && exploded.add(sb8)) {
                                Location loc8 = sb8.getLocation();
                                makeExplosion(loc8, 6.0f, false, true);
                                makeExplosion(loc8, 4.0f, true, false);
                                sb8.remove();
                            }

                            // The task ends once all eight are invalid, which the removal after
                            // each explosion brings about; while any fragment stays valid and
                            // airborne, the task keeps running.
                            if(!sb1.isValid() && !sb2.isValid() && !sb3.isValid() && !sb4.isValid() && !sb5.isValid() && !sb6.isValid() && !sb7.isValid() && !sb8.isValid()) {
                                cancel();
                            }

                            // These effects run on every pass for all eight fragments, including
                            // ones already exploded and removed, at whatever location getLocation
                            // still reports, and also on the pass that cancels the task.
                            makeFirework(sb1.getLocation(),FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17,17,17),true,true);
                            makeSmoke(sb1.getLocation());
                            makeParticleEffect(sb1.getLocation(), ParticleEffect.LARGE_SMOKE,1f,1f,1f,.12f,50);

                            makeFirework(sb2.getLocation(),FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17,17,17),true,true);
                            makeSmoke(sb2.getLocation());
                            makeParticleEffect(sb2.getLocation(), ParticleEffect.LARGE_SMOKE,1f,1f,1f,.12f,50);

                            makeFirework(sb3.getLocation(),FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17,17,17),true,true);
                            makeSmoke(sb3.getLocation());
                            makeParticleEffect(sb3.getLocation(), ParticleEffect.LARGE_SMOKE,1f,1f,1f,.12f,50);

                            makeFirework(sb4.getLocation(),FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17,17,17),true,true);
                            makeSmoke(sb4.getLocation());
                            makeParticleEffect(sb4.getLocation(), ParticleEffect.LARGE_SMOKE,1f,1f,1f,.12f,50);

                            makeFirework(sb5.getLocation(),FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17,17,17),true,true);
                            makeSmoke(sb5.getLocation());
                            makeParticleEffect(sb5.getLocation(), ParticleEffect.LARGE_SMOKE,1f,1f,1f,.12f,50);

                            makeFirework(sb6.getLocation(),FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17,17,17),true,true);
                            makeSmoke(sb6.getLocation());
                            makeParticleEffect(sb6.getLocation(), ParticleEffect.LARGE_SMOKE,1f,1f,1f,.12f,50);

                            makeFirework(sb7.getLocation(),FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17,17,17),true,true);
                            makeSmoke(sb7.getLocation());
                            makeParticleEffect(sb7.getLocation(), ParticleEffect.LARGE_SMOKE,1f,1f,1f,.12f,50);

                            makeFirework(sb8.getLocation(),FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17,17,17),true,true);
                            makeSmoke(sb8.getLocation());
                            makeParticleEffect(sb8.getLocation(), ParticleEffect.LARGE_SMOKE,1f,1f,1f,.12f,50);

                        }
                    }.runTaskTimer(Main.getInstance(), 3,2);
                }
                // Runs on every outer pass, including the splitting one, where sb has just been
                // removed.
                makeFirework(sb.getLocation(),FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17,17,17),true,true);
                makeSmoke(sb.getLocation());
            }
        }.runTaskTimer(Main.getInstance(), 3, 2);
    }

    @Override
    public String getName() {
        return "DarkPower";
    }
}
