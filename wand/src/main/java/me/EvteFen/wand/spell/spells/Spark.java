/*
 * Burst at the block location supplied by BlockSpell, which is built with 15: damage is called
 * with 4 and 8, then a white and black burst firework is shown.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.spell.spelltypes.BlockSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.entity.Player;

public class Spark extends BlockSpell {

	public Spark(Player caster) {
		super(caster, 15);
	}
	
	@Override
	public void onCast(){
		damage(getBlockLocation(), 4, 8);
		makeFirework(getBlockLocation(), FireworkEffect.Type.BURST, Color.WHITE, Color.BLACK, false, true);
	}
	
	@Override
	public String getName(){
		return "Spark";
	}
}
