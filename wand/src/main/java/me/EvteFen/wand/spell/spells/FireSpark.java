/*
 * Block-targeted fire spell: it damages and sets fire around the block location and bursts a red
 * firework there. Lava and fire particles appear at the block the caster looks at within 15
 * blocks.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.spell.effects.ParticleEffect;
import me.EvteFen.wand.spell.spelltypes.BlockSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class FireSpark extends BlockSpell{
    public FireSpark(Player caster) {
        super(caster, 15);
    }

    @Override
    public void onCast() {
        Player p = getCaster();
        Location loc = p.getTargetBlock(null, 15).getLocation();
        damage(getBlockLocation(), 4, 12);
        // 180 ticks is nine seconds.
        fireInTicks(getBlockLocation(), 4, 180);
        makeFirework(getBlockLocation(), FireworkEffect.Type.BURST, Color.RED, Color.fromBGR(16, 39, 201), true, true);
        makeParticleEffect(loc, ParticleEffect.LAVA_SPARK, 1, 1, 1, 1, 20);
        makeParticleEffect(loc, ParticleEffect.FIRE, 1, 1, 1, 1, 30);
    }

    @Override
    public String getName() {
        return "Fire Spark";
    }
}
