/*
 * Casts a fire-and-blindness blast at the block the player looks at: it plays two firework bursts
 * there, then damages, blinds, weakens and ignites every living entity that
 * getTargets.getTargetList returns for that spot and 4.
 */
package me.EvteFen.Wand.Spells;

import me.EvteFen.Wand.Effect.FireworkEffectPlayer;
import me.EvteFen.Wand.Effect.getTargets;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Superspark {

    public static void castSpell(Player p) {
        // With a null transparency set only air is looked through, so the sight line stops at the
        // first non-air block within 40 blocks.
        Location loc = p.getTargetBlock(null, 40).getLocation();

        try {
            FireworkEffectPlayer.playFirework(loc, FireworkEffect.builder().with(FireworkEffect.Type.BURST).flicker(true).withColor(Color.SILVER).withFade(Color.ORANGE).build());
            FireworkEffectPlayer.playFirework(loc, FireworkEffect.builder().with(FireworkEffect.Type.BALL_LARGE).flicker(true).withColor(Color.ORANGE).withFade(Color.ORANGE).build());
            for(Entity e : getTargets.getTargetList(p, loc, 4)) {
                if(e instanceof LivingEntity) {
                    LivingEntity en = (LivingEntity) e;
                    // Damage is in health points, so 5.8 is 2.9 hearts.
                    en.damage(5.8);
                    // Durations are in ticks: 300 is 15 seconds at 20 ticks per second, and
                    // amplifier 1 gives Blindness II while Weakness below stays at level I.
                    en.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 300, 1));
                    en.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 300, 0));
                    // 50 ticks keeps the target burning for 2.5 seconds.
                    en.setFireTicks(50);
                }
            }


        } catch (IllegalArgumentException e) {
            // Any exception ends the loop, so targets after the failing one are left untouched.
            e.printStackTrace();

        } catch(Exception e) {

            e.printStackTrace();
        }
    }
}
