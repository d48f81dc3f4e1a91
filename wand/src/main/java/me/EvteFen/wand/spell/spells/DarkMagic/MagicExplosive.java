/*
 * Fires a small fireball along the caster's look direction at four times that unit vector, then
 * starts three scheduler tasks that poll the same final fireball reference. Impact means the
 * fireball is on the ground, no longer valid, or sitting in a non-air block. The first task
 * explodes at the first impact check and scatters five primed TNT. The second waits for more
 * impact checks before throwing five more. The third plays burst particles and damage every 2
 * ticks along the flight.
 */
package me.EvteFen.wand.spell.spells.DarkMagic;

import java.util.Random;

import me.EvteFen.wand.Main;
import me.EvteFen.wand.spell.Spell;

import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.SmallFireball;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class MagicExplosive
  extends Spell
{
  private Random random = new Random();
  
  public MagicExplosive(Player caster) {
    super(caster);
  }
  
  public void onCast() {
    final Player p = getCaster();
    final SmallFireball sf = p.launchProjectile(SmallFireball.class);
    sf.setVelocity(getCaster().getLocation().getDirection().multiply(4.0D));
    sf.setVelocity(
      sf.getVelocity().multiply(1));
    
    // On impact: explode and scatter primed TNT
    new BukkitRunnable()
      {

        public void run()
        {
          Location loc = sf.getLocation();
          // Checked every tick from tick 1, so this task normally sees impact first and removes
          // the fireball; the other two tasks then see !isValid() as the impact signal.
          if (sf.isOnGround() || !sf.isValid() || loc.getBlock().getType() != Material.AIR)
          {

            magicEffect(loc, FireworkEffect.Type.BALL_LARGE, 6);
            // Two explosions at the same spot; only the boolean flags and strength differ (7.0 vs
            // 5.0).
            makeExplosion(loc, 7.0F, true, false);
            makeExplosion(loc, 5.0F, true, true);
            sf.remove();
            
            cancel();
            
            for (int i = 0; i < 5; i++) {
              TNTPrimed tnt = (TNTPrimed)p.getWorld()
                .spawnEntity(sf.getLocation(), EntityType.PRIMED_TNT);
              tnt.setFireTicks(Integer.MAX_VALUE);
              tnt.setVelocity(
                new Vector(random.nextDouble() - 0.1D, random.nextDouble() + 0.005D, random.nextDouble() - 0.1D).normalize()
                .multiply(random.nextDouble() + 0.4D));
              tnt.setFuseTicks(10);
              if (!tnt.isValid())
                cancel();
            }         
          }
        }
      }
    
      .runTaskTimer(Main.getInstance(), 1L, 0L);     
      
    // Second wave of TNT a few ticks after impact
    new BukkitRunnable()
      {
        // Counts impact checks only, because the && evaluates i++ after the impact test. It
        // returns false while i is 0..12 and fires on the 14th impact check (i was 13).
        int i = 0;
        
        public void run() {
          if ((sf.isOnGround() || !sf.isValid() || 
            sf.getLocation().getBlock().getType() != Material.AIR) && 
            
            this.i++ > 12) {
            sf.remove();
            cancel();
            
            // Reuses the counter as the loop index after the task is cancelled.
            this.i = 0;
            while (this.i < 5) {
              // Spawned 0.1 below the fireball's last location, and the fuse is 5 ticks instead of
              // 10.
              TNTPrimed tnt = (TNTPrimed)p.getWorld().spawnEntity(sf.getLocation().add(0.0D, -0.1D, 0.0D), 
                EntityType.PRIMED_TNT);
              tnt.setFireTicks(Integer.MAX_VALUE);
              tnt.setVelocity(
                new Vector(random.nextDouble() - 0.04D, random.nextDouble() + 0.01D, random.nextDouble() - 0.04D).normalize()
                .multiply(random.nextDouble() + 0.4D));
              tnt.setFuseTicks(5);
              this.i += 1;
            }
          }
        }
      }
    
      .runTaskTimer(Main.getInstance(), 1L, 0L);     
      
    // Runs every 2 ticks starting at tick 2. There is no return after cancel, so the effects below
    // still play once at the impact location.
    new BukkitRunnable()
      {
        public void run() {
          Location loc = sf.getLocation();
          if (sf.isOnGround() || !sf.isValid() || loc.getBlock().getType() != Material.AIR)
          {

            sf.remove();
            cancel();
          }
          
          magicEffect(loc, FireworkEffect.Type.BURST, 6);
          elsePlayer_damage(loc, 2, 6.0F);
          elsePlayer_damage(loc, 4, 5.0F);
          elsePlayer_damage(loc, 6, 4.0F);
        }
      }
      
        .runTaskTimer(Main.getInstance(), 2L, 2L);
  }
  

  public String getName()
  {
    return "MagicExplosive";
  }
}
