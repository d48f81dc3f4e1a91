/*
 * Plays a portal sound, then starts a DNA particle effect at the caster's position whose every
 * step confuses and hurts nearby living entities.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.Main;
import me.EvteFen.wand.spell.Spell;
import me.EvteFen.wand.spell.effects.DnaLocationEffect;
import me.EvteFen.wand.spell.effects.ParticleLibrary;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Confusion extends Spell{
    public Confusion(Player caster) {
        super(caster);
    }

    @Override
    public void onCast() {
        getCaster().getWorld().playSound(getCaster().getLocation(), Sound.PORTAL_TRIGGER, 1.0F, 1.0F);
        // The effect is scheduled as a repeating task with a one-tick period.
        new DnaLocationEffect(getCaster().getLocation(), ParticleLibrary.ParticleType.FIREWORKS_SPARK,
                ParticleLibrary.ParticleType.WITCH_MAGIC, ParticleLibrary.ParticleType.WITCH_MAGIC) {
            @Override
            public void onStep(Location loc) {
                // Each step gives nausea for 300 ticks (15 seconds) at amplifier 1, which is level
                // II, plus 2 damage (one heart), to the entities returned for radius 4 around that
                // step.
                for (LivingEntity e : getNearLivingEntities(loc, 4)) {
                    e.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 300, 1));
                    e.damage(2.0);
                }
            }
        }.runTaskTimer(Main.getInstance(), -1L, 1L);
    }

    @Override
    public String getName() {
        return "Confusion";
    }
}
