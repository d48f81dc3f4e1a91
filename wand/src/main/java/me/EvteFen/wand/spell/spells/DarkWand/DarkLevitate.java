/*
 * Toggles levitation for the caster by keeping the caster's name in two collections on Main,
 * Levitate and Levitate1, which this code always updates together. Both branches play the same
 * smoke and sparkle burst at the caster's position and send a chat message; only the text and the
 * collection update differ.
 */
package me.EvteFen.wand.spell.spells.DarkWand;

import me.EvteFen.wand.Main;
import me.EvteFen.wand.spell.Spell;
import me.EvteFen.wand.spell.effects.ParticleEffect;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class DarkLevitate extends Spell {
	
	public DarkLevitate(Player caster) {
		super(caster);
	}
	
	@Override
	public void onCast() {
		String name = getCaster().getName();
		Location loc = getCaster().getLocation();
		
		// Starting needs the name to be absent from both collections; if it is in either one, the
		// stop branch runs and clears both.
		if(!Main.getInstance().Levitate.contains(name) && !Main.getInstance().Levitate1.contains(name)) {
			makeSmoke(getCaster().getLocation());
			ParticleEffect.sendToLocation(ParticleEffect.LARGE_SMOKE, loc, 0.3F, 0.3F, 0.3F, 0.12F, 25);
			ParticleEffect.sendToLocation(ParticleEffect.BLUE_SPARKLE, loc, 0.1F, 1.0F, 0.1F, 1F, 25);
				
			getCaster().sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "X" + ChatColor.DARK_GRAY + "] " + ChatColor.AQUA + "Levitate has been started!");
			
			Main.getInstance().Levitate.add(name);
			Main.getInstance().Levitate1.add(name);
		} else {
			makeSmoke(getCaster().getLocation());
			ParticleEffect.sendToLocation(ParticleEffect.LARGE_SMOKE, loc, 0.3F, 0.3F, 0.3F, 0.12F, 25);
			ParticleEffect.sendToLocation(ParticleEffect.BLUE_SPARKLE, loc, 0.1F, 1.0F, 0.1F, 1F, 25);
				
			getCaster().sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "X" + ChatColor.DARK_GRAY + "] " + ChatColor.AQUA + "Levitate has been stopped!");
			
			Main.getInstance().Levitate.remove(name);
			Main.getInstance().Levitate1.remove(name);
		}
	}
	
	@Override
	public String getName() {
		return "DarkLevitate";
	}
}
