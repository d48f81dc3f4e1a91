/*
 * Handles the spark location passed to sparkEffect. It draws a red dust helix there and spawns a
 * zombie one block above. If both blocks the zombie occupies are air, the zombie becomes a
 * 40-health adult in enchanted diamond gear, named "Bob" and aimed at a nearby living entity.
 * Otherwise it is removed and the caster gets a message through ChatUtilities.broadCast. getRange
 * supplies 18 to the SparkSpell base.
 */
package me.EvteFen.wand.spell.spells.DarkMagic;

import me.EvteFen.wand.Utilities.ChatUtilities;
import me.EvteFen.wand.Utilities.EffectPlayer;
import me.EvteFen.wand.spell.effects.ParticleEffect;
import me.EvteFen.wand.spell.effects.ParticleUtil;
import me.EvteFen.wand.spell.spelltypes.SparkSpell;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.ItemStack;

public class MagicMinion
  extends SparkSpell
{
  public MagicMinion(Player caster)
  {
    super(caster);
  }
  
  public String getName()
  {
    return "MagicMinion";
  }
  

  public void sparkEffect(Location loc)
  {
    final Player p = getCaster();
    
    // Each helix point gets one redstone dust particle with zero offsets and zero speed.
    ParticleUtil.runHelix(loc, new EffectPlayer()
    {
      public void runEffect(Location loc)
      {
        makeParticleEffect(loc, ParticleEffect.REDSTONE_DUST, 0.0F, 0.0F, 0.0F, 0.0F, 1);
      }
    });
    
    // The zombie is spawned before the space check, so the else branch must remove it again.
    Zombie z = (Zombie)loc.getWorld().spawnEntity(loc.clone().add(0.0D, 1.0D, 0.0D), 
      EntityType.ZOMBIE);
    
    // Both blocks the zombie occupies must be free
    if ((loc.clone().add(0.0D, 1.0D, 0.0D).getBlock().getType() == Material.AIR) && 
      
      (loc.clone().add(0.0D, 2.0D, 0.0D).getBlock().getType() == Material.AIR)) {
      // Max health is raised before health; Bukkit rejects a health value above the current
      // maximum, which for a zombie is 20 by default.
      z.setMaxHealth(40.0D);
      z.setHealth(40.0D);
      z.setCanPickupItems(false);
      z.setVillager(false);
      z.setBaby(false);
      
      // addUnsafeEnchantment skips the item-type and level checks that addEnchantment enforces, so
      // each piece can carry any combination listed here.
      ItemStack e1 = new ItemStack(Material.DIAMOND_HELMET);
      e1.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
      e1.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 3);
      e1.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 2);
      e1.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 2);
      e1.addUnsafeEnchantment(Enchantment.OXYGEN, 3);
      e1.addUnsafeEnchantment(Enchantment.WATER_WORKER, 1);
      e1.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
      
      ItemStack e2 = new ItemStack(Material.DIAMOND_CHESTPLATE);
      e2.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
      e2.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 3);
      e2.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 2);
      e2.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 2);
      e2.addUnsafeEnchantment(Enchantment.THORNS, 2);
      e2.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
      
      ItemStack e3 = new ItemStack(Material.DIAMOND_LEGGINGS);
      e3.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
      e3.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 3);
      e3.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 2);
      e3.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 2);
      e3.addUnsafeEnchantment(Enchantment.THORNS, 1);
      e3.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
      
      ItemStack e4 = new ItemStack(Material.DIAMOND_BOOTS);
      e4.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
      e4.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 3);
      e4.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 2);
      e4.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 2);
      e4.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 4);
      e4.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
      
      ItemStack e5 = new ItemStack(Material.DIAMOND_SWORD);
      e5.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 5);
      e5.addUnsafeEnchantment(Enchantment.DAMAGE_UNDEAD, 4);
      e5.addUnsafeEnchantment(Enchantment.DAMAGE_ARTHROPODS, 3);
      e5.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 2);
      e5.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
      
      z.getEquipment().setHelmet(e1);
      z.getEquipment().setChestplate(e2);
      z.getEquipment().setLeggings(e3);
      z.getEquipment().setBoots(e4);
      z.getEquipment().setItemInHand(e5);
      
      // Each armor piece has a 4% drop chance when the zombie dies, and the sword 8%.
      z.getEquipment().setHelmetDropChance(0.04F);
      z.getEquipment().setChestplateDropChance(0.04F);
      z.getEquipment().setLeggingsDropChance(0.04F);
      z.getEquipment().setBootsDropChance(0.04F);
      z.getEquipment().setItemInHandDropChance(0.08F);
      
      // The leading "" makes the ChatColor values join as strings; RESET clears inherited
      // formatting before yellow bold.
      z.setCustomName("" + ChatColor.RESET + ChatColor.YELLOW + ChatColor.BOLD + "Bob");
      z.setCustomNameVisible(true);
      
      // Every living entity within 5 blocks (25 = 5 squared) except the caster and the zombie
      // itself is set as target in turn. The last one in getEntities order wins.
      for (Entity e : loc.getWorld().getEntities())
      {
        if (((e instanceof LivingEntity)) && 

          (e.getLocation().distanceSquared(loc) <= 25.0D) && 

          (!e.equals(getCaster())) && (!e.equals(z))) {
          z.setTarget((LivingEntity)e);
        }
      }
    }
    else {
      z.remove();
      // The message is sent with the caster as the first argument, and the zombie is already gone
      // at this point.
      ChatUtilities.broadCast(p, 
        "You can only spawn a zombie on flat area!");
    }
  }
  

  /**
   * Range handed to the SparkSpell base; MagicSpark uses 30 for the same hook.
   */
  public int getRange()
  {
    return 18;
  }
}
