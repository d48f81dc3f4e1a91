/*
 * Fills in the three hooks a SparkSpell needs: what happens at a given Location, a range of 20 and
 * the spell's name.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.spell.spelltypes.SparkSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

/**
 * Spark spell: the spark point gets fire, two damage calls, and blindness and confusion effects.
 */
public class DarkConfuse extends SparkSpell {

    public DarkConfuse(Player caster) {
        super(caster);
    }

    @Override
    public void sparkEffect(Location loc) {
        makeFirework(loc, FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
        makeSmoke(loc);
        fire(loc, 5, 1);
        // These are two separate calls, so anything matched by both takes both amounts, 3.0 and
        // then 2.0.
        damage(loc, 2, 3.0);
        damage(loc, 5, 2.0);
        // Both status effects use the same second argument, 5, and differ only in duration
        // argument (100 against 180) and level argument (1 against 2).
        potionEffect(loc, 5, PotionEffectType.BLINDNESS, 100, 1);
        potionEffect(loc, 5, PotionEffectType.CONFUSION, 180, 2);
    }

    @Override
    public int getRange() {
        return 20;
    }

    @Override
    public String getName() {
        return "DarkConfuse";
    }
}
