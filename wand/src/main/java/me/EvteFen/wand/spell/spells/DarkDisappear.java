/*
 * Toggles invisibility for the caster, keyed by player name in Main's Disappear collection. Both
 * branches play the same sparkle and smoke at the caster and send a private message. Enabling adds
 * three potion effects and the name, and disabling removes those effect types and the name.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.Main;
import me.EvteFen.wand.spell.Spell;
import me.EvteFen.wand.spell.effects.ParticleEffect;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class DarkDisappear extends Spell {

    public DarkDisappear(Player caster) {
        super(caster);
    }

    @Override
    public void onCast() {
        String name = getCaster().getName();

        if (!Main.getInstance().Disappear.contains(name)) {
            ParticleEffect.sendParticleToAll(ParticleEffect.BLUE_SPARKLE, getCaster().getLocation(), 0.0F, 1, 0, 1F, 30);
            makeSmoke(getCaster().getLocation());
            // 20000000 ticks is about 11.6 days of game time at 20 ticks per second. Invisibility
            // uses amplifier 3, and the other two effects are level I.
            getCaster().addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 20000000, 3));
            getCaster().addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 20000000, 0));
            getCaster().addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20000000, 0));
            getCaster().sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "X" + ChatColor.DARK_GRAY + "]" + ChatColor.AQUA + " You are now invisible!");
            Main.getInstance().Disappear.add(name);
        } else {
            ParticleEffect.sendParticleToAll(ParticleEffect.BLUE_SPARKLE, getCaster().getLocation(), 0.0F, 1, 0, 1F, 30);
            makeSmoke(getCaster().getLocation());
            // removePotionEffect clears the whole effect type, so Invisibility, Resistance or
            // Speed gained from any other source is removed as well.
            getCaster().removePotionEffect(PotionEffectType.INVISIBILITY);
            getCaster().removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
            getCaster().removePotionEffect(PotionEffectType.SPEED);
            getCaster().sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "X" + ChatColor.DARK_GRAY + "]" + ChatColor.AQUA + " You are now visible!");
            Main.getInstance().Disappear.remove(name);
        }
    }

    @Override
    public String getName() {
        return "DarkDisappear";
    }
}
