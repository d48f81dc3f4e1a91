/*
 * Toggles the caster in the Aura collection held by Main. A cast adds the player's name if it is
 * absent and otherwise removes it, then announces the new state with broadcastMessage.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.Main;
import me.EvteFen.wand.spell.Spell;

import org.bukkit.entity.Player;

public class DarkAura extends Spell {

    public DarkAura(Player caster) {
        super(caster);
    }

    @Override
    public void onCast() {
        String name = getCaster().getName();
        if (!Main.getInstance().Aura.contains(name)) {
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
