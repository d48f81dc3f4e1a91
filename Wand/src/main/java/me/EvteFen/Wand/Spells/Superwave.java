/*
 * Sends a spell along the player's line of sight, one block per server tick. At each block it hits
 * nearby living entities with blindness, weakness, fire and damage, and plays three firework
 * bursts there. The iterator and the tick counter live across runs of one repeating task.
 */
package me.EvteFen.Wand.Spells;

import me.EvteFen.Wand.Effect.FireworkEffectPlayer;
import me.EvteFen.Wand.Effect.getTargets;
import me.EvteFen.Wand.MainClass;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.BlockIterator;

public class Superwave {
	public static void castSpell(final Player p) {
		 BlockIterator blocks = new BlockIterator(p);
		 new BukkitRunnable(){
			 public int timer =0 ;
			 public void run(){
				 // Once timer has passed 50, cancel() stops later runs, but with no return this
				 // run still handles its block, so at most 52 blocks are reached.
				 if(timer++>50){
					 cancel();
				 }
			 // The line of sight can end before the tick cap.
			 if (!blocks.hasNext()) {
				 cancel();
				 return;
			 }
			 Block next = blocks.next();
			 try{
				 for(Entity e : getTargets.getTargetList(p, next.getLocation() , 3)){
					 if (e instanceof LivingEntity){
							((LivingEntity)e).removePotionEffect(PotionEffectType.WEAKNESS);
						}
					 if (e instanceof LivingEntity){
							((LivingEntity)e).removePotionEffect(PotionEffectType.BLINDNESS);
						}
					    if (e instanceof LivingEntity) {
							((LivingEntity) e).addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 280, 1));
						}
					    if (e instanceof LivingEntity){
							((LivingEntity)e).addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 280, 0));
						}
					    if (e instanceof LivingEntity){
							((LivingEntity)e).setFireTicks(48);
							}
					    if (e instanceof LivingEntity) {
							((LivingEntity) e).damage(5.2);
						}
					}
				 // The fireworks play at each visited block, even when no entity was hit.
				 FireworkEffectPlayer.playFirework(next.getLocation() ,FireworkEffect.builder().with(FireworkEffect.Type.BALL).trail(true).flicker(true).withColor(Color.SILVER).withFade(Color.ORANGE).build());
				 FireworkEffectPlayer.playFirework(next.getLocation() ,FireworkEffect.builder().with(FireworkEffect.Type.BALL_LARGE).trail(true).flicker(true).withColor(Color.ORANGE).build());
				 FireworkEffectPlayer.playFirework(next.getLocation() ,FireworkEffect.builder().with(FireworkEffect.Type.BURST).trail(true).flicker(true).withColor(Color.ORANGE).build());
			 }
			 catch(IllegalArgumentException e){
				 // The error is only printed, and the task runs again on the next tick.
				 e.printStackTrace();
			 }
			 catch(Exception e){
				 e.printStackTrace();
			 }
		 }
		 }.runTaskTimer(MainClass.plugin, 1,1);
		}
}
