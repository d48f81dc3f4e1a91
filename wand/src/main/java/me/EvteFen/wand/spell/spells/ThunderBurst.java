/*
 * Strike on BlockSpell, with 40 passed to the constructor. At the target block it plays three
 * lightning effects, shows a white and orange burst firework, then calls damage with 3 and 5.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.spell.spelltypes.BlockSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.entity.Player;

public class ThunderBurst extends BlockSpell {

	public ThunderBurst(Player caster) {
		super(caster, 40);
	}

	@Override
	public void onCast(){
		// strikeLightningEffect causes neither damage nor fire, so all harm comes from damage.
		for(int i = 0; i < 3; i++) {
			getCaster().getWorld().strikeLightningEffect(getBlockLocation());
		}
		makeFirework(getBlockLocation(), FireworkEffect.Type.BURST, Color.WHITE, Color.ORANGE, false, true);
		damage(getBlockLocation(), 3, 5);
	}

	@Override
	public String getName(){
		return "Thunder Burst";
	}
}
