package me.EvteFen.wand.listeners;

import java.util.HashMap;
import java.util.Map;

import me.EvteFen.wand.Main;
import me.EvteFen.wand.ShadowWand;
import me.EvteFen.wand.spell.Spell;
import me.EvteFen.wand.spell.effects.ParticleEffect;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Handles clicks with a wand: right-click cycles the selected spell (sneaking steps back),
 * left-click casts it.
 */
public class Listeners implements Listener {
	
	public Listeners(Main plugin){
		plugin.getServer().getPluginManager().registerEvents(this, plugin); // register events
	}
	
	/**
	 * Keyed by wand id. Entries are made on first use, never removed, and held only in memory, so
	 * selections reset when the plugin is reloaded.
	 */
	private Map<Integer, WandData> wands = new HashMap<>();
	
	/**
	 * Never returns null; an unknown id gets a fresh WandData with the default spell list.
	 */
	public WandData getWandData(int wandId) {
		if(wands.containsKey(wandId)) {
			return wands.get(wandId);
		}else{
			wands.put(wandId, new WandData(wandId));
			return getWandData(wandId);
		}
	}
	
	/**
	 * Players without shadowwand.use keep normal click behaviour. The event is cancelled only when
	 * a wand is in hand, so the click does not also act on the item or block. Physical actions
	 * fall through untouched.
	 */
	@EventHandler
	public void onInteract(PlayerInteractEvent event){
		// get player
		Player p = event.getPlayer();
		
		// check permissions
		if(!p.hasPermission("shadowwand.use")) {
			// do nothing
			return;
		}
		
		
		// get action
		Action action = event.getAction();
		
		// check action types
		if(action == Action.LEFT_CLICK_AIR || action == Action.LEFT_CLICK_BLOCK || action == Action.RIGHT_CLICK_AIR || action == Action.RIGHT_CLICK_BLOCK){
			// check wand in hand
			if(ShadowWand.compareWith(p.getItemInHand())){
				// cancel event
				event.setCancelled(true);
				
				// get wand id
				int wandId = p.getItemInHand().getDurability();
				
				// get wand data
				WandData data = getWandData(wandId);
				
				// check action and call spell
				if(action == Action.RIGHT_CLICK_AIR || action == Action.RIGHT_CLICK_BLOCK){
					// This guard keeps nextSpell and previousSpell from indexing an empty list.
					if(data.hasSpellsBound()) {
						// check player
						if(p.isSneaking()){
							// allow previous spell
							Spell spell = data.previousSpell();
							
							// send message
							p.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_GRAY + "Shadow" + ChatColor.GOLD + "Wand" + ChatColor.GOLD + "] Selected: " + ChatColor.GOLD + ChatColor.BOLD + spell.getName() + ChatColor.GOLD + ".");
							
							// effects
							Location loc = p.getLocation();
							ParticleEffect.sendParticleToAll(ParticleEffect.BLUE_SPARKLE, loc, 0, 1, 0, 1, 30);
							makeSmokeField(loc, 1);
							
							// sound
							p.playSound(loc, Sound.CHICKEN_EGG_POP, 1, 1);
						}else{
							// allow next spell
							Spell spell = data.nextSpell();
							
							// send message
							p.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_GRAY + "Shadow" + ChatColor.GOLD + "Wand" + ChatColor.GOLD + "] Selected: " + ChatColor.GOLD + ChatColor.BOLD + spell.getName() + ChatColor.GOLD + ".");
							
							// effects
							Location loc = p.getLocation();
							ParticleEffect.sendParticleToAll(ParticleEffect.BLUE_SPARKLE, loc, 0, 1, 0, 1, 30);
							makeSmokeField(loc, 1);
							
							// sound
							p.playSound(loc, Sound.CHICKEN_EGG_POP, 1, 1);
						}
					}else {
						noSpellsBound(p);
					}
				}else {
					if(data.hasSpellsBound()) {
						Spell spell = data.getCurrentSpell();
						// Spell objects are shared by whoever holds a wand with this id, so the
						// caster is set right before each cast.
						spell.setCaster(p);
						spell.onCast();
					}else {
						noSpellsBound(p);
					}
				}
			}
		}
	}
	
	/**
	 * For size 1 this plays smoke at 18 points around and above the player.
	 */
	private void makeSmokeField(Location loc, int size){
		Location location = loc;
        for(int x = location.getBlockX()-size; x <= location.getBlockX()+size; x++){
            for(int y = location.getBlockY(); y <= location.getBlockY()+size; y++){
                for(int z = location.getBlockZ()-size; z <= location.getBlockZ()+size; z++){
                    Location loc1 = location.getWorld().getBlockAt(x, y, z).getLocation();
                    loc1.getWorld().playEffect(loc1, Effect.SMOKE, BlockFace.UP);
                }
            }
        }
    }
	
	private void noSpellsBound(Player p) {
		p.sendMessage(ChatColor.RED + "You haven't bound any spells to this wand yet, please bind first.");
	}
	
}
