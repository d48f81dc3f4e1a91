/*
 * Casts the wand's selected spell on a left-click. When the item in hand carries exactly the
 * wand's display name, its durability is read as a spell number, and the matching spell class's
 * static castSpell runs with the clicking player. Durability d from 1 to 20 casts the spell named
 * by entry d-1 of MainClass's list, and 0 casts the last entry, Thunder Wave. Any other durability
 * matches no branch, so the click does nothing.
 */
package me.EvteFen.Wand;

import me.EvteFen.Wand.Spells.Confuse;
import me.EvteFen.Wand.Spells.Confusewave;
import me.EvteFen.Wand.Spells.Explode;
import me.EvteFen.Wand.Spells.ExplosionWave;
import me.EvteFen.Wand.Spells.Firespark;
import me.EvteFen.Wand.Spells.Firewave;
import me.EvteFen.Wand.Spells.Healspark;
import me.EvteFen.Wand.Spells.Healwave;
import me.EvteFen.Wand.Spells.Heavywave;
import me.EvteFen.Wand.Spells.Invisible;
import me.EvteFen.Wand.Spells.Jump;
import me.EvteFen.Wand.Spells.Posionspark;
import me.EvteFen.Wand.Spells.Posionwave;
import me.EvteFen.Wand.Spells.Spark;
import me.EvteFen.Wand.Spells.Sparkwave;
import me.EvteFen.Wand.Spells.Speed;
import me.EvteFen.Wand.Spells.Superspark;
import me.EvteFen.Wand.Spells.Superwave;
import me.EvteFen.Wand.Spells.Teleport;
import me.EvteFen.Wand.Spells.Thunder;
import me.EvteFen.Wand.Spells.Thunderwave;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class CastManager implements Listener {
	@EventHandler
	public void CastManagerPlus(PlayerInteractEvent e) {
		ItemStack stack = e.getPlayer().getItemInHand();
		Player p = e.getPlayer();
		if (e.getAction() == Action.LEFT_CLICK_AIR || e.getAction() == Action.LEFT_CLICK_BLOCK) {
			// items without a display name (or an empty hand) are not the wand
			if (stack != null && stack.hasItemMeta() && stack.getItemMeta().hasDisplayName()
					&& stack.getItemMeta().getDisplayName()
					.equals(ChatColor.DARK_GRAY + "Shadow" + ChatColor.GOLD + "Wand")) {
				// The durability short doubles as the selected spell number. The name compared
				// above must stay identical to the one MainClass gives the wand, or casting never
				// starts.
				int SpellSelected = stack.getDurability();
				// The ifs are independent, but the number is fixed, so at most one spell runs per
				// click; for example, durability 12 reaches only Sparkwave.
				if (SpellSelected == 1) {
					Spark.castSpell(p);
				}
				if (SpellSelected == 2) {
					Firespark.castSpell(p);
				}
				if (SpellSelected == 3) {
					Healspark.castSpell(p);
				}
				if (SpellSelected == 4) {
					Posionspark.castSpell(p);
				}
				if (SpellSelected == 5) {
					Superspark.castSpell(p);
				}
				if (SpellSelected == 6) {
					Confuse.castSpell(p);
				}
				if (SpellSelected == 7) {
					Jump.castSpell(p);
				}
				if (SpellSelected == 8) {
					Speed.castSpell(p);
				}
				if (SpellSelected == 9) {
					Invisible.castSpell(p);
				}
				if (SpellSelected == 10) {
					Teleport.castSpell(p);
				}
				if (SpellSelected == 11) {
					Posionwave.castSpell(p);
				}
				if (SpellSelected == 12) {
					Sparkwave.castSpell(p);
				}
				if (SpellSelected == 13) {
					Healwave.castSpell(p);
				}
				if (SpellSelected == 14) {
					Confusewave.castSpell(p);
				}
				if (SpellSelected == 15) {
					Heavywave.castSpell(p);
				}
				if (SpellSelected == 16) {
					Superwave.castSpell(p);
				}
				if (SpellSelected == 17) {
					Firewave.castSpell(p);
				}
				if (SpellSelected == 18) {
					Explode.castSpell(p);
				}
				if (SpellSelected == 19) {
					ExplosionWave.castSpell(p);
				}
				if (SpellSelected == 20) {
					Thunder.castSpell(p);
				}
				// 0 is checked last and selects Thunder Wave, which the test reaches by stepping
				// past 20.
				if (SpellSelected == 0) {
					Thunderwave.castSpell(p);
				}
			}
		}
	}
}
