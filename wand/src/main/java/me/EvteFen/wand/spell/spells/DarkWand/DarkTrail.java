/*
 * Defines a TrailSpell laid out like the poison trail in this package, but with purple bursts, no
 * potion calls, elsePlayer_fire(loc, 6, 1) and three elsePlayer_damage calls; getBlocksBetween
 * returns 1, getInterval 0, getWaitingBlocks 6 and getMaximumLength 20.
 */
package me.EvteFen.wand.spell.spells.DarkWand;

import me.EvteFen.wand.spell.effects.ParticleEffect;
import me.EvteFen.wand.spell.spelltypes.TrailSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class DarkTrail extends TrailSpell {

    public DarkTrail(Player caster) {
        super(caster);
    }

    @Override
    protected void playEndEffect(Location loc) {

    }

    @Override
    protected void playEffect(Location loc) {
        makeFirework(loc, FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17,17,17),true,true);
        makeSmokeField(loc, 0);
        makeParticleEffect(loc, ParticleEffect.LARGE_SMOKE, 1f, 1f, 1f, 0.12f, 50);
        makeParticleEffect(loc, ParticleEffect.BLUE_SPARKLE, 1f, 1f, 1f, 0.12f, 25);

        elsePlayer_fire(loc,6,1);


        // As in the spark spells, the first argument grows (1, 3, 6) while the amount falls (5, 4,
        // 3).
        elsePlayer_damage(loc,1,5f);
        elsePlayer_damage(loc,3,4f);
        elsePlayer_damage(loc,6,3f);

    }

    @Override
    protected int getBlocksBetween() {
        return 1;
    }

    @Override
    protected int getInterval() {
        return 0;
    }

    @Override
    protected int getWaitingBlocks() {
        return 6;
    }

    @Override
    protected int getMaximumLength() {
        return 20;
    }

    @Override
    public String getName() {
        return "DarkTrail";
    }
}
