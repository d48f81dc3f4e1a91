/*
 * Launches a falling block from above the caster along their look direction, then polls it on a
 * repeating Bukkit task. Subclasses supply the material, speed, poll interval and both effects,
 * and may override onStart. Once the block dies, becomes invalid or lands, the end effect plays,
 * polling stops and the block is removed.
 */
package me.EvteFen.wand.spell.spelltypes;

import me.EvteFen.wand.Main;
import me.EvteFen.wand.spell.Spell;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public abstract class FlyingBlockSpell extends Spell {

    public FlyingBlockSpell(Player caster) {
        super(caster);
    }

    @Override
    public void onCast() {
        // Spawns two blocks above the caster's feet; clone leaves the caster's own location
        // unchanged.
        FallingBlock block = getCaster().getWorld().spawnFallingBlock(getCaster().getLocation().clone().add(0, 2, 0), getMaterial().getId(), (byte) 0);
        block.setDropItem(false);
        // getDirection is a unit vector, so getSpeed alone sets the launch speed.
        block.setVelocity(getCaster().getLocation().getDirection().multiply(getSpeed()));
        onStart(block);
        // First check runs 8 ticks after casting, then every getInterval ticks.
        new BukkitRunnable() {
            @Override
            public void run() {
                if (block.isDead() || !block.isValid() || block.isOnGround()) {
                    playEndEffect(block.getLocation());
                    cancel();
                    block.remove();
                    // Clears whatever block sits at the final position, such as one formed on
                    // landing.
                    block.getLocation().getBlock().setType(Material.AIR);
                    return;
                }
                playEffect(block.getLocation());
            }
        }.runTaskTimer(Main.getInstance(), 8, getInterval());
    }

    protected void onStart(FallingBlock block) {

    }

    protected abstract int getInterval();

    protected abstract void playEffect(Location loc);

    protected abstract void playEndEffect(Location loc);

    protected abstract Material getMaterial();

    protected abstract double getSpeed();
}
