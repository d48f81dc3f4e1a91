/*
 * A SparkSpell with range 20 whose spark plays a purple firework burst and smoke. It then applies
 * the inherited fire, damage and Launch helpers at that point, and the three damage calls pair 1,
 * 3 and 6 with 3.0, 2.0 and 1.0.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.spell.spelltypes.SparkSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class DarkLaunch extends SparkSpell {

    public DarkLaunch(Player caster) {
        super(caster);
    }

    @Override
    public void sparkEffect(Location loc) {
        makeFirework(loc, FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
        makeSmoke(loc);
        fire(loc, 6, 1);
        damage(loc, 1, 3.0);
        damage(loc, 3, 2.0);
        damage(loc, 6, 1.0);
        Launch(loc, 6, 0, 1, 0, 1.155);
    }

    @Override
    public int getRange() {
        return 20;
    }

    @Override
    public String getName() {
        return "DarkLaunch";
    }
}
