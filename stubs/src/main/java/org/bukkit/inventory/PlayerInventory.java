// Stand-in for the Bukkit API: only what the wand plug-ins call.
package org.bukkit.inventory;

import java.util.HashMap;

public interface PlayerInventory {
	HashMap<Integer, ItemStack> addItem(ItemStack... items);

	ItemStack getItem(int index);

	void setItem(int index, ItemStack item);

	int getHeldItemSlot();

	void setHeldItemSlot(int slot);
}
