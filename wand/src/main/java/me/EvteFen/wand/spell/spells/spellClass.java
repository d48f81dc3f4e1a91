/*
 * Abstract Spell subclass that only forwards the caster to Spell's constructor.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.spell.Spell;

import org.bukkit.entity.Player;

public abstract class spellClass
  extends Spell
{
  public spellClass(Player caster)
  {
    super(caster);
  }
}
