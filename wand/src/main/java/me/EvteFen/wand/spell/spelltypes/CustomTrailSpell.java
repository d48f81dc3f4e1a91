/*
 * Sends a trail of effects along the caster's line of sight after granting the caster
 * regeneration. onCast passes getWaitingBlocks()+1 blocks. Each task run, every getInterval ticks,
 * plays playEffect at the next block and passes getBlocksBetween()+1 more. A non-air block at
 * either point cancels the task with playEndEffect there. After getMaximumLength steps the task
 * stops with no end effect.
 */
package me.EvteFen.wand.spell.spelltypes;

import me.EvteFen.wand.Main;
import me.EvteFen.wand.spell.Spell;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.BlockIterator;

public abstract class CustomTrailSpell extends Spell {

    public CustomTrailSpell(Player caster) {
        super(caster);
    }



    @Override
    public void onCast() {
        // Regeneration for 100 ticks at amplifier 2, marked ambient, given before the trail
        // starts.
        getCaster().addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100, 2, true));

        final BlockIterator it = new BlockIterator(getCaster());
        for (int i = 0; i <= getWaitingBlocks(); i++) {
            it.next();
        }

        new BukkitRunnable() {
            int i = 0;
            @Override
            public void run() {

                if (i++ >= getMaximumLength()) {
                    cancel();
                    return;
                }

                // The effect plays before the air test, so a solid block receives both playEffect
                // and playEndEffect.
                Block b = it.next();
                playEffect(b.getLocation());

                if (b.getType() != Material.AIR) {
                    cancel();
                    playEndEffect(b.getLocation());
                    return;
                }
                for (int i = 0; i <= getBlocksBetween(); i++) {
                    Block bl = it.next();
                    if (bl.getType() != Material.AIR) {
                        cancel();
                        playEndEffect(bl.getLocation());
                        return;
                    }
                }
            }
        }.runTaskTimer(Main.getInstance(), -1, getInterval());
    }

    protected abstract void playEndEffect(Location loc);
    protected abstract void playEffect(Location loc);
    protected abstract int getBlocksBetween();
    protected abstract int getInterval();
    protected abstract int getWaitingBlocks();
    protected abstract int getMaximumLength();

}
