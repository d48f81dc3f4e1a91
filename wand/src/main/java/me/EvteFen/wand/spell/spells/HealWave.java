/*
 * Trail spell that, at each point, gives nearby entities regeneration and absorption and shows
 * hearts and a white-red firework; it has no end effect.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.spell.effects.ParticleEffect;
import me.EvteFen.wand.spell.spelltypes.TrailSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class HealWave extends TrailSpell{
    public HealWave(Player caster) {
        super(caster);
    }

    @Override
    protected void playEndEffect(Location location) {
    }

    @Override
    protected void playEffect(Location location) {
        makeFirework(location, FireworkEffect.Type.BURST, Color.WHITE, Color.RED, false, true);
        makeParticleEffect(location, ParticleEffect.HEART, 1, 1, 1, 0, 15);
        // Regeneration lasts 100 ticks (5 seconds) and absorption 300 ticks (15 seconds), both at
        // amplifier 4 (level V); each is passed to potion with 4 around the point.
        potion(location, 4, new PotionEffect(PotionEffectType.REGENERATION, 100, 4));
        potion(location, 4, new PotionEffect(PotionEffectType.ABSORPTION, 300, 4));
    }

    @Override
    protected int getBlocksBetween() {
        return 3;
    }

    @Override
    protected int getInterval() {
        return 2;
    }

    @Override
    protected int getWaitingBlocks() {
        // With no waiting blocks, 3 blocks between points and a maximum length of 7, this is the
        // shortest trail of the three.
        return 0;
    }

    @Override
    protected int getMaximumLength() {
        return 7;
    }

    @Override
    public String getName() {
        return "Heal Wave";
    }

}
