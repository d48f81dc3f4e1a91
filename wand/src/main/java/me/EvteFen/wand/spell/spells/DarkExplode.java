/*
 * A SparkSpell with range 20 whose spark plays a purple burst firework and smoke. It then makes
 * two explosions, of power 4 and 1, at the spark location.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.spell.spelltypes.SparkSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class DarkExplode extends SparkSpell {

    public DarkExplode(Player caster) {
        super(caster);
    }

    @Override
    public void sparkEffect(Location loc) {
        makeFirework(loc, FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
        makeSmoke(loc);
        // Resistance X for 5 ticks (a quarter second) is applied before both explosions, and only
        // if the caster is within 6 blocks.
        if (loc.distance(getCaster().getLocation()) <= 6)
            getCaster().addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 5, 9));
        // The caster's location is read when sparkEffect runs, so the protection depends on where
        // they stand at that moment.
        makeExplosion(loc, 4f, false);
        makeExplosion(loc, 1f, true);
    }

    @Override
    public int getRange() {
        return 20;
    }

    @Override
    public String getName() {
        return "DarkExplode";
    }
}
