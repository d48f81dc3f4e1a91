/*
 * Defines a SparkSpell with range 30 that plays a burst at the spark location. It calls damage
 * with double values (2/6.0, 4/5.0, 6/4.0) instead of elsePlayer_damage.
 */
package me.EvteFen.wand.spell.spells.DarkMagic;

import me.EvteFen.wand.spell.spelltypes.SparkSpell;

import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class MagicSpark
  extends SparkSpell
{
  public MagicSpark(Player caster)
  {
    super(caster);
  }
  
  public void sparkEffect(Location loc)
  {
    magicEffect(loc, FireworkEffect.Type.BURST, 6);
    damage(loc, 2, 6.0D);
    damage(loc, 4, 5.0D);
    damage(loc, 6, 4.0D);
  }
  

  public int getRange()
  {
    return 30;
  }
  
  public String getName()
  {
    return "MagicSpark";
  }
}
