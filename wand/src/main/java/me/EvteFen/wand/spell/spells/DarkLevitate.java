/*
 * Toggles levitation for the caster by adding or removing the player's name in Main's Levitate
 * collection. Both branches play the same sparkle and smoke at the caster, and only the private
 * message and the collection change differ.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.Main;
import me.EvteFen.wand.spell.Spell;
import me.EvteFen.wand.spell.effects.ParticleEffect;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class DarkLevitate extends Spell {

    public DarkLevitate(Player caster) {
        super(caster);
    }

    @Override
    public void onCast() {
        String name = getCaster().getName();

        // The name string is the key, so the state follows the name rather than the Player object,
        // and a repeat cast by the same player reverses the previous one.
        if (!Main.getInstance().Levitate.contains(name)) {
            ParticleEffect.sendParticleToAll(ParticleEffect.BLUE_SPARKLE, getCaster().getLocation(), 0.0F, 1, 0, 1F, 30);
            makeSmoke(getCaster().getLocation());
            getCaster().sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "X" + ChatColor.DARK_GRAY + "] " + ChatColor.AQUA + "Levitate has been started!");
            Main.getInstance().Levitate.add(name);
        } else {
            ParticleEffect.sendParticleToAll(ParticleEffect.BLUE_SPARKLE, getCaster().getLocation(), 0.0F, 1, 0, 1F, 30);
            makeSmoke(getCaster().getLocation());
            getCaster().sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "X" + ChatColor.DARK_GRAY + "] " + ChatColor.AQUA + "Levitate has been stopped!");
            Main.getInstance().Levitate.remove(name);
        }
    }

    @Override
    public String getName() {
        return "DarkLevitate";
    }
}
