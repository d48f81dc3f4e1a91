package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.spell.spelltypes.LeapSpell;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Leap spell whose only visible effect is smoke. getSpeed (3.4) is higher than getStartSpeed (3).
 */
public class DarkLeap extends LeapSpell {

    public DarkLeap(Player caster) {
        super(caster);
    }

    @Override
    public double getStartSpeed() {
        return 3D;
    }

    @Override
    public double getSpeed() {
        return 3.4;
    }

    @Override
    public void playEffect(Location loc) {
        makeSmoke(loc);
    }

    @Override
    public int getInterval() {
        return 1;
    }

    @Override
    public String getName() {
        return "DarkLeap";
    }
}
