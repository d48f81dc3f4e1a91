/*
 * Trail spell whose points each explode with power 4, without fire, and burst a white-black
 * firework; the trail ends in a larger, fire-starting explosion of power 6.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.spell.spelltypes.TrailSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class ExplosionWave extends TrailSpell{
    public ExplosionWave(Player caster) {
        super(caster);
    }

    @Override
    public String getName() {
        return "Explosion Wave";
    }

    @Override
    protected void playEndEffect(Location location) {
        location.getWorld().createExplosion(location, 6, true);
    }

    @Override
    protected void playEffect(Location location) {
        location.getWorld().createExplosion(location, 4);
        makeFirework(location, FireworkEffect.Type.BURST, Color.WHITE, Color.BLACK, false, true);
    }

    @Override
    protected int getBlocksBetween() {
        // These four values only configure TrailSpell, which applies the spacing, timing, waiting
        // and length.
        return 2;
    }

    @Override
    protected int getInterval() {
        return 2;
    }

    @Override
    protected int getWaitingBlocks() {
        return 15;
    }

    @Override
    protected int getMaximumLength() {
        return 15;
    }
}
