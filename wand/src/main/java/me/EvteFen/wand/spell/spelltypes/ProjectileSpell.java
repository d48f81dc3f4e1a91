/*
 * Launches a projectile of the subclass's type along the caster's look direction at getSpeed.
 * Every getInterval ticks it plays playEffect at the projectile's position and calls the onSpeed
 * hook. The task ends once the projectile is no longer valid, is on the ground or sits in a
 * non-air block, and then plays playEndEffect at its last location.
 */
package me.EvteFen.wand.spell.spelltypes;

import me.EvteFen.wand.Main;
import me.EvteFen.wand.spell.Spell;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.scheduler.BukkitRunnable;

public abstract class ProjectileSpell extends Spell {

    public ProjectileSpell(Player caster) {
        super(caster);
    }

    @Override
    public void onCast() {
        final Projectile proj = getCaster().launchProjectile(getProjectile());
        proj.setVelocity(getCaster().getLocation().getDirection().multiply(getSpeed()));
        proj.setVelocity(proj.getVelocity().multiply(1));
        new BukkitRunnable() {
            @Override
            public void run() {
                if (!proj.isValid() || proj.isOnGround() || proj.getLocation().getBlock().getType() != Material.AIR) {
                    cancel();
                    playEndEffect(proj.getLocation());
                    return;
                }
                playEffect(proj.getLocation());
                onSpeed(proj);
            }
        }.runTaskTimer(Main.getInstance(), getInterval(), getInterval());
    }

    /**
     * Does nothing by default; a subclass can override it to adjust the projectile on each run
     * while it flies.
     */
    public void onSpeed(Projectile projectile) {

    }


    public abstract void playEffect(Location loc);

    public abstract void playEndEffect(Location loc);

    public abstract int getInterval();

    public abstract double getSpeed();

    public abstract Class<? extends Projectile> getProjectile();
}
