/*
 * Defines a TrailSpell whose playEffect drops a green and near-black firework, smoke and three
 * particle bursts at a location and then applies confusion, poison, fire and damage through the
 * elsePlayer_ helpers; the four int getters return this trail's tuning numbers and playEndEffect
 * is empty.
 */
package me.EvteFen.wand.spell.spells.DarkWand;

import me.EvteFen.wand.spell.effects.ParticleEffect;
import me.EvteFen.wand.spell.spelltypes.TrailSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

public class DarkPoison extends TrailSpell {

    public DarkPoison(Player caster) {
        super(caster);
    }

    /**
     * Empty, so this spell adds nothing through this hook.
     */
    @Override
    protected void playEndEffect(Location loc) {

    }

    @Override
    protected void playEffect(Location loc) {
        makeFirework(loc, FireworkEffect.Type.BALL, Color.GREEN, Color.fromBGR(17,17,17), true, true);
        makeSmokeField(loc, 0);
        makeParticleEffect(loc, ParticleEffect.LARGE_SMOKE, 1f, 1f, 1f, 0.12f, 50);
        makeParticleEffect(loc, ParticleEffect.GREEN_SPARKLE, 1.25f, 1.25f, 1.25f, 0.2f, 28);
        makeParticleEffect(loc, ParticleEffect.BLUE_SPARKLE, 1f, 1f, 1f, 0.12f, 25);
        // Both potion calls share the second argument 4 with the fire call below, while the two
        // damage calls split it into 2 with 1.5 and 4 with 1.
        elsePlayer_potionEffect(loc, 4, PotionEffectType.CONFUSION, 100, 2);
        elsePlayer_potionEffect(loc, 4, PotionEffectType.POISON, 200, 2);
        elsePlayer_fire(loc, 4, 1);
        elsePlayer_damage(loc,2, 1.5f);
        elsePlayer_damage(loc,4,1f);
    }

    @Override
    protected int getBlocksBetween() {
        return 0;
    }

    @Override
    protected int getInterval() {
        return 1;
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
        return "DarkPoison";
    }
}
