package me.EvteFen.wand;

import java.util.ArrayList;
import java.util.List;

import me.EvteFen.wand.listeners.Listeners;
import me.EvteFen.wand.spell.effects.ParticleEffect;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.block.BlockFace;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Plugin entry point; keeps a static handle so classes without a plugin reference can reach the
 * config.
 */
public class Main extends JavaPlugin {
	
	// main instance
	private static Main instance;
	
	// names of the players whose toggled spells are on (DarkAura, DarkDisappear, DarkLevitate)
	public List<String> Aura = new ArrayList<String>();
	public List<String> Disappear = new ArrayList<String>();
	public List<String> Levitate = new ArrayList<String>();
	public List<String> Levitate1 = new ArrayList<String>();
	
	@Override
	public void onEnable() {
		// init main instance
		instance = this;
		
		// Listeners registers itself with the plugin manager in its constructor, so no field needs
		// to hold it.
		new Listeners(this);
		
		// toggled spells act every 2 ticks while they are on
		new BukkitRunnable() {
			@Override
			public void run() {
				for (Player p : Bukkit.getOnlinePlayers()) {
					// dark particles around the player
					if (Aura.contains(p.getName())) {
						ParticleEffect.sendToLocation(ParticleEffect.LARGE_SMOKE, p.getLocation(), 0.5F, 1F, 0.5F, 0.05F, 15);
					}
					// a slow lift keeps the player floating, without fall damage building up
					if (Levitate.contains(p.getName())) {
						p.setVelocity(p.getVelocity().setY(0.1));
						p.setFallDistance(0);
					}
				}
			}
		}.runTaskTimer(this, 0, 2);
	}
	
	@Override
	public void onDisable() {
		// shutdown main instance
		instance = null;
	}
	
	// get main instance
	public static Main getInstance() {
		// Null before onEnable and after onDisable.
		return instance;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// check type
		if(!(sender instanceof Player)) return false;
		// cast to player
		Player p = (Player) sender;
		
		// check permissions
		if(p.hasPermission("shadowwand.get")){
			// give the wand the command names
			if(command.getName().equalsIgnoreCase("darkwand")){
				p.getInventory().addItem(DarkWand.getItemStack());
			}else if(command.getName().equalsIgnoreCase("darkmagic")){
				p.getInventory().addItem(DarkMagic.getItemStack());
			}else{
				p.getInventory().addItem(ShadowWand.getItemStack());
			}
			
			// send message
			p.sendMessage(ChatColor.GOLD +"You have the" + ChatColor.DARK_GRAY + " Shadow" + ChatColor.GOLD + "Wand! " + ChatColor.DARK_GRAY + "(By: WandMaker)");
			
			// effects
			Location loc = p.getLocation();
			ParticleEffect.sendParticleToAll(ParticleEffect.BLUE_SPARKLE, loc, 0, 1, 0, 1, 30);
			makeSmokeField(loc, 1);
		}else{
			// no permissions
			p.sendMessage(ChatColor.RED + "You don't have permissions to get this wand!");
		}
		// handled, so the server adds no usage text
		return true;
	}
	
	/**
	 * Smoke fills from the player's block layer up to size blocks above, and size blocks out each
	 * way horizontally; size 1 gives 3 × 2 × 3 = 18 points.
	 */
	private void makeSmokeField(Location loc, int size){
        for(int x = loc.getBlockX()-size; x <= loc.getBlockX()+size; x++){
            for(int y = loc.getBlockY(); y <= loc.getBlockY()+size; y++){
                for(int z = loc.getBlockZ()-size; z <= loc.getBlockZ()+size; z++){
                    Location loc1 = loc.getWorld().getBlockAt(x, y, z).getLocation();
                    loc1.getWorld().playEffect(loc1, Effect.SMOKE, BlockFace.UP);
                }
            }
        }
    }
	
	/**
	 * Each call increments and saves "latest_id", so ids stay unique across restarts. The first
	 * call seeds 0 and recurses once, so the first id returned is 1. The short cast keeps only the
	 * low 16 bits, so 32768 comes back as -32768.
	 */
	public short getNewWandID() {
		if(getConfig().contains("latest_id")){
			getConfig().set("latest_id", getConfig().getInt("latest_id") + 1);
			saveConfig();
			return (short) getConfig().getInt("latest_id");
		}else{
			getConfig().set("latest_id", 0);
			saveConfig();
			return getNewWandID();
		}
	}
	
}
