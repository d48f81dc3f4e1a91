/*
 * Self-buff on BlockSpell, with 15 passed to its constructor. It takes the block the caster looks
 * at within range 1 and clears the caster's strength and resistance. It then applies new effects
 * around that block through potion and announces the buff in chat.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.spell.spelltypes.BlockSpell;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class OverPowered extends BlockSpell {

	public OverPowered(Player caster) {
		super(caster, 15);
	}

	@Override
	public void onCast(){
		Player p = getCaster();
		Location loc = p.getTargetBlock(null, 1).getLocation();
		// Clearing first means no earlier effect of these types is still active when the new ones
		// are applied.
		getCaster().removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
		getCaster().removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
		// 300 ticks is 15 seconds, which matches the chat message. Amplifier 0 is strength I, and
		// amplifier 1 below is resistance II.
		potion(loc, 2, new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 300 , 0));
		potion(loc, 2, new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 300, 1));
		getCaster().sendMessage("");
		getCaster().sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_GRAY + "Shadow" + ChatColor.GOLD + "Wand" +  ChatColor.GOLD + "] You are Over Powered for 15 Seconds!");
		getCaster().sendMessage("");
	}

	@Override
	public String getName(){
		return "OverPowered";
	}
}
