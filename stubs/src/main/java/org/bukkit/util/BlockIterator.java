// Stand-in for the Bukkit API: only what the wand plug-ins call.
package org.bukkit.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.LivingEntity;

public class BlockIterator implements Iterator<Block> {
	private final Iterator<Block> blocks;

	public BlockIterator(LivingEntity entity) {
		Location pos = entity.getEyeLocation().clone();
		Vector step = entity.getLocation().getDirection().multiply(0.05);
		List<Block> list = new ArrayList<Block>();
		Block last = null;
		while (list.size() < 100 && pos.getBlockY() >= 0 && pos.getBlockY() <= 255) {
			if (last == null || last.getX() != pos.getBlockX() || last.getY() != pos.getBlockY() || last.getZ() != pos.getBlockZ()) {
				last = pos.getBlock();
				list.add(last);
			}
			pos.add(step.getX(), step.getY(), step.getZ());
		}
		blocks = list.iterator();
	}

	@Override
	public boolean hasNext() {
		return blocks.hasNext();
	}

	@Override
	public Block next() {
		return blocks.next();
	}
}
