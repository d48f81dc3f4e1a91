/*
 * Moves the player to the block they look at, up to 100 blocks away, with ender-signal particles
 * at the start and end points. After arriving it plays two dark firework bursts at the target
 * block, then blinds each living entity that getTargets.getTargetList returns for that spot and 4,
 * jumping the caster to each in turn. Because the teleport comes first in the try block, a later
 * exception still leaves the player moved.
 */
package me.EvteFen.Wand.Spells;

import me.EvteFen.Wand.Effect.FireworkEffectPlayer;
import me.EvteFen.Wand.Effect.getTargets;

import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Teleport {

    public static void castSpell(Player p) {
        // A null transparency set lets only air be looked through, so the sight line stops at the
        // first non-air block in range.
        Location loc = p.getTargetBlock(null, 100).getLocation();

        try {
            // Player.playEffect shows the particles only to this player; the eight calls before
            // the teleport stack at the departure point.
            p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 10);

            p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 10);

            p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 10);

            p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 10);

            p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 10);

            p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 10);

            p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 10);

            p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 10);

            // one block up, on the targeted block rather than inside it
            p.teleport(loc.clone().add(0.5, 1, 0.5));

            // p.getLocation() now reads the new position, so these eight calls play at the
            // destination.
            p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 10);

            p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 10);

            p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 10);

            p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 10);

            p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 10);

            p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 10);

            p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 10);

            p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 10);

            // The fireworks go off at loc itself, the block's corner, one block below the player's
            // new feet.
            FireworkEffectPlayer.playFirework(loc, FireworkEffect.builder().with(FireworkEffect.Type.BURST).flicker(true).withColor(Color.fromBGR(8, 8, 8)).withFade(Color.fromBGR(37, 37, 37)).build());
            FireworkEffectPlayer.playFirework(loc, FireworkEffect.builder().with(FireworkEffect.Type.BALL).withColor(Color.fromBGR(37, 37, 37)).build());
            for(Entity e : getTargets.getTargetList(p, loc, 4)) {
                if(e instanceof LivingEntity) {
                    LivingEntity en = (LivingEntity) e;
                    // 40 ticks is 2 seconds at 20 ticks per second, and amplifier 1 gives
                    // Blindness II.
                    en.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 40, 1));
                    // Teleporting to each living target, then to its own position, leaves the
                    // caster at the last target handled, or on top of loc if there is none.
                    p.teleport(en);
                    p.teleport(p);
                }
            }


        } catch (IllegalArgumentException e) {
            // Exceptions are only printed, and the player is not moved back.
            e.printStackTrace();

        } catch(Exception e) {

            e.printStackTrace();
        }
    }

}
