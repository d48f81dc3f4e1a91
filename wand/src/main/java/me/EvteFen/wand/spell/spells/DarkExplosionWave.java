/*
 * Sends a chain of explosions along the caster's line of sight. A task repeating every 2 ticks
 * shares the iterator with the cast, which first skips the nearest blocks. Each run resumes where
 * the last one stopped and blasts blocks, until 30 runs pass or the line ends.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.Main;
import me.EvteFen.wand.spell.Spell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.BlockIterator;

public class DarkExplosionWave extends Spell {

    public DarkExplosionWave(Player caster) {
        super(caster);
    }

    @Override
    public void onCast() {
        final BlockIterator it = new BlockIterator(getCaster());

        // Skips up to nine blocks, with i from 0 to 8.
        for (int i = 0; i <= 8 && it.hasNext(); i++) {
            it.next();
        }
        new BukkitRunnable() {
            int i = 0;

            @Override
            public void run() {
                // Post-increment lets the runs with i from 0 to 29 act, so there are at most 30.
                if (i++ >= 30 || !it.hasNext()) {
                    cancel();
                    return;
                }
                Block b = it.next();
                makeFirework(b.getLocation(), FireworkEffect.Type.BALL_LARGE, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
                makeSmoke(b.getLocation());
                makeExplosion(b.getLocation(), 2f, false);
                makeExplosion(b.getLocation(), 1f, true);
                // A non-air block gets a second pair of blasts.
                if (b.getType() != Material.AIR) {
                    makeFirework(b.getLocation(), FireworkEffect.Type.BALL_LARGE, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
                    makeSmoke(b.getLocation());
                    makeExplosion(b.getLocation(), 2f, false);
                    makeExplosion(b.getLocation(), 2f, true);
                } else
                    for (int i = 0; i <= 1 && it.hasNext(); i++) {
                        // Through air the run advances up to two more blocks and blasts the first
                        // non-air one. This inner i shadows the run counter, and the air blocks it
                        // passes are consumed, so one run covers up to three blocks.
                        Block bl = it.next();
                        if (bl.getType() != Material.AIR) {
                            makeFirework(bl.getLocation(), FireworkEffect.Type.BALL_LARGE, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
                            makeSmoke(bl.getLocation());
                            makeExplosion(bl.getLocation(), 2f, false);
                            makeExplosion(bl.getLocation(), 2f, true);
                            return;
                        }
                    }
            }
        }.runTaskTimer(Main.getInstance(), -1L, 2L);
    }

    @Override
    public String getName() {
        return "DarkExplosionWave";
    }
}
