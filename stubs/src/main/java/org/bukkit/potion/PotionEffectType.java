// Stand-in for the Bukkit API: only what the wand plug-ins call.
package org.bukkit.potion;

public final class PotionEffectType {
	public static final PotionEffectType ABSORPTION = new PotionEffectType("ABSORPTION");
	public static final PotionEffectType BLINDNESS = new PotionEffectType("BLINDNESS");
	public static final PotionEffectType CONFUSION = new PotionEffectType("CONFUSION");
	public static final PotionEffectType DAMAGE_RESISTANCE = new PotionEffectType("DAMAGE_RESISTANCE");
	public static final PotionEffectType HEAL = new PotionEffectType("HEAL");
	public static final PotionEffectType INCREASE_DAMAGE = new PotionEffectType("INCREASE_DAMAGE");
	public static final PotionEffectType INVISIBILITY = new PotionEffectType("INVISIBILITY");
	public static final PotionEffectType JUMP = new PotionEffectType("JUMP");
	public static final PotionEffectType POISON = new PotionEffectType("POISON");
	public static final PotionEffectType REGENERATION = new PotionEffectType("REGENERATION");
	public static final PotionEffectType SLOW = new PotionEffectType("SLOW");
	public static final PotionEffectType SLOW_DIGGING = new PotionEffectType("SLOW_DIGGING");
	public static final PotionEffectType SPEED = new PotionEffectType("SPEED");
	public static final PotionEffectType WATER_BREATHING = new PotionEffectType("WATER_BREATHING");
	public static final PotionEffectType WEAKNESS = new PotionEffectType("WEAKNESS");
	public static final PotionEffectType WITHER = new PotionEffectType("WITHER");

	private final String name;

	private PotionEffectType(String name) {
		this.name = name;
	}

	/**
	 * This gives the bare name, which the console's status line prints; Bukkit's toString wraps
	 * the id and name instead.
	 */
	@Override
	public String toString() {
		return name;
	}
}
