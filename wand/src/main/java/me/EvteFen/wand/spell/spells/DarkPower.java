/*
 * Fires one snowball straight up from the caster, then splits it into eight snowballs that fan out
 * downward and each explode where they come to rest. The split happens once the first snowball
 * lands, stops being valid or has flown long enough. Two repeating tasks do the work. The outer
 * task trails effects behind the first snowball, performs the split, then cancels itself and
 * starts the inner task. The inner task watches the eight fragments, which it holds as captured
 * locals rather than fields.
 */
package me.EvteFen.wand.spell.spells;

import java.util.HashSet;
import java.util.Set;

import me.EvteFen.wand.Main;
import me.EvteFen.wand.spell.Spell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class DarkPower extends Spell{

	public DarkPower(Player caster) {
		super(caster);
	}

	@Override
	public void onCast() {
		Player p = getCaster();
		
		Snowball sb = p.launchProjectile(Snowball.class);
		// The direction launchProjectile gave is overwritten: (0,1,0) times 2 sends the snowball
		// straight up at 2 blocks per tick whichever way the caster faces.
		sb.setVelocity(new Vector(0, 1, 0).multiply(2));
		
		new BukkitRunnable() {
			int i = 0;
			@Override
			public void run() {
				// Short-circuiting means i only counts runs while the snowball is still flying;
				// starting at 0, the test 5 > 4.6 first holds on the sixth such run, 13 ticks
				// after the cast given the 3-tick delay and 2-tick period.
				if(!sb.isValid() || sb.isOnGround() || i++ > 4.6) {
					// Each fragment is launched from the caster and then teleported below to where
					// the first snowball is.
					Snowball sb1 = p.launchProjectile(Snowball.class);
					Snowball sb2 = p.launchProjectile(Snowball.class);
					Snowball sb3 = p.launchProjectile(Snowball.class);
					Snowball sb4 = p.launchProjectile(Snowball.class);
					Snowball sb5 = p.launchProjectile(Snowball.class);
					Snowball sb6 = p.launchProjectile(Snowball.class);
					Snowball sb7 = p.launchProjectile(Snowball.class);
					Snowball sb8 = p.launchProjectile(Snowball.class);
					sb1.teleport(sb);
					sb2.teleport(sb);
					sb3.teleport(sb);
					sb4.teleport(sb);
					sb5.teleport(sb);
					sb6.teleport(sb);
					sb7.teleport(sb);
					sb8.teleport(sb);
					
					// Removed only after all eight teleports, since they read its position.
					sb.remove();
					
					// The first four go along the x and z axes, e.g. (1,-0.2,0)*0.6 =
					// (0.6,-0.12,0); the last four go diagonally, faster and steeper, e.g.
					// (1,-0.3,1)*0.8 = (0.8,-0.24,0.8).
					sb1.setVelocity(new Vector(1, -0.2, 0).multiply(0.6));
					sb2.setVelocity(new Vector(-1, -0.2, 0).multiply(0.6));
					sb3.setVelocity(new Vector(0, -0.2, 1).multiply(0.6));
					sb4.setVelocity(new Vector(0, -0.2, -1).multiply(0.6));
					sb5.setVelocity(new Vector(1, -0.3, 1).multiply(0.8));
					sb6.setVelocity(new Vector(-1, -0.3, -1).multiply(0.8));
					sb7.setVelocity(new Vector(1, -0.3, -1).multiply(0.8));
					sb8.setVelocity(new Vector(-1, -0.3, 1).multiply(0.8));
					
					// cancel() stops only future runs; the rest of this run, including the trail
					// effect at the end, still executes.
					cancel();
					
					new BukkitRunnable() {;
						// the snowballs that have exploded, so each explodes only once
						Set<Snowball> exploded = new HashSet<Snowball>();
						public void run() {
							// A fragment removed here is invalid on every later run, so without
							// add returning false for a repeat it would explode again each tick;
							// all eight fragments use this same guard.
							if((sb1.isOnGround() || !sb1.isValid()) && exploded.add(sb1)) {
								Location loc1 = sb1.getLocation();
								makeExplosion(loc1, 6.0F, false);
								makeExplosion(loc1, 4.0F, true);
								sb1.remove();
							}
							
							if((sb2.isOnGround() || !sb2.isValid()) && exploded.add(sb2)) {
								Location loc2 = sb2.getLocation();
								makeExplosion(loc2, 6.0F, false);
								makeExplosion(loc2, 4.0F, true);
								sb2.remove();
							}
							
							if((sb3.isOnGround() || !sb3.isValid()) && exploded.add(sb3)) {
								Location loc3 = sb3.getLocation();
								makeExplosion(loc3, 6.0F, false);
								makeExplosion(loc3, 4.0F, true);
								sb3.remove();
							}
							
							if((sb4.isOnGround() || !sb4.isValid()) && exploded.add(sb4)) {
								Location loc4 = sb4.getLocation();
								makeExplosion(loc4, 6.0F, false);
								makeExplosion(loc4, 4.0F, true);
								sb4.remove();
							}
							
							if((sb5.isOnGround() || !sb5.isValid()) && exploded.add(sb5)) {
								Location loc5 = sb5.getLocation();
								makeExplosion(loc5, 6.0F, false);
								makeExplosion(loc5, 4.0F, true);
								sb5.remove();
							}
							
							if((sb6.isOnGround() || !sb6.isValid()) && exploded.add(sb6)) {
								Location loc6 = sb6.getLocation();
								makeExplosion(loc6, 6.0F, false);
								makeExplosion(loc6, 4.0F, true);
								sb6.remove();
							}
							
							if((sb7.isOnGround() || !sb7.isValid()) && exploded.add(sb7)) {
								Location loc7 = sb7.getLocation();
								makeExplosion(loc7, 6.0F, false);
								makeExplosion(loc7, 4.0F, true);
								sb7.remove();
							}
							
							if((sb8.isOnGround() || !sb8.isValid()) && exploded.add(sb8)) {
								Location loc8 = sb8.getLocation();
								makeExplosion(loc8, 6.0F, false);
								makeExplosion(loc8, 4.0F, true);
								sb8.remove();
							}
							
							// The task ends only once all eight fragments are invalid; until then,
							// exploded ones are still checked but skipped by the set.
							if(!sb1.isValid() && !sb2.isValid() && !sb3.isValid() && !sb4.isValid() && !sb5.isValid() && !sb6.isValid() && !sb7.isValid() && !sb8.isValid())
								cancel();
							// Trail effects are drawn at all eight fragments on every run,
							// including the one that cancels; fromBGR(17,17,17) has equal
							// channels, so the dark grey does not depend on channel order.
							makeFirework(sb1.getLocation(), FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
							makeSmoke(sb1.getLocation());
							makeFirework(sb2.getLocation(), FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
							makeSmoke(sb2.getLocation());
							makeFirework(sb3.getLocation(), FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
							makeSmoke(sb3.getLocation());
							makeFirework(sb4.getLocation(), FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
							makeSmoke(sb4.getLocation());
							makeFirework(sb5.getLocation(), FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
							makeSmoke(sb5.getLocation());
							makeFirework(sb6.getLocation(), FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
							makeSmoke(sb6.getLocation());
							makeFirework(sb7.getLocation(), FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
							makeSmoke(sb7.getLocation());
							makeFirework(sb8.getLocation(), FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
							makeSmoke(sb8.getLocation());
						}
					}.runTaskTimer(Main.getInstance(), 3, 2);
				}
				
				makeFirework(sb.getLocation(), FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
				makeSmoke(sb.getLocation());
			}
		}.runTaskTimer(Main.getInstance(), 3, 2);
	}

	@Override
	public String getName() {
		return "DarkPower";
	}

}
