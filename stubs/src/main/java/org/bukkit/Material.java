// Stand-in for the Bukkit API: only what the wand plug-ins call.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), BEDROCK(7), TNT(46), OBSIDIAN(49), FIRE(51), REDSTONE_WIRE(55), SNOW(78), REDSTONE_BLOCK(152),
	BLAZE_ROD(369), NETHER_STALK(372), NETHER_STAR(399);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) {
				return m;
			}
		}
		return null;
	}
}
