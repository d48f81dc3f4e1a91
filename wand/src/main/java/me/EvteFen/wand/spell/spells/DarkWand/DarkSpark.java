/*
 * Defines a SparkSpell laid out like the lightning spell in this package, but with
 * fireInTicks(loc, 6, 1) in place of lightning and fire, and damage amounts 5.0, 4.0 and 3.0
 * paired with 1, 3 and 6; getRange returns 20.
 */
package me.EvteFen.wand.spell.spells.DarkWand;

import me.EvteFen.wand.spell.effects.ParticleEffect;
import me.EvteFen.wand.spell.spelltypes.SparkSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class DarkSpark extends SparkSpell {

    public DarkSpark(Player caster) {
        super(caster);
    }

    @Override
    public void sparkEffect(Location loc) {
        makeFirework(loc,FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17,17,17),true,true);
        makeSmoke(loc);
        makeParticleEffect(loc, ParticleEffect.LARGE_SMOKE,1f,1f,1f,.12f,50);
        makeParticleEffect(loc, ParticleEffect.BLUE_SPARKLE,1f,1f,1f,.12f,25);

        fireInTicks(loc,6,1);

        damage(loc, 1, 5.0);
        damage(loc, 3, 4.0);
        damage(loc, 6, 3.0);
    }

    @Override
    public int getRange() {
        return 20;
    }


    @Override
    public String getName() {
        return "DarkSpark";
    }
}
