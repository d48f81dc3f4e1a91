/*
 * Supplies the visual hooks for an EscapeSpell. playEffect layers blue sparkles, large smoke and
 * makeSmoke at the given location, while playEndEffect is left empty, so nothing extra plays at
 * the end.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.spell.effects.ParticleEffect;
import me.EvteFen.wand.spell.spelltypes.EscapeSpell;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class DarkEscape extends EscapeSpell {

    public DarkEscape(Player caster) {
        super(caster);
    }

    @Override
    public void playEndEffect(Location loc) {

    }

    @Override
    public void playEffect(Location loc) {
        ParticleEffect.sendParticleToAll(ParticleEffect.BLUE_SPARKLE, loc, 0F, 1F, 1F, 1F, 20);
        ParticleEffect.sendParticleToAll(ParticleEffect.LARGE_SMOKE, loc, 0F, 1F, 1F, 0.38F, 25);
        makeSmoke(loc);
    }

    @Override
    public String getName() {
        return "DarkEscape";
    }
}
