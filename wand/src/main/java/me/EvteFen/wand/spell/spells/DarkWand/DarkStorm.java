/*
 * Defines a CircleSpell with radius 10, height 8 and speed 0; playEffect draws a purple burst
 * firework, smoke and particles, and playEntityEffect drops a primed TNT onto the living entity it
 * is given, while playEndEffect is empty.
 */
package me.EvteFen.wand.spell.spells.DarkWand;

import me.EvteFen.wand.spell.effects.ParticleEffect;
import me.EvteFen.wand.spell.spelltypes.CircleSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.util.Vector;

public class DarkStorm extends CircleSpell {

    public DarkStorm(Player caster) {
        super(caster);
    }

    @Override
    public int getHeight() {
        return 8;
    }

    @Override
    public void playEntityEffect(LivingEntity all) {

        // The TNT spawns 8 blocks above the entity's eyes and is thrown straight down at 3 blocks
        // per tick with a 3-tick fuse, so it can fall about 9 blocks, enough to reach the entity's
        // head before it goes off.
        TNTPrimed tnt = all.getWorld().spawn(all.getEyeLocation().add(0, 8, 0), TNTPrimed.class);
        tnt.setFuseTicks(3);
        tnt.setVelocity(new Vector(0, -3, 0));
    }

    @Override
    public int getSpeed() {
        return 0;
    }

    @Override
    public void playEndEffect(Location loc) {

    }

    @Override
    protected int getRadius() {
        return 10;
    }

    @Override
    protected void playEffect(Location loc) {
        makeFirework(loc, FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17,17,17), true, true);
        makeSmoke(loc);

        makeParticleEffect(loc,ParticleEffect.BLUE_SPARKLE,1f,1f,1f,.12f,25);
        makeParticleEffect(loc,ParticleEffect.LARGE_SMOKE,1f,1f,1f,.12f,50);


    }


    @Override
    public String getName() {
        return "DarkStorm";
    }
}
