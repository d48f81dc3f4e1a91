/*
 * Throws a primed TNT along the caster's view direction at 3 times the unit vector. Instead of
 * letting its own fuse run, a repeating task trails purple smoke behind it. Once the TNT lands,
 * vanishes or has flown long enough, the task replaces it with two explosions.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.Main;
import me.EvteFen.wand.spell.Spell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.scheduler.BukkitRunnable;

public class DarkTNT extends Spell{

	public DarkTNT(Player caster) {
		super(caster);
	}
	
	@Override
	public void onCast() {
		Player p = getCaster();
		
		TNTPrimed tnt = p.getWorld().spawn(p.getEyeLocation(), TNTPrimed.class);
		// A 1000-tick fuse keeps the TNT from going off by itself before the task below takes
		// over.
		tnt.setFuseTicks(1000);
		tnt.setVelocity(p.getEyeLocation().getDirection().multiply(3));
		
		new BukkitRunnable() {
			int i = 0;
			@Override
			public void run() {
				// i counts only in-flight runs; 3 > 2.3 first holds on the fourth, so with a
				// 3-tick delay and 3-tick period the TNT is replaced by tick 12.
				if(!tnt.isValid() || tnt.isOnGround() || i++ > 2.3) {
					tnt.remove();
					cancel();

					// The position is read after remove(); the block there is set to air before
					// the 5.0F and 3.0F explosions.
					tnt.getLocation().getBlock().setType(Material.AIR);
					makeExplosion(tnt.getLocation(), 5.0F, false);
					makeExplosion(tnt.getLocation(), 3.0F, true);			
				} else {
					Location loc = tnt.getLocation();
					makeFirework(loc, FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
					makeSmoke(loc);
				}
			}
		}.runTaskTimer(Main.getInstance(), 3, 3);
	}

	@Override
	public String getName() {
		return "DarkTNT";
	}
}
