package me.EvteFen.wand.spell.spells.DarkWand;

import me.EvteFen.wand.spell.effects.ParticleEffect;
import me.EvteFen.wand.spell.spelltypes.SparkSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Sparks land on the block the caster targets, at most 20 blocks away along the line of sight; see
 * getRange.
 */
public class DarkWolf extends SparkSpell {

    public DarkWolf(Player caster) {
        super(caster);
    }


    @Override
    public void sparkEffect(Location loc) {
        // The second colour has three equal components, so BGR versus RGB order makes no
        // difference.
        makeFirework(loc, FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17,17,17), true, true);
        makeSmoke(loc);
        makeParticleEffect(loc, ParticleEffect.LARGE_SMOKE, 1, 1, 1, 0.12F, 50);
        makeParticleEffect(loc, ParticleEffect.BLUE_SPARKLE, 1, 1, 1, 0.12F, 25);


        spawnWolf(loc, 6);




    }




    @Override
    public int getRange() {
        return 20;
    }


    @Override
    public String getName() {
        return "DarkWolf";
    }
}
