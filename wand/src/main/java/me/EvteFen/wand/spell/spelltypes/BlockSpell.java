package me.EvteFen.wand.spell.spelltypes;

import me.EvteFen.wand.spell.Spell;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public abstract class BlockSpell extends Spell {

    private int range;

    public BlockSpell(Player caster, int range) {
        super(caster);
        this.range = range;
    }

    /**
     * The block the caster aims at within range, looked up anew on each call.
     */
    public Location getBlockLocation() {
        return getCaster().getTargetBlock(null, range).getLocation();
    }
}
