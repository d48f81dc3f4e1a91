/*
 * Smaller counterpart of BigComet on ProjectileSpell: a small fireball with the same lava-spark
 * and ball firework effect but the colours swapped, and a single explosion at the end.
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

public class Comet extends ProjectileSpell{
    public Comet(Player caster) {
        super(caster);
    }

    @Override
    public String getName() {
        return "Comet";
    }

    @Override
    public void playEffect(Location loc) {
        makeParticleEffect(loc, ParticleEffect.LAVA_SPARK, 1, 1, 1, 1, 20);
        makeFirework(loc, FireworkEffect.Type.BALL, Color.ORANGE, Color.RED, true, true);
    }

    @Override
    public void playEndEffect(Location location) {
        // One power-5 explosion that sets fire, where BigComet uses power 8 followed by power 5.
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
        // Projectile class, interval and speed all match BigComet, so only the effects differ.
        return SmallFireball.class;
    }
   }
