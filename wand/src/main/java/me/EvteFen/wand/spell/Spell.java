/*
 * Base class for wand spells that keeps the casting player and offers effect helpers for
 * subclasses to combine: particles, fireworks, smoke, sounds, explosions, lightning, block
 * changes, potion effects, damage, knockback and summoned wolves. Most area helpers walk every
 * entity in the location's world and act on those whose distance from the point is within the
 * given radius; the "elsePlayer_" variants also skip the caster. Timed behaviour (wolf removal,
 * delayed TNT) runs through BukkitRunnable timers scheduled on the plugin instance from Main. The
 * caster must be set before any helper that calls getCaster() runs.
 */
package me.EvteFen.wand.spell;

import java.util.ArrayList;
import java.util.List;

import me.EvteFen.wand.Main;
import me.EvteFen.wand.spell.effects.FireworkEffectPlayer;
import me.EvteFen.wand.spell.effects.ParticleEffect;
import me.EvteFen.wand.spell.effects.getTargets;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.FireworkEffect;
import org.bukkit.FireworkEffect.Type;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.entity.Wolf;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public abstract class Spell implements AbstractSpell {

    /**
     * The player who cast the spell; it is used for owner, name, world and exclusion checks, so
     * those helpers fail with a NullPointerException while it is null.
     */
    private Player caster;

    /**
     * Layers a purple burst firework with a dark grey fade, eight smoke puffs, large smoke and
     * blue sparkle particles, then sets every living entity within 6 blocks, including the caster,
     * on fire for a single tick.
     */
    protected void darkEffect(Location loc, int radius) {
        makeFirework(loc, Type.BURST, Color.PURPLE, Color.fromBGR(17, 17, 17),true, true);

        makeSmoke(loc);

        makeParticleEffect(loc, ParticleEffect.LARGE_SMOKE, 1, 1, 1, 0.12f, 50);
        makeParticleEffect(loc, ParticleEffect.BLUE_SPARKLE, 1, 1, 1, 0.12f, 25);

        fireInTicks(loc, 6, 1);
    }

    /**
     * Plays darkEffect, then redstone wire break effects on the block at loc and the block above
     * it, since an offset box of 0,1,0 covers one column two blocks high.
     */
    protected void magicEffect(Location loc, Type type, int radius) {

        darkEffect(loc, radius);

        makeBlockbreakField(loc, 0,1,0, Material.REDSTONE_WIRE);

        makeBlockbreakField(loc, 0,1, 0,Material.REDSTONE_WIRE);

        makeBlockbreakField(loc, 0,1,0,Material.REDSTONE_WIRE);
    }

    /**
     * Spawns the given entity type at the exact location in that location's world, with no further
     * setup.
     */
    protected void spawnMob(Location loc, EntityType entityType) {
        loc.getWorld().spawnEntity(loc, entityType);
    }

    /**
     * Location.add changes loc itself, so the three wolves spawn 1, 2 and 3 blocks above the
     * original point, and the target search below starts from the point 3 blocks up.
     */
    protected void spawnWolf(Location loc, int sec) {

        final Wolf wolf = (Wolf) loc.getWorld().spawnEntity(loc.add(0.0, 1.0, 0.0), EntityType.WOLF);
        final Wolf wolf1 = (Wolf) loc.getWorld().spawnEntity(loc.add(0.0, 1.0, 0.0), EntityType.WOLF);
        final Wolf wolf2 = (Wolf) loc.getWorld().spawnEntity(loc.add(0.0, 1.0, 0.0), EntityType.WOLF);

        // Each wolf is owned by the caster and named after them, so getCaster() must be non-null
        // here.
        wolf.setOwner(this.getCaster());

        wolf1.setOwner(this.getCaster());

        wolf2.setOwner(this.getCaster());

        wolf.setAngry(true);

        // The maximum is raised before health is set, because health cannot exceed the current
        // maximum.
        wolf.setMaxHealth(30.0);
        wolf.setHealth(30.0);

        wolf2.setAngry(true);

        wolf2.setMaxHealth(30.0);
        wolf2.setHealth(30.0);

        wolf1.setAngry(true);

        wolf1.setMaxHealth(30.0);
        wolf1.setHealth(30.0);

        wolf.setBreed(false);

        wolf1.setBreed(false);

        wolf2.setBreed(false);

        wolf.setCustomName(ChatColor.DARK_GRAY + this.getCaster().getName() + ChatColor.DARK_GRAY + "'s DarkWolf");

        wolf1.setCustomName(ChatColor.DARK_GRAY + this.getCaster().getName() + ChatColor.DARK_GRAY + "'s DarkWolf");

        wolf2.setCustomName(ChatColor.DARK_GRAY + this.getCaster().getName() + ChatColor.DARK_GRAY + "'s DarkWolf");

        // The first entry from getTargets.getTargetList that is a living entity and not the caster
        // becomes the target of all three wolves; if no entry qualifies, no target is set.
        for (Entity target : getTargets.getTargetList(this.getCaster(), loc, 30)) {
            if ((target instanceof LivingEntity) && (!(target.equals(this.getCaster())))) {
                wolf.setTarget((LivingEntity) target);

                wolf1.setTarget((LivingEntity) target);

                wolf2.setTarget((LivingEntity) target);
                break;
            }
        }

        // Removes the wolves after roughly sec * 7 ticks
        new BukkitRunnable() {
            // Counts timer runs; with a 0-tick delay and a 1-tick period, sec = 10 removes the
            // wolves on the 72nd run, when i was 71, 71 ticks after scheduling.
            int i = 0;

            public void run() {
                if (i++ > sec * 7) {
                    wolf.remove();
                    wolf1.remove();
                    wolf2.remove();
                    cancel();
                }
            }
        }.runTaskTimer(Main.getInstance(), 0L, 1L);
    }

    /**
     * Builds a single firework effect from the arguments and plays it through
     * FireworkEffectPlayer; any exception is printed and swallowed, so a failed firework never
     * aborts the rest of the spell.
     */
    protected void makeFirework(Location loc, Type type, Color color, Color fade, boolean trail, boolean flicker) {
        try {
            FireworkEffectPlayer.playFirework(loc.getWorld(), loc, FireworkEffect.builder().with(type).withColor(color).withFade(fade).flicker(flicker).trail(trail).build());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The radius argument is passed as the sound volume, with pitch fixed at 1.
     */
    protected void playSound(Location loc, Sound sound, int radius) {
        loc.getWorld().playSound(loc, sound, radius, 1);
    }

    /**
     * Forwards to ParticleEffect.sendToLocation; x, y and z are passed as the offset arguments.
     */
    protected void makeParticleEffect(Location loc, ParticleEffect particleeffect, float x, float y, float z, float speed, int count) {
        ParticleEffect.sendToLocation(particleeffect, loc, x, y, z, speed, count);
    }

    /**
     * Two huge-explosion particles at the point, with zero offset and speed 1.
     */
    protected void explosionParticle(Location loc) {
        ParticleEffect.sendToLocation(ParticleEffect.HUGE_EXPLODE, loc, 0.0f, 0.0f, 0.0f, 1.0f, 2);
    }

    /**
     * Strikes real lightning on every entity within radius, living or not, including the caster;
     * looping over loc's own world keeps distance() within a single world.
     */
    protected void entityLightning(Location loc, int radius) {
        for (Entity e : loc.getWorld().getEntities()) {
            if ((e.getLocation().distance(loc) <= radius))
                e.getWorld().strikeLightning(e.getLocation());
        }
    }

    /**
     * Effect.SMOKE data 0 to 8 picks a direction on a 3-by-3 grid; skipping 4, the middle, gives
     * eight puffs spreading outward.
     */
    protected void makeSmoke(Location loc) {
        for (int i = 0; i < 9; i++)
            if (i != 4) {
                loc.getWorld().playEffect(loc, Effect.SMOKE, i);
            }
    }

    /**
     * Covers x and z from -size to +size but y only from the block level upward, so size 1 gives 3
     * by 2 by 3 = 18 smoke points; a negative size plays nothing.
     */
    protected void makeSmokeField(Location loc, int size) {
        for (int x = loc.getBlockX() - size; x <= loc.getBlockX() + size; x++) {
            for (int y = loc.getBlockY(); y <= loc.getBlockY() + size; y++) {
                for (int z = loc.getBlockZ() - size; z <= loc.getBlockZ() + size; z++) {
                    Location location = loc.getWorld().getBlockAt(x, y, z).getLocation();
                    location.getWorld().playEffect(location, Effect.SMOKE, BlockFace.UP);
                }
            }
        }
    }

    /**
     * Same box as the size overload, with each axis set on its own; offsetY 0 keeps the smoke to
     * one layer.
     */
    protected void makeSmokeField(Location loc, int offsetX, int offsetY, int offsetZ) {
        for (int x = loc.getBlockX() - offsetX; x <= loc.getBlockX() + offsetX; x++) {
            for (int y = loc.getBlockY(); y <= loc.getBlockY() + offsetY; y++) {
                for (int z = loc.getBlockZ() - offsetZ; z <= loc.getBlockZ() + offsetZ; z++) {
                    Location location = loc.getWorld().getBlockAt(x, y, z).getLocation();
                    location.getWorld().playEffect(location, Effect.SMOKE, BlockFace.UP);
                }
            }
        }
    }

    /**
     * Plays the same eight directional smoke puffs as makeSmoke.
     */
    protected void smokeEffect1(Location loc, int size) {
        for (int i = 0; i < 9; i++)
            if (i != 4) {
                loc.getWorld().playEffect(loc, Effect.SMOKE, i);
            }
    }

    /**
     * Uses the first power and fire flag unless the block at loc is of elseMaterial, in which case
     * the else values are used instead.
     */
    protected void getBlock_biggerExplosion(Location loc, Material elseMaterial, int explosionPower, boolean explosionFire, int elseExplosionPower, boolean elseExplosionFire) {
        Material material = loc.getBlock().getType();
        if (material != elseMaterial) {
            loc.getWorld().createExplosion(loc, explosionPower, explosionFire);
        } else {
            loc.getWorld().createExplosion(loc, elseExplosionPower, elseExplosionFire);
        }
    }

    /**
     * One huge-explosion particle paired with a power-0 explosion at the same spot.
     */
    protected void fakeExplosion(Location loc) {
        ParticleEffect.sendToLocation(ParticleEffect.HUGE_EXPLODE, loc, 0.0f, 0.0f, 0.0f, 1.0f, 1);

        loc.getWorld().createExplosion(loc, 0);
    }

    /**
     * Spawns through World.spawnCreature rather than spawnEntity.
     */
    protected void mobSpawn(Location loc, EntityType entityType) {
        loc.getWorld().spawnCreature(loc, entityType);
    }

    /**
     * Sets the velocity of every living entity within radius, caster included, to (offsetX,
     * height, offsetZ) times speed; for example 0, 2, 0 with speed 1.5 gives (0, 3, 0).
     */
    protected void launch(Location loc, int radius, int offsetX, int height, int offsetZ, double speed) {
        for (Entity e : loc.getWorld().getEntities()) {
            if ((e instanceof LivingEntity) && (e.getLocation().distance(loc) <= radius)) {
                e.setVelocity(new Vector(offsetX, height, offsetZ).multiply(speed));

                Location loc1 = e.getLocation();
                loc1.setPitch(-90.0f);
                loc1.setYaw(0.0f);
            }
        }
    }

    /**
     * Same velocity as launch, for every living entity in range except the caster.
     */
    protected void elsePlayer_launch(Location loc, int radius, int offsetX, int height, int offsetZ, double speed) {
        for (Entity e : loc.getWorld().getEntities()) {
            if ((e instanceof LivingEntity) && (e.getLocation().distance(loc) <= radius)) {
                if (!e.equals(getCaster())) {
                    e.setVelocity(new Vector(offsetX, height, offsetZ).multiply(speed));

                    Location loc1 = e.getLocation();
                    loc1.setPitch(-90.0f);
                    loc1.setYaw(0.0f);
                }
            }
        }
    }

    /**
     * The blast is centred one block above loc.
     */
    protected void makeExplosion(Location loc, float power, boolean fire, boolean blockDamage) {
        loc.getWorld().createExplosion(loc.getX(), loc.getY() + 1.0D, loc.getZ(), power, fire, blockDamage);
    }

    /**
     * Fills the same upward box as makeSmokeField with the given material, using its numeric block
     * id.
     */
    protected void replaceBlocks(Location loc, int radius, Material material) {

        for (int x = loc.getBlockX() - radius; x <= loc.getBlockX() + radius; x++) {
            for (int y = loc.getBlockY(); y <= loc.getBlockY() + radius; y++) {
                for (int z = loc.getBlockZ() - radius; z <= loc.getBlockZ() + radius; z++) {
                    Location blockLocation = loc.getWorld().getBlockAt(x, y, z).getLocation();

                    // This tests the requested material, not the block being replaced: asking for
                    // bedrock or obsidian places nothing, while any other material overwrites
                    // every block in the box.
                    if ((material != Material.BEDROCK) && (material != Material.OBSIDIAN)) {
                        blockLocation.getBlock().setTypeId(material.getId());
                    }
                }
            }
        }
    }

    /**
     * The bolt is struck in the caster's world at loc, then one fire block is placed nearby.
     */
    protected void strikeLightning(Location loc) {
        getCaster().getWorld().strikeLightning(loc);

        // Clones are taken so loc itself is not moved by add.
        Block aboveBlock = loc.clone().add(0.0D, 1.0D, 0.0D).getBlock();

        Block belowBlock = loc.clone().add(0.0D, -1.0D, 0.0D).getBlock();

        // Throughout this check snow counts as empty, the same as air.
        if ((aboveBlock.getType() != Material.AIR) && (aboveBlock.getType() != Material.SNOW)) {
            if ((loc.getBlock().getType() != Material.AIR) && (loc.getBlock().getType() != Material.SNOW)) {
                if ((belowBlock.getType() == Material.AIR) || (belowBlock.getType() == Material.SNOW)) {
                    belowBlock.setType(Material.FIRE);
                }
            } else loc.getBlock().setType(Material.FIRE);
        } else aboveBlock.setType(Material.FIRE);
    }

    /**
     * Applies the given effect object unchanged to every living entity within radius, caster
     * included.
     */
    protected void potion(Location loc, int radius, PotionEffect effect) {
        for (Entity e : loc.getWorld().getEntities()) {
            if ((e instanceof LivingEntity) && (e.getLocation().distance(loc) <= radius)) {
                ((LivingEntity) e).addPotionEffect(effect);
            }
        }
    }

    /**
     * Sends the timer line only to online players in loc's world within radius; the world check
     * comes first because distance() between locations in different worlds throws.
     */
    protected void broadcastSpellTimer(Location loc, int radius, String spellName, String seconds) {

        for (Player p : Bukkit.getOnlinePlayers()) {
            if ((p instanceof LivingEntity) && p.getWorld().equals(loc.getWorld()) && (p.getLocation().distance(loc) <= radius))
                p.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "X" + ChatColor.DARK_GRAY + "] " + ChatColor.AQUA + spellName + ChatColor.AQUA + " Timer: " + ChatColor.AQUA + seconds);
        }
    }

    /**
     * Despite the name, only the caster receives this message.
     */
    protected void broadcastMessage(String msg) {
        getCaster().sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "X" + ChatColor.DARK_GRAY + "] " + ChatColor.AQUA + msg);
    }

    /**
     * Removing the old effect first lets the new one replace it whatever its strength or time
     * left; durations are in ticks, so sec = 5 gives 100 ticks, and the effect is marked ambient.
     */
    protected void potionEffect(Location loc, int radius, PotionEffectType potionEffectType, int sec, int amplifier) {
        for (Entity e : loc.getWorld().getEntities()) {
            if ((e instanceof LivingEntity) && (e.getLocation().distance(loc) <= radius)) {
                ((LivingEntity) e).removePotionEffect(potionEffectType);
                ((LivingEntity) e).addPotionEffect(new PotionEffect(potionEffectType, sec * 20, amplifier, true));
            }
        }
    }

    /**
     * Same as potionEffect, but ticks is used as the duration directly.
     */
    protected void potionEffectInTicks(Location loc, int radius, PotionEffectType potionEffectType, int ticks, int amplifier) {
        for (Entity e : loc.getWorld().getEntities()) {
            if ((e instanceof LivingEntity) && (e.getLocation().distance(loc) <= radius)) {
                ((LivingEntity) e).removePotionEffect(potionEffectType);
                ((LivingEntity) e).addPotionEffect(new PotionEffect(potionEffectType, ticks, amplifier, true));
            }
        }
    }

    /**
     * duration is in ticks, the caster is skipped, and unlike the other two the effect is not
     * marked ambient.
     */
    protected void elsePlayer_potionEffect(Location loc, int radius, PotionEffectType potionEffectType, int duration, int amplifier) {
        for (Entity e : loc.getWorld().getEntities()) {
            if ((e instanceof LivingEntity) && (e.getLocation().distance(loc) <= radius) && (!e.equals(getCaster()))) {
                ((LivingEntity) e).removePotionEffect(potionEffectType);
                ((LivingEntity) e).addPotionEffect(new PotionEffect(potionEffectType, duration, amplifier));
            }
        }
    }

    /**
     * STEP_SOUND with a block id plays that block's break sound and particles; it runs in the
     * caster's world, not necessarily loc's.
     */
    protected void makeBlockbreak(Location loc, Material material) {
        getCaster().getWorld().playEffect(loc.getBlock().getLocation(), Effect.STEP_SOUND, material.getId());
    }

    /**
     * Plays the break effect over the upward box used by makeSmokeField, again in the caster's
     * world.
     */
    protected void makeBlockbreakField(Location loc, int size, Material material) {
        for (int x = loc.getBlockX() - size; x <= loc.getBlockX() + size; x++) {
            for (int y = loc.getBlockY(); y <= loc.getBlockY() + size; y++) {
                for (int z = loc.getBlockZ() - size; z <= loc.getBlockZ() + size; z++) {
                    Location location = loc.getWorld().getBlockAt(x, y, z).getLocation();
                    getCaster().getWorld().playEffect(location.getBlock().getLocation(), Effect.STEP_SOUND, material.getId());
                }
            }
        }
    }

    /**
     * The per-axis version; offsets 0, 1, 0 cover the block at loc and the one above.
     */
    protected void makeBlockbreakField(Location loc, int offsetX, int offsetY, int offsetZ, Material material) {
        for (int x = loc.getBlockX() - offsetX; x <= loc.getBlockX() + offsetX; x++) {
            for (int y = loc.getBlockY(); y <= loc.getBlockY() + offsetY; y++) {
                for (int z = loc.getBlockZ() - offsetZ; z <= loc.getBlockZ() + offsetZ; z++) {
                    Location location = loc.getWorld().getBlockAt(x, y, z).getLocation();
                    getCaster().getWorld().playEffect(location.getBlock().getLocation(), Effect.STEP_SOUND, material.getId());
                }
            }
        }
    }

    /**
     * A power-0 explosion without fire at loc, used for its sound.
     */
    protected void explodeSound(Location loc) {
        loc.getWorld().createExplosion(loc, 0, false);
    }

    /**
     * Damages every living entity within radius, caster included, then records a MAGIC-cause
     * damage event as its last damage cause; the event object is only stored, not passed to the
     * event system here.
     */
    protected void damage(Location loc, int radius, double damage) {
        for (Entity e : loc.getWorld().getEntities()) {
            if ((e instanceof LivingEntity) && (e.getLocation().distance(loc) <= radius)) {
                ((LivingEntity) e).damage(damage);

                EntityDamageEvent event = new EntityDamageEvent(e, EntityDamageEvent.DamageCause.MAGIC, damage);

                e.setLastDamageCause(event);
            }
        }
    }

    /**
     * Stores the given value plus 4 as fall distance on living entities in range, for example 6
     * becomes 10, and it is applied when they next land.
     */
    protected void setFallDistance(Location loc, int radius, int fallDamage) {
        for (Entity e : loc.getWorld().getEntities()) {
            if ((e instanceof LivingEntity) && (e.getLocation().distance(loc) <= radius)) {
                e.setFallDistance(fallDamage + 4);
            }
        }
    }

    /**
     * Only monsters are hit; regeneration is removed before the damage so it cannot heal them
     * back.
     */
    protected void damageMonsters(Location loc, int radius, double damage) {
        for (Entity e : loc.getWorld().getEntities()) {
            if (((e instanceof Monster)) && (e.getLocation().distance(loc) <= radius)) {
                ((Monster) e).removePotionEffect(PotionEffectType.REGENERATION);

                ((LivingEntity) e).damage(damage);

                EntityDamageEvent event = new EntityDamageEvent(e, EntityDamageEvent.DamageCause.MAGIC, damage);

                e.setLastDamageCause(event);
            }
        }
    }

    /**
     * Sets fire duration in ticks for every living entity within radius, caster included.
     */
    protected void fireInTicks(Location loc, int radius, int ticks) {
        for (Entity e : loc.getWorld().getEntities()) {
            if ((e instanceof LivingEntity) && (e.getLocation().distance(loc) <= radius)) {
                e.setFireTicks(ticks);
            }
        }
    }

    /**
     * Same as fireInTicks with seconds converted at 20 ticks each, so sec = 3 burns for 60 ticks.
     */
    protected void fire(Location loc, int radius, int sec) {
        for (Entity e : loc.getWorld().getEntities()) {
            if ((e instanceof LivingEntity) && (e.getLocation().distance(loc) <= radius)) {
                e.setFireTicks(sec * 20);
            }
        }
    }

    /**
     * Strikes five bolts at the same height as loc; for example offset 4 with a random value of
     * 0.25 shifts that axis by 4 * (0.5 - 1) = -2 blocks.
     */
    protected void randomLightning_Strike(Location loc, int offset) {
        // each bolt lands up to offset blocks away on x and z
        loc.getWorld().strikeLightning(loc.clone().add(offset * (Math.random() * 2 - 1), 0, offset * (Math.random() * 2 - 1)));
        loc.getWorld().strikeLightning(loc.clone().add(offset * (Math.random() * 2 - 1), 0, offset * (Math.random() * 2 - 1)));
        loc.getWorld().strikeLightning(loc.clone().add(offset * (Math.random() * 2 - 1), 0, offset * (Math.random() * 2 - 1)));
        loc.getWorld().strikeLightning(loc.clone().add(offset * (Math.random() * 2 - 1), 0, offset * (Math.random() * 2 - 1)));
        loc.getWorld().strikeLightning(loc.clone().add(offset * (Math.random() * 2 - 1), 0, offset * (Math.random() * 2 - 1)));
    }

    /**
     * Collects living entities other than the caster within distance; comparing squared distances
     * avoids a square root, so distance 5 accepts squared distance up to 25.
     */
    public List<LivingEntity> getNearLivingEntities(Location loc, int distance) {
        List<LivingEntity> list = new ArrayList<>();
        for (Entity e : loc.getWorld().getEntities()) {
            if ((e instanceof LivingEntity) && (!e.equals(getCaster())) &&
                    (e.getLocation().distanceSquared(loc) <= distance * distance)) {
                list.add((LivingEntity) e);
            }
        }
        return list;
    }

    /**
     * Returns blocks at loc's block height forming a ring whose squared distance from loc lies
     * strictly between radius squared and (radius + 1) squared; the loop bounds extend two blocks
     * past the radius so no ring block is missed.
     */
    public List<Block> getCircleBlocks(Location loc, int radius) {
        List<Block> list = new ArrayList<>();
        for (int x = loc.getBlockX() - radius - 2; x < loc.getX() + radius + 2; x++) {
            for (int z = loc.getBlockZ() - radius - 2; z < loc.getZ() + radius + 2; z++) {
                // Block corners are measured against loc's exact point; with loc at (0.5, 64, 0.5)
                // and radius 3, the block at x 3, z 0 gives 6.5 and is skipped, while x 4, z 0
                // gives 12.5 and falls inside the 9 to 16 band.
                Location location = new Location(loc.getWorld(), x, loc.getBlockY(), z);
                if ((location.distanceSquared(loc) > radius * radius) &&
                        (location.distanceSquared(loc) < (radius + 1) * (radius + 1)))
                    list.add(location.getBlock());
            }
        }
        return list;
    }

    /**
     * Sets fire ticks on living entities in range, skipping the caster.
     */
    protected void elsePlayer_fire(Location loc, int radius, int ticks) {
        for (Entity e : loc.getWorld().getEntities()) {
            if ((e instanceof LivingEntity) && (e.getLocation().distance(loc) <= radius) && (!e.equals(getCaster()))) {
                e.setFireTicks(ticks);
            }
        }
    }

    /**
     * Like damage, but skips the caster.
     */
    protected void elsePlayer_damage(Location loc, int radius, float damage) {
        for (Entity e : loc.getWorld().getEntities()) {
            if ((e instanceof LivingEntity) && (e.getLocation().distance(loc) <= radius) && (!e.equals(getCaster()))) {
                ((LivingEntity) e).damage(damage);

                EntityDamageEvent event = new EntityDamageEvent(e, EntityDamageEvent.DamageCause.MAGIC, damage);

                e.setLastDamageCause(event);
            }
        }
    }

    /**
     * For every living entity other than the caster within 6 blocks: a 1-tick burn, 3 damage
     * recorded as MAGIC, and an upward velocity of 1.4, followed by a delayed TNT.
     */
    protected void superLaunch(Location loc) {
        for (Entity e : loc.getWorld().getEntities()) {
            if ((e instanceof LivingEntity) && (e.getLocation().distance(loc) <= 6.0D) && (!e.equals(getCaster()))) {
                e.setFireTicks(1);

                ((LivingEntity) e).damage(3.0D);

                e.setLastDamageCause(new EntityDamageEvent(e, EntityDamageEvent.DamageCause.MAGIC, 3.0D));

                e.setVelocity(new Vector(0, 1, 0).multiply(1.4D));

                Location loc1 = e.getLocation();
                loc1.setPitch(-90.0f);
                loc1.setYaw(0.0f);

                // Spawns a short-fused TNT below the launched entity a few ticks later
                new BukkitRunnable() {
                    // With a 1-tick delay and 1-tick period, the check passes when i was 8, on the
                    // ninth run, 9 ticks after scheduling; one such timer is started for each
                    // launched entity.
                    int i = 0;

                    public void run() {
                        if (i++ > 7) {
                            World world = getCaster().getWorld();

                            // The TNT appears 3 blocks below where the entity is at that moment,
                            // in the caster's world, and is pushed up at 1.2 * 1.2 = 1.44 so it
                            // meets the rising entity before its 5-tick fuse ends.
                            TNTPrimed tnt = world.spawn(e.getLocation().add(0, -3, 0), TNTPrimed.class);
                            tnt.setFuseTicks(5);

                            tnt.setVelocity(new Vector(0, 1.2D, 0).multiply(1.2D));

                            cancel();
                        }
                    }
                }.runTaskTimer(Main.getInstance(), 1L, 1L);

            }
        }
    }

    /**
     * Each concrete spell supplies its own name.
     */
    @Override
    public abstract String getName();

    /**
     * Stores the casting player that the helpers depend on.
     */
    public Spell(Player caster) {
        this.caster = caster;
    }

    public Player getCaster() {
        return this.caster;
    }

    /**
     * Replaces the caster; later helper calls use the new player for ownership, exclusion and
     * world lookups.
     */
    public void setCaster(Player caster) {
        this.caster = caster;
    }
}
