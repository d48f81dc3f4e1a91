/*
 * Block-targeted spell that explodes the target block location with power 4 and adds a white
 * firework burst.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.spell.spelltypes.BlockSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.entity.Player;

public class Explosive extends BlockSpell{
    public Explosive(Player caster) {
        super(caster, 20);
    }

    @Override
    public void onCast() {
        // The two-argument createExplosion does not set fire, unlike the comet spells.
        getBlockLocation().getWorld().createExplosion(getBlockLocation(), 4);
        makeFirework(getBlockLocation(), FireworkEffect.Type.BURST, Color.WHITE, Color.WHITE, false, true);

    }

    @Override
    public String getName() {
        return "Explosive";
    }
}
