/*
 * Walks the same trail as TrailSpell, with one difference at the length limit. After
 * getMaximumLength steps it takes one more block and plays playEndEffect there, so both ways of
 * stopping play an end effect. A non-air block at an effect point or among the passed ones also
 * cancels the task and plays playEndEffect at that block.
 */
package me.EvteFen.wand.spell.spelltypes;

import me.EvteFen.wand.Main;
import me.EvteFen.wand.spell.Spell;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.BlockIterator;

public abstract class TrailSpellv2 extends Spell {


    public TrailSpellv2(Player caster) {
        super(caster);
    }

    @Override
    public void onCast() {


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

                    // This extra block is not tested for air, so the end effect may land in open
                    // air.
                    Block b = it.next();
                    playEndEffect(b.getLocation());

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
