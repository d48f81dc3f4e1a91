/*
 * Toggles an aura for the caster by keeping the caster's name in Main's shared Aura collection,
 * and announces each change with broadcastMessage.
 */
package me.EvteFen.wand.spell.spells.DarkWand;

import me.EvteFen.wand.Main;
import me.EvteFen.wand.spell.Spell;

import org.bukkit.entity.Player;

public class DarkAura extends Spell{

	public DarkAura(Player caster) {
		super(caster);
	}

	@Override
	public void onCast() {
String name = getCaster().getName();
		
		// The branch depends only on whether the name is present, so casts alternate: the first
		// adds the name, the next removes it.
		if(!Main.getInstance().Aura.contains(name)) {
			broadcastMessage("Aura has started!");
			Main.getInstance().Aura.add(name);
		} else {
			broadcastMessage("Aura has stopped!");
			Main.getInstance().Aura.remove(name);	
		}
	}

	@Override
	public String getName() {
		return "DarkAura";
	}
	
}
