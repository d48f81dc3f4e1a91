/*
 * Builds and recognizes the DarkMagic wand item: one nether wart stalk with a dark-gray name and a
 * "Black Magic" lore line. Its durability holds a new wand ID taken from Main. compareWith is the
 * test the listeners use to spot this wand, and setLore rewrites the lore of the item in the
 * static player field's hand to show a selected spell.
 */
package me.EvteFen.wand;

import java.util.ArrayList;

import me.EvteFen.wand.spell.Spell;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class DarkMagic {
	
	protected static Player p;

	public static ItemStack getItemStack() {	
		
		ItemStack stack = new ItemStack(Material.NETHER_STALK, 1);
		// The durability doubles as the wand ID, which Listeners reads back to key each wand's
		// WandData.
		stack.setDurability(Main.getInstance().getNewWandID());
	
		ItemMeta meta = stack.getItemMeta();

		ArrayList<String> lore = new ArrayList<String>();
		lore.add(ChatColor.DARK_GRAY + "Black Magic");
		
	    
		meta.setLore(lore);
		meta.setDisplayName(ChatColor.DARK_GRAY + "DarkMagic");
		stack.setItemMeta(meta);
		  
		return stack;
		
		
	}
	public static boolean compareWith(ItemStack i) {
		// Lore must be present as well as the exact colored name and material, so a renamed nether
		// wart with no lore fails.
		if ((i != null) && (i.hasItemMeta()) && (i.getItemMeta().hasDisplayName())
				&& (i.getItemMeta().getDisplayName().equals(ChatColor.DARK_GRAY +"DarkMagic"))
				&& (i.getType().equals(Material.NETHER_STALK)) 
				 &&  i.getItemMeta().hasLore())
		{
			return true;
		}
		
			return false;
		
	}
	  public static void Lore(Spell spell) {		
		 
		  
		 ArrayList<String> lore1 = new ArrayList<String>();
		 lore1.add(ChatColor.DARK_GRAY + "Selected: " + ChatColor.DARK_GRAY + spell.getName());
	 
	}
	 
	 public static void setLore(String spell) {
		
		ItemStack i = p.getItemInHand();
		 if ((i != null) && (i.hasItemMeta()) && (i.getItemMeta().hasDisplayName())
					&& (i.getItemMeta().getDisplayName().equals(ChatColor.DARK_GRAY +"DarkMagic"))
					&& (i.getType().equals(Material.NETHER_STALK)) ) {
			 ArrayList<String> lore = new ArrayList<String>();
			 lore.add(ChatColor.DARK_GRAY + "Selected: " + spell);
			
			 ItemMeta meta = i.getItemMeta();
			 meta.setLore(lore);
			i.setItemMeta(meta);
				return;
			}
			
				return;
			}
		 
	}
