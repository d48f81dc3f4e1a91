/*
 * Flings the caster away and later blows up the spot where they cast. First they are launched
 * forward and upward at speed 4, and a short task plays effects three times. At tick 20 they are
 * pushed along their look direction and followed with effects until they land or leave. At tick 40
 * an explosion goes off at the cast location, followed by playEndEffect. Fall distance is set
 * strongly negative so the flight builds no fall damage.
 */
package me.EvteFen.wand.spell.spelltypes;

import java.util.Random;

import me.EvteFen.wand.Main;
import me.EvteFen.wand.spell.Spell;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public abstract class EscapeSpell extends Spell {
    public EscapeSpell(Player caster) {
        super(caster);
    }


    Random random = new Random();
    @Override
    public void onCast() {

        Player player = getCaster();
        final Location Explosion = player.getLocation();
        final Vector vector = new Vector();
        // This is the look vector for the caster's yaw with the pitch fixed at -40, pointing
        // upward. Its y is sin 40° ≈ 0.64 and its horizontal length is cos 40° ≈ 0.77, so
        // multiplying by 4 gives about 2.57 up and 3.06 forward.
        double rotX = Explosion.getYaw();
        double rotY = -40;
        vector.setY(-Math.sin(Math.toRadians(rotY)));
        double h = Math.cos(Math.toRadians(rotY));
        vector.setX(-h * Math.sin(Math.toRadians(rotX)));
        vector.setZ(h * Math.cos(Math.toRadians(rotX)));
        player.setVelocity(vector.multiply(4));
        player.setFallDistance(-10000);
        new BukkitRunnable() {
            public int timer = 0;
            public void run() {

                playEffect(player.getLocation());
                // Runs at ticks 0, 6 and 12. The test is false while timer is 0 and 1, and true on
                // the third run.
                if(timer++ > 1)
                {
                    cancel();
                }
            }
        }.runTaskTimer(Main.getInstance(), 0, 6);

        new BukkitRunnable() {
            public void run() {
                // At tick 20 the caster is pushed along their current look direction at speed 5,
                // with effects every 6 ticks until landing or leaving.
                player.setVelocity(player.getLocation().getDirection().multiply(5));
                playEffect(player.getLocation());
                new BukkitRunnable() {

                    final Player player = getCaster();
                    public void run() {

                        try {
                            playEffect(player.getLocation());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Landing or going offline stops the follow-up effects and resets fall
                        // distance to 0.
                        if(player.isOnGround() || !player.isOnline())
                        {
                            cancel();
                            player.setFallDistance(0.0f);
                        }
                    }
                }.runTaskTimer(Main.getInstance(), 0, 6);
            }
        }.runTaskLater(Main.getInstance(), 20);
        Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {

            public void run() {


                // Power 5, with fire and no block breaking, centred one block above the cast
                // location; it fires at tick 40 whether or not the caster has landed.
                Explosion.getWorld().createExplosion(Explosion.getX(), Explosion.getY() + 1.0, Explosion.getZ(),
                        5.0F, true, false);
                // Resistance at amplifier 100 for 10 ticks is given to the caster at the moment of
                // the explosion.
                player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 10, 100));
                player.setFallDistance(-10000);
                try {
                    playEndEffect(Explosion);
                } catch (IllegalArgumentException e){
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, 40);

    }

    public abstract void playEndEffect(Location loc);
    public abstract void playEffect(Location loc);


}
