/*
 * Defines a ProjectileSpell that uses an ender pearl with speed 3 and interval 2; playEffect draws
 * a purple burst firework, smoke and sparkle particles, and playEndEffect draws a sparkle burst
 * with smoke.
 */
package me.EvteFen.wand.spell.spells.DarkWand;

import me.EvteFen.wand.spell.effects.ParticleEffect;
import me.EvteFen.wand.spell.spelltypes.ProjectileSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;

public class DarkTeleport extends ProjectileSpell {

    public DarkTeleport(Player caster) {
        super(caster);
    }

    @Override
    public void playEffect(Location loc) {
        makeFirework(loc, FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
        // Unlike the makeParticleEffect calls below, this sends 30 sparkles through
        // ParticleEffect.sendParticleToAll with a speed argument of 1f instead of 0.12f.
        ParticleEffect.sendParticleToAll(ParticleEffect.BLUE_SPARKLE, loc, 1f, 1f, 1f, 1f, 30);
        makeSmoke(loc);

        makeParticleEffect(loc, ParticleEffect.LARGE_SMOKE, 1f, 1f, 1f, 0.12f, 25);
        makeParticleEffect(loc, ParticleEffect.BLUE_SPARKLE, 1f, 1f, 1f, 0.12f, 25);
    }

    @Override
    public void playEndEffect(Location loc) {
        // The same direct call as in playEffect, with 50 particles instead of 30.
        ParticleEffect.sendParticleToAll(ParticleEffect.BLUE_SPARKLE, loc, 1f, 1f, 1f, 1f, 50);
        makeSmoke(loc);
    }

    @Override
    public int getInterval() {
        return 2;
    }

    @Override
    public double getSpeed() {
        return 3D;
    }

    @Override
    public Class<? extends Projectile> getProjectile() {
        return EnderPearl.class;
    }


    @Override
    public String getName() {
        return "DarkTeleport";
    }
}
