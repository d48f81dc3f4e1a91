/*
 * Toggles invisibility for the caster, tracked by name in Main's Disappear collection. Going
 * invisible adds very long invisibility, resistance and speed; turning it off removes those three
 * effect types. Both branches play the same sparkle and smoke burst at the caster and send a chat
 * message.
 */
package me.EvteFen.wand.spell.spells.DarkWand;

import me.EvteFen.wand.Main;
import me.EvteFen.wand.spell.Spell;
import me.EvteFen.wand.spell.effects.ParticleEffect;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class DarkDisappear extends Spell{

	public DarkDisappear(Player caster) {
		super(caster);
	}

	@Override
	public void onCast() {
		
		String name = getCaster().getName();
		
		// The state lives only in Disappear, so if the effects end some other way, the next cast
		// still takes this branch and reports the caster as visible.
		if(Main.getInstance().Disappear.contains(name)) {
			
			ParticleEffect.sendParticleToAll(ParticleEffect.BLUE_SPARKLE, getCaster().getLocation(), 0, 1, 0, 1.0f, 30);
			makeParticleEffect(getCaster().getLocation(), ParticleEffect.LARGE_SMOKE, 1.0f, 1.0f, 1.0f, 0.12f, 50);
			
			
			makeSmoke(getCaster().getLocation());
			// removePotionEffect clears the whole effect type, so resistance or speed the caster
			// got from any other source is removed too.
			getCaster().removePotionEffect(PotionEffectType.INVISIBILITY);
			getCaster().removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
			getCaster().removePotionEffect(PotionEffectType.SPEED);
			
	    	
	    	getCaster().sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "X" + ChatColor.DARK_GRAY + "]" + ChatColor.AQUA + " You are now visible!");
	    	
	    	Main.getInstance().Disappear.remove(name);
		} else {
			
			ParticleEffect.sendParticleToAll(ParticleEffect.BLUE_SPARKLE, getCaster().getLocation(), 0, 1, 0, 1.0f, 30);
			makeParticleEffect(getCaster().getLocation(), ParticleEffect.LARGE_SMOKE, 1.0f, 1.0f, 1.0f, 0.12f, 50);
			
			
			makeSmoke(getCaster().getLocation());
			
			// 20000000 ticks is 1,000,000 seconds, about 11.5 days at 20 ticks per second, so in
			// practice the effects last until this spell removes them.
			getCaster().addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 20000000, 3));
			getCaster().addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 20000000, 0));
			getCaster().addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20000000, 0));
			
	    	getCaster().sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "X" + ChatColor.DARK_GRAY + "]" + ChatColor.AQUA + " You are now invisible!");
	    	
	    	Main.getInstance().Disappear.add(name);
		}
	}

	@Override
	public String getName() {
		return "DarkDisappear";
	}

}
