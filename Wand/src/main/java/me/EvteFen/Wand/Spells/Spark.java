/*
 * Strikes the block the player looks at, within 40 blocks, with two orange firework effects, then
 * deals 5 damage to each living entity getTargets lists for that spot with radius 4; any exception
 * is printed, not thrown.
 */
package me.EvteFen.Wand.Spells;

import me.EvteFen.Wand.Effect.FireworkEffectPlayer;
import me.EvteFen.Wand.Effect.getTargets;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public class Spark {
		
		public static void castSpell(Player p){
			
			Location loc = p.getTargetBlock(null, 40).getLocation();
			
			try {
				
				FireworkEffectPlayer.playFirework(loc, FireworkEffect.builder().with(FireworkEffect.Type.BURST).flicker(true).withColor(Color.ORANGE).withFade(Color.SILVER).build());
				FireworkEffectPlayer.playFirework(loc, FireworkEffect.builder().with(FireworkEffect.Type.BALL).withColor(Color.ORANGE).build());
				
				for (Entity e : getTargets.getTargetList(p, loc, 4)) {
					if (e instanceof LivingEntity){
						LivingEntity en = (LivingEntity) e;
						// Damage is in half-hearts, so 5.0 takes two and a half hearts before
						// armor.
						en.damage(5.0);
					}
				}	
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (Exception e){
				e.printStackTrace();
			}
			
		}

}
