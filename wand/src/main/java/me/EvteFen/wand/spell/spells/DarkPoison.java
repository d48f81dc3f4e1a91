/*
 * Configures a TrailSpell whose playEffect, at a given location, plays a green ball firework, a
 * smoke field and green sparkles. It then applies Confusion and Poison through potionEffect, plus
 * fire and two damage calls through the inherited helpers. playEndEffect is empty, so nothing
 * extra plays when the trail ends.
 */
package me.EvteFen.wand.spell.spells;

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

    @Override
    protected void playEndEffect(Location loc) {

    }

    @Override
    protected void playEffect(Location loc) {
        makeFirework(loc, FireworkEffect.Type.BALL, Color.GREEN, Color.fromBGR(17, 17, 17), true, true);
        makeSmokeField(loc, 0);
        makeParticleEffect(loc, ParticleEffect.GREEN_SPARKLE, 1.25F, 1.25F, 1.25F, 0.2F, 28);
        potionEffect(loc, 4, PotionEffectType.CONFUSION, 100, 2);
        potionEffect(loc, 4, PotionEffectType.POISON, 200, 2);
        fire(loc, 4, 1);
        damage(loc, 2, 1.5);
        damage(loc, 4, 1.0);
    }

    /**
     * TrailSpell reads the four values below: 0 blocks between, interval 1, 7 waiting blocks and a
     * maximum length of 20.
     */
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
        return 7;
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
