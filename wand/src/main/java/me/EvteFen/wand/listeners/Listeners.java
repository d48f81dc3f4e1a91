/*
 * Handles clicks and hotbar changes for three wand kinds. Each wand's durability is its ID, and
 * getWandData maps that ID to a lazily created WandData holding separate spell lists: the plain
 * methods for DarkWand, the "1" methods for DarkMagic and the "2" methods for ShadowWand.
 * Right-clicking cycles the selection, backwards while sneaking, with particles and a sound.
 * Left-clicking casts the current spell, and the dark wands share a cooldown list. onScroll clears
 * four per-player spell states kept in Main when a DarkWand holder changes hotbar slot.
 */
package me.EvteFen.wand.listeners;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.EvteFen.wand.DarkMagic;
import me.EvteFen.wand.DarkWand;
import me.EvteFen.wand.Main;
import me.EvteFen.wand.ShadowWand;
import me.EvteFen.wand.Utilities.ChatUtilities;
import me.EvteFen.wand.spell.Spell;
import me.EvteFen.wand.spell.effects.ParticleEffect;

import org.bukkit.Bukkit;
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
import org.bukkit.event.player.PlayerItemHeldEvent;

public class Listeners implements Listener {

	
	public Listeners(Main plugin) {	
	
		// Registering in the constructor means creating a Listeners is enough for it to start
		// receiving events.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		
	}
	
	/**
	 * Wand ID to spell data, kept only in memory; entries are added but never removed here.
	 */
	private Map<Integer, WandData> wands = new HashMap<Integer, WandData>();
	
	/**
	 * The first lookup of an ID stores a new WandData, then the method recurses once so that
	 * second call finds it. Any int, 0 included, becomes a key.
	 */
	public WandData getWandData(int wandId) {
		if (wands.containsKey(wandId)) {
			return wands.get(wandId);
		}
		wands.put(wandId, new WandData(wandId));
		return getWandData(wandId);
	}
	
	
	//Switches the spells
	
