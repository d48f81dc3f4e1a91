/*
 * Throws the caster straight up and trails fireworks while they are airborne. On landing it
 * softens the touchdown and sets off a fire-starting explosion at the block in front of them. Uses
 * the same per-instance name list and 10-tick-delayed, 2-tick timer as DarkLeap.
 */
package me.EvteFen.wand.spell.spells;

import java.util.ArrayList;
import java.util.List;

import me.EvteFen.wand.Main;
import me.EvteFen.wand.spell.Spell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class ExplodeJump extends Spell{
    public ExplodeJump(Player caster) {
        super(caster);
    }

    private List<String> inAir = new ArrayList<String>();

    @Override
    public void onCast() {
        // (0, 3, 0) multiplied by 3 gives a vertical speed of 9 blocks per tick.
        getCaster().setVelocity(new Vector(0, 3, 0).multiply(3.0));
        getCaster().setFallDistance(-Float.MAX_VALUE);
        final Player caster = getCaster();
        if(!inAir.contains(caster.getName())){
            inAir.add(caster.getName());
            new BukkitRunnable(){
                public void run(){
                    Player p = getCaster();
                    // Target block within 1 block along the caster's view; it is recomputed on
                    // every run but only used on landing.
                    Location loc = p.getTargetBlock(null, 1).getLocation();
                    if(!caster.isOnGround() && caster.isOnline() && caster.isValid()){
                        makeFirework(caster.getLocation(), FireworkEffect.Type.BALL_LARGE, Color.BLACK, Color.BLUE, true, true);
                    }else {
                        caster.setFallDistance(1);
                        getCaster().setVelocity(new Vector(0, .5, 0).multiply(1.0));
                        // Resistance at amplifier 5 (level VI) for 10 ticks covers the blast that
                        // follows, which has power 6 and sets fire.
                        p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 10, 5));
                        loc.getWorld().createExplosion(loc, 6f, true);
                        inAir.remove(caster.getName());
                        cancel();
                    }
                }
            }.runTaskTimer(Main.getInstance(), 10, 2);

        }
    }

    @Override
    public String getName() {
        return "Explosive Jump";
    }
}
