/*
 * onCast calls onTargetClick once with a location that is always null, so implementations get no
 * target position.
 */
package me.EvteFen.wand.spell.spelltypes;

import me.EvteFen.wand.spell.Spell;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public abstract class TargetedSpell extends Spell {


    public TargetedSpell(Player caster) {
        super(caster);
    }

    @Override
    public void onCast() {

        Location loc = null;

        onTargetClick(loc);

    }

    public abstract void onTargetClick(Location loc);

}
