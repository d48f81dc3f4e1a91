/*
 * Defines a SparkSpell whose sparkEffect, given a location, layers a purple and near-black burst
 * firework, smoke and two particle bursts, strikes lightning, calls fire and then makes three
 * damage calls there; getRange returns 20.
 */
package me.EvteFen.wand.spell.spells.DarkWand;

import me.EvteFen.wand.spell.effects.ParticleEffect;
import me.EvteFen.wand.spell.spelltypes.SparkSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class DarkLightning extends SparkSpell {

    public DarkLightning(Player caster) {
        super(caster);
    }


    @Override
    public void sparkEffect(Location loc) {
        makeFirework(loc,FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17,17,17),true,true);
        makeSmoke(loc);
        makeParticleEffect(loc, ParticleEffect.BLUE_SPARKLE,1f,1f,1f,.12f,25);
        makeParticleEffect(loc, ParticleEffect.LARGE_SMOKE,1f,1f,1f,.12f,50);

        strikeLightning(loc);

        fire(loc,6,6);

        // The three calls pair a growing first argument (1, 3, 6) with a falling amount (4.0, 3.0,
        // 2.0).
        damage(loc, 1, 4.0);
        damage(loc, 3, 3.0);
        damage(loc, 6, 2.0);
    }

    @Override
    public int getRange() {
        return 20;
    }


    @Override
    public String getName() {
        return "DarkLightning";
    }
}
