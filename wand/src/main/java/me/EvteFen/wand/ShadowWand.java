package me.EvteFen.wand;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ShadowWand {
	
	public static ItemStack getItemStack(){
		// create item
		ItemStack i = new ItemStack(Material.BLAZE_ROD, 1);
		// The durability carries the wand id; the listener reads it back to find this wand's spell
		// state.
		i.setDurability(Main.getInstance().getNewWandID());
		
		// create meta
		ItemMeta meta = i.getItemMeta();
		// set metadata values
		meta.setDisplayName(ChatColor.DARK_GRAY + "Shadow" + ChatColor.GOLD + "Wand");
		// set item meta
		i.setItemMeta(meta);
		
		// return item
		return i;
	}
	
	/**
	 * A wand is recognised only by its exact coloured display name, so any item with that same
	 * name matches; the id is not checked.
	 */
	public static boolean compareWith(ItemStack i) {
		// check for null and advanced data
		if(i != null && i.hasItemMeta() && i.getItemMeta().hasDisplayName()){
			// check other name
			if(i.getItemMeta().getDisplayName().equals(ChatColor.DARK_GRAY + "Shadow" + ChatColor.GOLD + "Wand")){
				// is a wand
				return true;
			}else{
				// is not a wand
				return false;
			}
		}else{
			// is not a wand
			return false;
		}
	}
	
}
