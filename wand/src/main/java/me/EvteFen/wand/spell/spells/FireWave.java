/*
 * Trail spell that, at each point, damages and ignites the area around it and shows spawner
 * flames, a red burst firework, and lava and fire particles; it has no end effect.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.spell.effects.ParticleEffect;
import me.EvteFen.wand.spell.spelltypes.TrailSpell;

import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class FireWave extends TrailSpell{
    public FireWave(Player caster) {
        super(caster);
    }

    @Override
    public String getName() {
        return "Fire Wave";
    }

    @Override
    protected void playEndEffect(Location location) {

    }

    @Override
    protected void playEffect(Location loc) {
        damage(loc, 4, 12);
        fireInTicks(loc, 4, 180);
        // The flames play one block up on each axis from a clone, so loc stays unchanged for the
        // calls after it.
        loc.getWorld().playEffect(loc.clone().add(1, 1, 1), Effect.MOBSPAWNER_FLAMES, 40);
        makeFirework(loc, FireworkEffect.Type.BURST, Color.RED, Color.fromBGR(16, 39, 201), true, true);
        makeParticleEffect(loc, ParticleEffect.LAVA_SPARK, 1, 1, 1, 1, 20);
        makeParticleEffect(loc, ParticleEffect.FIRE, 1, 1, 1, 1, 30);
    }

    @Override
    protected int getBlocksBetween() {
        return 0;
    }

    @Override
    protected int getInterval() {
        return 2;
    }

    @Override
    protected int getWaitingBlocks() {
        return 8;
    }

    @Override
    protected int getMaximumLength() {
        return 50;
    }
}
