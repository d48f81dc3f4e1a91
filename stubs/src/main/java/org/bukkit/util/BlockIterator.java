// Stand-in for the Bukkit API: only what the wand plug-ins call.
package org.bukkit.util;

import java.util.Iterator;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.LivingEntity;

// the blocks along the line of sight from the eyes, each once, with no distance limit (as the one-argument form)
public class BlockIterator implements Iterator<Block> {
	private final Location pos;
	private final Vector step;
	private Block last;

	public BlockIterator(LivingEntity entity) {
		pos = entity.getEyeLocation().clone();
		step = entity.getLocation().getDirection().multiply(0.05);
	}

	@Override
	public boolean hasNext() {
		return true;
	}

	@Override
	public Block next() {
		while (last != null && last.getX() == pos.getBlockX() && last.getY() == pos.getBlockY() && last.getZ() == pos.getBlockZ()) {
			pos.add(step.getX(), step.getY(), step.getZ());
		}
		last = pos.getBlock();
		return last;
	}
}
