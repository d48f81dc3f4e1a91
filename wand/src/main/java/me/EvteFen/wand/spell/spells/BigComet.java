/*
 * Builds a fire comet on ProjectileSpell: it supplies a small fireball as the projectile, a
 * lava-spark and red-orange ball firework effect for a given location, and a two-stage explosion
 * as the end effect.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.spell.effects.ParticleEffect;
import me.EvteFen.wand.spell.spelltypes.ProjectileSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.SmallFireball;

public class BigComet extends ProjectileSpell{

    public BigComet(Player caster) {
        super(caster);
    }

    @Override
    public String getName() {
        return "Big Comet";
    }

    @Override
    public void playEffect(Location loc) {
        makeParticleEffect(loc, ParticleEffect.LAVA_SPARK, 1, 1, 1, 1, 20);
        makeFirework(loc, FireworkEffect.Type.BALL, Color.RED, Color.ORANGE, true, true);
    }

    @Override
    public void playEndEffect(Location location) {
        // Two explosions go off at the same spot, power 8 then power 5, and both set fire, so the
        // second one lands in the crater left by the first.
        location.getWorld().createExplosion(location, 8, true);
        location.getWorld().createExplosion(location, 5, true);
    }

    @Override
    public int getInterval() {
        return 2;
    }

    @Override
    public double getSpeed() {
        return 2;
    }

    @Override
    public Class<? extends Projectile> getProjectile() {
        return SmallFireball.class;
    }
}
