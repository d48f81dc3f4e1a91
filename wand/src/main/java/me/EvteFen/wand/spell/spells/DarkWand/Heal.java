/*
 * Sends a healing trail along the caster's line of sight. CustomTrailSpell.onCast gives the caster
 * regeneration and walks the blocks, calling playEffect at each step. Each step calls the
 * inherited potionEffect helper with regeneration and the damageMonsters helper at that point. It
 * then draws a white ball firework, hearts and many white sparkle bursts. Reaching a non-air block
 * ends the trail with no extra effect, because playEndEffect is empty.
 */
package me.EvteFen.wand.spell.spells.DarkWand;

import me.EvteFen.wand.spell.effects.ParticleEffect;
import me.EvteFen.wand.spell.spelltypes.CustomTrailSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

public class Heal extends CustomTrailSpell {

    public Heal(Player caster) {
        super(caster);
    }


    @Override
    protected void playEndEffect(Location loc) {

    }

    @Override
   protected void playEffect(Location loc) {

        potionEffect(loc, 5, PotionEffectType.REGENERATION, 5, 2);
        damageMonsters(loc, 5, 6);

      makeFirework(loc, FireworkEffect.Type.BALL, Color.WHITE, Color.fromBGR(240,240,240), true, true);


     makeParticleEffect(loc, ParticleEffect.HEART, 1, 1, 1, 1, 50);
     makeParticleEffect(loc, ParticleEffect.WHITE_SPARKLE, 1, 1, 1, 0.12F, 25);
     makeParticleEffect(loc, ParticleEffect.WHITE_SPARKLE, 1, 1, 1, 0.12F, 25);
     makeParticleEffect(loc, ParticleEffect.WHITE_SPARKLE, 1, 1, 1, 0.12F, 25);
     makeParticleEffect(loc, ParticleEffect.WHITE_SPARKLE, 2, 2, 2, 0.12F, 25);
     makeParticleEffect(loc, ParticleEffect.WHITE_SPARKLE, 2, 2, 2, 0.12F, 25);
     makeParticleEffect(loc, ParticleEffect.WHITE_SPARKLE, 2, 2, 2, 0.12F, 25);
     makeParticleEffect(loc, ParticleEffect.WHITE_SPARKLE,  1, 1, 1,0.12F, 25);
     makeParticleEffect(loc, ParticleEffect.WHITE_SPARKLE, 1, 1, 1, 0.12F, 25);
     makeParticleEffect(loc, ParticleEffect.WHITE_SPARKLE, 1, 1, 1, 0.12F, 25);
     makeParticleEffect(loc, ParticleEffect.WHITE_SPARKLE, 2, 2, 2, 0.12F, 25);
     makeParticleEffect(loc, ParticleEffect.WHITE_SPARKLE, 2, 2, 2, 0.12F, 25);
     makeParticleEffect(loc, ParticleEffect.WHITE_SPARKLE, 2, 2, 2, 0.12F, 25);
     makeParticleEffect(loc, ParticleEffect.WHITE_SPARKLE,  1, 1, 1,0.12F, 25);
     makeParticleEffect(loc, ParticleEffect.WHITE_SPARKLE, 1, 1, 1, 0.12F, 25);
     makeParticleEffect(loc, ParticleEffect.WHITE_SPARKLE, 1, 1, 1, 0.12F, 25);
     makeParticleEffect(loc, ParticleEffect.WHITE_SPARKLE, 2, 2, 2, 0.12F, 25);
     makeParticleEffect(loc, ParticleEffect.WHITE_SPARKLE, 2, 2, 2, 0.12F, 25);
     makeParticleEffect(loc, ParticleEffect.WHITE_SPARKLE, 2, 2, 2, 0.12F, 25);
     makeParticleEffect(loc, ParticleEffect.HEART, 1, 1, 1, 1, 50);


    }




    @Override
    protected int getBlocksBetween() {
        // The base loop calls next() getBlocksBetween()+1 times, so 3 blocks are passed and effect
        // points sit 4 blocks apart.
        return 2;
    }


    @Override
    protected int getInterval() {
        // One trail step per server tick.
        return 1;
    }

    @Override
    protected int getWaitingBlocks() {
        // The skip loop runs for i = 0..8, so 9 blocks are passed and the first effect lands on
        // the 10th block of the iterator.
        return 8;
    }


    @Override
    protected int getMaximumLength() {
        // After 15 steps the trail stops silently; at 4 blocks per step that covers about 60
        // blocks beyond the skipped ones.
        return 15;
    }

    @Override
    public String getName() {
        return "Heal";
    }
}
