/*
 * Block-targeted spark spell that damages around the block location and bursts a white and aqua
 * firework there.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.spell.spelltypes.BlockSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.entity.Player;

public class BigSpark extends BlockSpell{

    public BigSpark(Player caster) {
        // 15 is passed to BlockSpell unchanged, the same value FireSpark uses.
        super(caster, 15);
    }

    @Override
    public void onCast() {
        damage(getBlockLocation(), 4, 12);
        makeFirework(getBlockLocation(), FireworkEffect.Type.BURST, Color.WHITE, Color.AQUA, false, true);
    }

    @Override
    public String getName() {
        return "Big Spark";
    }
}
