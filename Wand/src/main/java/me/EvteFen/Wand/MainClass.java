/*
 * Plugin entry point. onEnable saves the instance in the static plugin field that spell tasks pass
 * to the scheduler, registers the selection and cast listeners, and fills in the names of the 21
 * spells. The shadowwandget command gives a permitted player a blaze rod named exactly as
 * CastManager checks.
 */
package me.EvteFen.Wand;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class MainClass extends JavaPlugin implements Listener {

	/**
	 * Static listener instances, created when the class loads and registered on each enable.
	 */
	public static SelectManager sm = new SelectManager();
	public static CastManager cm = new CastManager();
	/**
	 * Set by onEnable and cleared by onDisable; spells read it when they schedule their repeating
	 * tasks.
	 */
	public static MainClass plugin;

	/**
	 * Names in spell-number order: entry i belongs to durability i+1, and the last entry to
	 * durability 0.
	 */
	List<String> Spells = new ArrayList<String>();

	public void onEnable() {
		plugin = this;
		Bukkit.getPluginManager().registerEvents(sm, this);
		Bukkit.getPluginManager().registerEvents(cm, this);
		Spells.add(ChatColor.GOLD + " Spark");
		Spells.add(ChatColor.GOLD + " Fire Spark");
		Spells.add(ChatColor.GOLD + " Heal Spark");
		Spells.add(ChatColor.GOLD + " Posion Spark");
		Spells.add(ChatColor.GOLD + " Super Spark");
		Spells.add(ChatColor.GOLD + " Confuse");
		Spells.add(ChatColor.GOLD + " Jump");
		Spells.add(ChatColor.GOLD + " Speed");
		Spells.add(ChatColor.GOLD + " Invisibility");
		Spells.add(ChatColor.GOLD + " Teleport");
		Spells.add(ChatColor.GOLD + " Posion Wave");
		Spells.add(ChatColor.GOLD + " Spark Wave");
		Spells.add(ChatColor.GOLD + " Heal Wave");
		Spells.add(ChatColor.GOLD + " Confuse Wave");
		Spells.add(ChatColor.GOLD + " Heavy Wave");
		Spells.add(ChatColor.GOLD + " Super Wave");
		Spells.add(ChatColor.GOLD + " Fire Wave");
		Spells.add(ChatColor.GOLD + " Explode");
		Spells.add(ChatColor.GOLD + " Explosion Wave");
		Spells.add(ChatColor.GOLD + " Thunder");
		Spells.add(ChatColor.GOLD + " Thunder Wave");
	}

	public void onDisable() {
		plugin = null;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("shadowwandget")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.RED + "" + "Only" + ChatColor.RED + "" + ChatColor.ITALIC + ""
						+ "players" + "can use this command.");
			} else {
				Player p = (Player) sender;
				// A player without the permission gets no reply and no wand.
				if (p.hasPermission("shadowwandget.getwand")) {
					sender.sendMessage(ChatColor.GOLD + "You have the" + ChatColor.DARK_GRAY + " Shadow" + ChatColor.GOLD
							+ "Wand! " + ChatColor.DARK_GRAY + "(By: WandMaker)");
					ItemStack wand = new ItemStack(Material.BLAZE_ROD);
					ItemMeta wandMeta = wand.getItemMeta();
					// CastManager compares the held item's name to this exact string, colour codes
					// included.
					wandMeta.setDisplayName(ChatColor.DARK_GRAY + "Shadow" + ChatColor.GOLD + "Wand");
					wand.setItemMeta(wandMeta);
					p.getInventory().addItem(wand);
				}
			}
		}
		// Returning true for every command keeps Bukkit from printing the usage text.
		return true;
	}

}
