/*
 * Spark spell that adds a lightning strike to the purple burst and smoke, then fire and three
 * damage calls, with a range of 20.
 */
package me.EvteFen.wand.spell.spells;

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
        makeFirework(loc, FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
        makeSmoke(loc);
        strikeLightning(loc);
        // The last argument is 120 here, where the other spark spells pass 1.
        fire(loc, 6, 120);
        // Amounts fall (4.0, 3.0, 2.0) as the second argument grows (1, 3, 6), each one above
        // DarkLaunch's.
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
