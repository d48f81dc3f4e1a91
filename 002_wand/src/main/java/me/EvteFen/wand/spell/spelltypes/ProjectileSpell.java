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
        Projectile proj = getCaster().launchProjectile(getProjectile());
        // Replaces the launch velocity, so getSpeed() is the speed in blocks per tick along the
        // look direction.
        proj.setVelocity(getCaster().getLocation().getDirection().normalize().multiply(getSpeed()));
        new BukkitRunnable() {
            @Override
            public void run() {
                // Ends when the projectile turns invalid, lands or enters any non-air block. The
                // projectile itself is not removed here.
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

    public void onSpeed(Projectile projectile) {

    }

    public abstract void playEffect(Location loc);

    public abstract void playEndEffect(Location loc);

    public abstract int getInterval();

    public abstract double getSpeed();

    public abstract Class<? extends Projectile> getProjectile();
}
