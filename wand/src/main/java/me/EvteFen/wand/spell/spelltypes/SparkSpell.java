/*
 * Plays sparkEffect once, immediately, at the block the caster looks at within getRange blocks.
 */
package me.EvteFen.wand.spell.spelltypes;

import me.EvteFen.wand.spell.Spell;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public abstract class SparkSpell extends Spell {


    public SparkSpell(Player caster) {
        super(caster);
    }

    @Override
    public void onCast() {

        // A null set makes only air see-through.
        Location loc = getCaster().getTargetBlock(null, getRange()).getLocation();


        sparkEffect(loc);

    }

    public abstract void sparkEffect(Location loc);

    public abstract int getRange();
}
