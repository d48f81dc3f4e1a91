/*
 * Configures a ProjectileSpell whose projectile type is SmallFireball. playEffect leaves purple
 * and dark firework bursts with smoke, and playEndEffect ends the flight in an explosion.
 * ProjectileSpell reads the interval and speed values returned here.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.spell.spelltypes.ProjectileSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.SmallFireball;

public class DarkComet extends ProjectileSpell {

    public DarkComet(Player caster) {
        super(caster);
    }

    @Override
    public void playEffect(Location loc) {
        makeFirework(loc, FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
        makeSmoke(loc);
    }

    @Override
    public void playEndEffect(Location loc) {
        // By Bukkit's createExplosion argument order this is power 5, one block above the given
        // point, setting fire but breaking no blocks.
        loc.getWorld().createExplosion(loc.getX(), loc.getY() + 1D, loc.getZ(), 5F, true, false);
    }

    @Override
    public int getInterval() {
        return 2;
    }

    @Override
    public double getSpeed() {
        return 5D;
    }

    @Override
    public Class<? extends Projectile> getProjectile() {
        return SmallFireball.class;
    }

    @Override
    public String getName() {
        return "DarkComet";
    }
}
