package me.EvteFen.wand.spell.spelltypes;

import me.EvteFen.wand.Main;
import me.EvteFen.wand.spell.Spell;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.BlockIterator;

public abstract class TrailSpell extends Spell {

    public TrailSpell(Player caster) {
        super(caster);
    }

    @Override
    public void onCast() {
        final BlockIterator it = new BlockIterator(getCaster());
        // Skips getWaitingBlocks()+1 blocks without checking them, so the trail starts beyond
        // them.
        for (int i = 0; i <= getWaitingBlocks(); i++) {
            it.next();
        }
        new BukkitRunnable() {
            int i = 0;
            @Override
            public void run() {
                // Counts runs; after getMaximumLength() runs the spell stops without an end
                // effect.
                if (i++ >= getMaximumLength()) {
                    cancel();
                    return;
                }
                Block b = it.next();
                if (b.getType() != Material.AIR) {
                    cancel();
                    playEndEffect(b.getLocation());
                    return;
                }
                playEffect(b.getLocation());
                // Each run then steps past getBlocksBetween()+1 checked blocks. With 1, every
                // third block gets an effect. This loop's i is local and leaves the run counter
                // alone.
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
