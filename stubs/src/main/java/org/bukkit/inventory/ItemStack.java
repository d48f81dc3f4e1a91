// Stand-in for the Bukkit API: only what the wand plug-ins call.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.ItemMeta;

import standin.StandInMeta;

public class ItemStack {
	private Material type;
	private int amount;
	private short durability;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	public ItemMeta getItemMeta() {
		// This is never null here, unlike Bukkit, which gives null for air.
		return meta == null ? new StandInMeta() : new StandInMeta(meta);
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta == null ? null : new StandInMeta(meta);
		return true;
	}

	public boolean hasItemMeta() {
		return meta != null && (meta.hasDisplayName() || meta.hasLore() || !((FireworkMeta) meta).getEffects().isEmpty());
	}
}
