package me.EvteFen.wand.spell;

import java.util.ArrayList;
import java.util.List;

import me.EvteFen.wand.spell.effects.FireworkEffectPlayer;
import me.EvteFen.wand.spell.effects.ParticleEffect;
import me.EvteFen.wand.spell.effects.ParticleLibrary;

import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.potion.PotionEffect;

/**
 * Base for spells cast by one player, with area helpers that act on entities in the world of the
 * given location.
 */
public abstract class Spell implements AbstractSpell{

    private Player caster;

    public Spell(Player caster){
        this.caster = caster;
    }

    public Player getCaster() {
        return caster;
    }

    public void setCaster(Player caster) {
        this.caster = caster;
    }

    protected void makeFirework(Location loc, FireworkEffect.Type type, Color color, Color fade, boolean trail, boolean flicker){
        // Any exception from building or playing the firework is printed and swallowed, so a
        // failing effect never aborts the rest of a cast.
        try {
            FireworkEffectPlayer.playFirework(loc.getWorld(), loc,
                    FireworkEffect.builder().with(type).withColor(color).withFade(fade).flicker(flicker).trail(trail)
                            .build());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void FireworkMake(Location loc, FireworkEffect.Type Type,Color Color, Color Colorfade, boolean trail, boolean flicker){
        try{
            FireworkEffectPlayer.playFirework(loc.getWorld(), loc, FireworkEffect.builder().with(Type).withColor(Color)
                    .withFade(Colorfade).flicker(flicker).trail(trail). build());

        }catch (IllegalArgumentException e){
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    protected void makeParticleEffect(Location location, ParticleEffect effect, int x, int y, int z, int speed, int count){
        ParticleEffect.sendToLocation(effect, location, x, y, z, speed, count);
    }

    protected void makeSmokeField(Location location, int size){
        // x and z span location ±size, while y only goes from the base block up by size. For
        // example, size 1 gives 3 × 2 × 3 = 18 smoke puffs, and size 0 gives one.
        for (int x = location.getBlockX() - size; x <= location.getBlockX() + size; x++) {
            for (int y = location.getBlockY(); y <= location.getBlockY() + size; y++) {
                for (int z = location.getBlockZ() - size; z <= location.getBlockZ() + size; z++) {
                    Location loc = location.getWorld().getBlockAt(x, y, z).getLocation();
                    loc.getWorld().playEffect(loc, Effect.SMOKE, BlockFace.UP);
                }
            }
        }
    }

    protected void fire(Location loc, int radius, int ticks){
        // Only entities in loc's own world are scanned, so distance() is never asked to compare
        // across worlds. The caster is not excluded here.
        for (Entity e : loc.getWorld().getEntities()) {
            if (e instanceof LivingEntity) {
                if (e.getLocation().distance(loc) <= radius) {
                    e.setFireTicks(100);
                }
            }
        }
    }
    protected void potion(Location loc, int radius, PotionEffect effect){
        for (Entity e : loc.getWorld().getEntities()) {
            if (e instanceof LivingEntity) {
                if (e.getLocation().distance(loc) <= radius) {
                    ((LivingEntity) e).addPotionEffect(effect);
                }
            }
        }
    }

    protected void potioneffect(Location loc, int radius, PotionEffect effect, int duration, int ampiflier) {
        for (Entity e : loc.getWorld().getEntities()) {
            if (e instanceof LivingEntity) {
                if (e.getLocation().distance(loc) <= radius) {
                    ((LivingEntity) e).addPotionEffect(effect);
                }
            }
        }
    }



    /**
     * Hits every living entity within radius, the caster included.
     */
    protected void damage(Location loc, int radius, int damage){
        for (Entity e : loc.getWorld().getEntities()) {
            if (e instanceof LivingEntity) {
                if(e.getLocation().distance(loc) <= radius) {
                    ((LivingEntity) e).damage(damage);
                    // This is set after damage() so that MAGIC is the last cause recorded on the
                    // entity.
                    e.setLastDamageCause(new EntityDamageEvent(e, EntityDamageEvent.DamageCause.MAGIC, damage));
                }
            }
        }

    }

    public void firework(Location loc, FireworkEffect.Type type, Color color, Color fade) {
        try {
            FireworkEffectPlayer.playFirework(loc.getWorld(), loc,
                    FireworkEffect.builder().with(type).withColor(color).withFade(fade).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void particle(Location loc, ParticleLibrary.ParticleType type, int xOffset, int yOffset, int zOffset, int
            speed, int amount) {
        ParticleLibrary.sendParticleToLocation(loc, type, xOffset, yOffset, zOffset, speed, amount);
    }

    /**
     * Compares squared distances to avoid a square root. For example, distance 4 gives a limit of
     * 16. The caster is left out. distance must stay below 46341 or distance * distance overflows
     * int.
     */
    public List<LivingEntity> getNearLivingEntities(Location loc, int distance) {
        List<LivingEntity> list = new ArrayList<LivingEntity>();
        for (Entity e : loc.getWorld().getEntities())
            if (e instanceof LivingEntity && !e.equals(getCaster()) && e.getLocation().distanceSquared(loc)
                    <= distance * distance)
                list.add((LivingEntity) e);
        return list;
    }
}
