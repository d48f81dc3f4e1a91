/*
 * Defines a ProjectileSpell that fires small fireballs at speed 5 with an interval of 0.
 * playEffect gives burst particles and three elsePlayer_damage tiers. playEndEffect gives a large
 * ball effect, smaller values at larger first arguments, and a 2.5 explosion.
 */
package me.EvteFen.wand.spell.spells.DarkMagic;

import me.EvteFen.wand.spell.spelltypes.ProjectileSpell;

import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.SmallFireball;

public class MagicSpam
  extends ProjectileSpell
{
  public MagicSpam(Player caster)
  {
    super(caster);
  }
  
  public void playEffect(Location loc)
  {
    magicEffect(loc, FireworkEffect.Type.BURST, 6);
    // The first argument grows while the second shrinks: (2, 6.0), (4, 5.0), (6, 4.0).
    elsePlayer_damage(loc, 2, 6.0F);
    elsePlayer_damage(loc, 4, 5.0F);
    elsePlayer_damage(loc, 6, 4.0F);
  }
  

  public void playEndEffect(Location loc)
  {
    magicEffect(loc, FireworkEffect.Type.BALL_LARGE, 6);
    // The end-effect tiers are weaker and reach further than playEffect's: (4, 3.0), (6, 2.0), (9,
    // 1.0).
    elsePlayer_damage(loc, 4, 3.0F);
    elsePlayer_damage(loc, 6, 2.0F);
    elsePlayer_damage(loc, 9, 1.0F);
    makeExplosion(loc, 2.5F, true, false);
  }
  

  public int getInterval()
  {
    return 0;
  }
  

  public double getSpeed()
  {
    return 5.0D;
  }
  

  public Class<? extends Projectile> getProjectile()
  {
    return SmallFireball.class;
  }
  

  public String getName()
  {
    return "MagicSpam";
  }
}
