/*
 * Defines a TrailSpell. Each trail step plays a burst with elsePlayer_damage tiers 2/6, 4/5 and
 * 6/4. The end effect uses a ball with stronger tiers 2/8, 4/7 and 6/6. The four protected int
 * hooks feed the base class: 2 blocks between, interval 1, 5 waiting blocks and maximum length 35.
 */
package me.EvteFen.wand.spell.spells.DarkMagic;

import me.EvteFen.wand.spell.spelltypes.TrailSpell;

import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class MagicTrail
  extends TrailSpell
{
  public MagicTrail(Player caster)
  {
    super(caster);
  }
  
  protected void playEndEffect(Location loc)
  {
    magicEffect(loc, FireworkEffect.Type.BALL, 6);
    elsePlayer_damage(loc, 2, 8.0F);
    elsePlayer_damage(loc, 4, 7.0F);
    elsePlayer_damage(loc, 6, 6.0F);
  }
  
  protected void playEffect(Location loc)
  {
    magicEffect(loc, FireworkEffect.Type.BURST, 6);
    elsePlayer_damage(loc, 2, 6.0F);
    elsePlayer_damage(loc, 4, 5.0F);
    elsePlayer_damage(loc, 6, 4.0F);
  }
  

  protected int getBlocksBetween()
  {
    return 2;
  }
  

  protected int getInterval()
  {
    return 1;
  }
  

  protected int getWaitingBlocks()
  {
    return 5;
  }
  

  protected int getMaximumLength()
  {
    return 35;
  }
  
  public String getName()
  {
    return "MagicTrail";
  }
}