	@EventHandler	
	public void onInteract_one(PlayerInteractEvent event) {
		// Selection handler for the two dark wands. It cancels all four click actions while a
		// matching wand is held. Left clicks here only warn when nothing is bound, because casting
		// is done in onInteract_two.
		Player p = event.getPlayer();
		Action action = event.getAction();

		if (action == Action.LEFT_CLICK_AIR || action == Action.LEFT_CLICK_BLOCK
				|| action == Action.RIGHT_CLICK_AIR || action == Action.RIGHT_CLICK_BLOCK) {

			if (DarkWand.compareWith(p.getItemInHand())) {
				event.setCancelled(true);
				// getDurability returns a short, which is widened to int for the map key.
				int wandId = p.getItemInHand().getDurability();
				WandData data = getWandData(wandId);
				
				if (action == Action.RIGHT_CLICK_AIR || action == Action.RIGHT_CLICK_BLOCK) {
				
					// The early return leaves the selection unchanged and only sends the red
					// warning.
					if(!data.hasSpellsBound()) {
						noSpellsBound(p);
						return;
					}
					
					if(p.isSneaking()) {
						
						Spell spell = data.previousSpell();
						p.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "X" + ChatColor.DARK_GRAY + "]"
						+ ChatColor.AQUA + " Selected: " + ChatColor.DARK_GRAY + spell.getName());
						
						Location loc = p.getLocation();
						// Sneaking uses a wide 1-block spread for both 25-particle bursts; the
						// forward branch uses a narrower spread.
						ParticleEffect.sendToLocation(ParticleEffect.LARGE_SMOKE, loc, 1F, 1F, 1F, 0.12F, 25);
						ParticleEffect.sendToLocation(ParticleEffect.BLUE_SPARKLE, loc, 1F, 1F, 1F, 1F, 25);
						p.playSound(loc, Sound.CHICKEN_EGG_POP, 1, 1);
						
						
					} else {
				
						Spell spell = data.nextSpell();
						p.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "X" + ChatColor.DARK_GRAY + "]"
						+ ChatColor.AQUA + " Selected: " + ChatColor.DARK_GRAY + spell.getName());
						
						Location loc = p.getLocation();
						ParticleEffect.sendToLocation(ParticleEffect.LARGE_SMOKE, loc, 0.3F, 0.3F, 0.3F, 0.12F, 25);
						ParticleEffect.sendToLocation(ParticleEffect.BLUE_SPARKLE, loc, 0.1F, 1F, 0.1F, 1F, 25);
						p.playSound(loc, Sound.CHICKEN_EGG_POP, 1, 1);
				}
				} else {
					if(!data.hasSpellsBound()) {
						noSpellsBound(p);
						return;
					}
				}
				
				
			}else if(DarkMagic.compareWith(p.getItemInHand())) {
				event.setCancelled(true);
				int wandId = p.getItemInHand().getDurability();
				WandData data = getWandData(wandId);
				
				if (action == Action.RIGHT_CLICK_AIR || action == Action.RIGHT_CLICK_BLOCK) {
				
					// DarkMagic uses the separate "1" list of the same WandData, so a DarkWand and
					// a DarkMagic with equal durability still keep separate selections.
					if(!data.hasSpellsBound1()) {
						noSpellsBound(p);
						return;
					}
					
					if(p.isSneaking()) {
						
						Spell spell = data.previousSpell1();
						p.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "X" + ChatColor.DARK_GRAY + "]"
						+ ChatColor.AQUA + " Selected: " + ChatColor.DARK_GRAY + spell.getName());
						
						Location loc = p.getLocation();
						ParticleEffect.sendToLocation(ParticleEffect.LARGE_SMOKE, loc, 1F, 1F, 1F, 0.12F, 25);
						ParticleEffect.sendToLocation(ParticleEffect.BLUE_SPARKLE, loc, 1F, 1F, 1F, 1F, 25);
						p.playSound(loc, Sound.CHICKEN_EGG_POP, 1, 1);
						
						
					} else {
				
						Spell spell = data.nextSpell1();
						p.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "X" + ChatColor.DARK_GRAY + "]"
						+ ChatColor.AQUA + " Selected: " + ChatColor.DARK_GRAY + spell.getName());
						
						Location loc = p.getLocation();
						ParticleEffect.sendToLocation(ParticleEffect.LARGE_SMOKE, loc, 0.3F, 0.3F, 0.3F, 0.12F, 25);
						ParticleEffect.sendToLocation(ParticleEffect.BLUE_SPARKLE, loc, 0.1F, 1F, 0.1F, 1F, 25);
						p.playSound(loc, Sound.CHICKEN_EGG_POP, 1, 1);
				}
				
				} else {
					if(!data.hasSpellsBound1()) {
						noSpellsBound(p);
						return;
					}
				}
			}
			
			
		}
		
		
	}
	
	
	/**
	 * Players currently on cooldown. DarkWand and DarkMagic casts both use this list, so casting
	 * with one also blocks the other until the delay ends.
	 */
	List<Player> cooldown = new ArrayList<Player>();
	List<Player> cooldown1 = new ArrayList<Player>();

	// Casts the selected spell of the held wand on left click
	@EventHandler
	public void onInteract_two(PlayerInteractEvent e) {
		// Receives the same events as onInteract_one, and because it isn't marked ignoreCancelled,
		// the cancellation made there doesn't stop it from casting on left clicks.
		Player p = e.getPlayer();

		Action action = e.getAction();

		if (DarkWand.compareWith(p.getItemInHand())) {
			int wandId = p.getItemInHand().getDurability();
			WandData data = getWandData(wandId);
			if (action == Action.LEFT_CLICK_AIR || action == Action.LEFT_CLICK_BLOCK) {
		
				if (cooldown.contains(p)) {
					p.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "X" + ChatColor.DARK_GRAY + "]"
							+ ChatColor.AQUA + " You must wait few seconds to use this again!");

				} else {
					Spell spell = data.getCurrentSpell();
					// The caster is set first so onCast acts for this player.
					spell.setCaster(p);
					spell.onCast();
					
				
					
					// The player is always added; holders of darkwand.cooldown.bypass are removed
					// at once, and everyone else after the scheduled delay.
					cooldown.add(p);

					if (p.hasPermission("darkwand.cooldown.bypass")) {
						cooldown.remove(p);
					} else {
						// 6 * 15 = 90 server ticks, about 4.5 seconds at the normal 20 ticks per
						// second, and the task runs on the main thread like the handlers that read
						// the list.
						Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
							public void run() {
								cooldown.remove(p);
							}

						}, 6 * 15);
					}
				}
			}

		} else if (DarkMagic.compareWith(p.getItemInHand())) {
			int wandId = p.getItemInHand().getDurability();
			WandData data = getWandData(wandId);
			if (action == Action.LEFT_CLICK_AIR || action == Action.LEFT_CLICK_BLOCK) {
		
				if (cooldown.contains(p)) {
					ChatUtilities.broadCast(p, "You must wait few seconds to use this again!");

				} else {
					// Casts from the "1" list, matching the selection made with DarkMagic in
					// onInteract_one.
					Spell spell = data.getCurrentSpell1();
					spell.setCaster(p);
					spell.onCast();
					
				
					
					cooldown.add(p);

					if (p.hasPermission("darkwand.cooldown.bypass")) {
						cooldown.remove(p);
					} else {
						Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
							public void run() {
								cooldown.remove(p);
							}

						}, 6 * 15);
					}
				}
			}

		}

	}
	/**
	 * Plays SMOKE at one spot for data values 0 through 8 except 4, eight effects in all.
	 */
	protected void makeSmoke(Location loc) {
		for (int i = 0; i < 9; i++) {
		if (i != 4) {
		loc.getWorld().playEffect(loc, Effect.SMOKE, i);
		}
		}
		}
	
	
	/**
	 * ShadowWand handler. Unlike the dark wands it needs the shadowwand.use permission, and its
	 * left-click casts use no cooldown but are gated by the same bound check as selection.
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
					// This guard keeps nextSpell2 and previousSpell2 from indexing an empty list.
					if(data.hasSpellsBound2()) {
						// check player
						if(p.isSneaking()){
							// allow previous spell
							Spell spell = data.previousSpell2();
							
							// send message
							p.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_GRAY + "Shadow" + ChatColor.GOLD + "Wand" + ChatColor.GOLD + "] Selected: " + ChatColor.GOLD + ChatColor.BOLD + spell.getName() + ChatColor.GOLD + ".");
							
							// effects
							Location loc = p.getLocation();
							// 30 blue sparkles go to all players at the player's location, then
							// smoke fills the blocks around it; both directions use the same
							// effects.
							ParticleEffect.sendParticleToAll(ParticleEffect.BLUE_SPARKLE, loc, 0, 1, 0, 1, 30);
							makeSmokeField(loc, 1);
							
							// sound
							p.playSound(loc, Sound.CHICKEN_EGG_POP, 1, 1);
						}else{
							// allow next spell
							Spell spell = data.nextSpell2();
							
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
					if(data.hasSpellsBound2()) {
						// Casts from the "2" list at once, with no cooldown list checked for this
						// wand.
						Spell spell = data.getCurrentSpell2();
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
	 * Plays SMOKE at every block location in a box around loc: x and z span size blocks either
	 * side, while y runs only from loc's level up by size. With size 1 that is 3 x 2 x 3 = 18
	 * effects.
	 */
	private void makeSmokeField(Location loc, int size){
        for(int x = loc.getBlockX()-size; x <= loc.getBlockX()+size; x++){
            for(int y = loc.getBlockY(); y <= loc.getBlockY()+size; y++){
                for(int z = loc.getBlockZ()-size; z <= loc.getBlockZ()+size; z++){
                    // Going through getBlockAt snaps each point to its block's corner coordinates.
                    Location loc1 = loc.getWorld().getBlockAt(x, y, z).getLocation();
                    loc1.getWorld().playEffect(loc1, Effect.SMOKE, BlockFace.UP);
                }
            }
        }
    }
	
	private void noSpellsBound(Player p) {
		p.sendMessage(ChatColor.RED + "You haven't bound any spells to this wand yet, please bind first.");
	}
	
	@EventHandler
	public void onScroll(PlayerItemHeldEvent e){
		// Runs when the player changes hotbar slot. The DarkWand check reads getItemInHand while
		// the event is being handled, and also needs the previous slot to hold an item.
		int slotEerst = e.getPreviousSlot();
		int slotNext = e.getNewSlot();
		Player p = e.getPlayer();
		if (p.getInventory().getItem(slotEerst) != null && DarkWand.compareWith(p.getItemInHand())) {

			// Membership in any of Main's Aura, Disappear, Levitate or Levitate1 collections
			// counts as a spell being on; one warning is sent and the name is removed from all
			// four.
			if(Main.getInstance().Aura.contains(p.getName()) || Main.getInstance().Disappear.contains(p.getName())
					|| Main.getInstance().Levitate.contains(p.getName())
					|| Main.getInstance().Levitate1.contains(p.getName())) {
		
			ChatUtilities.broadCast(p, "You switched with a item. The spell that is turned on, is turned off!");
			
						Main.getInstance().Aura.remove(p.getName());
						Main.getInstance().Disappear.remove(p.getName());
						Main.getInstance().Levitate.remove(p.getName());
						Main.getInstance().Levitate1.remove(p.getName());
						
					}
			
		} else if (p.getInventory().getItem(slotNext) != null ) {
			DarkWand.compareWith(p.getItemInHand());
		 
		}
	}
	
	
		}
