/*
 * Ride spell: FlyingBlockSpell receives a redstone block, speed 2.0 and interval 1, and passes the
 * falling block to onStart. onStart seats the caster on it, gives brief strong resistance and sets
 * off a fire-enabled explosion at the caster's starting spot. playEffect keeps resetting fall
 * distance during the ride, and playEndEffect shows a large black and white ball firework.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.spell.spelltypes.FlyingBlockSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Traveller extends FlyingBlockSpell {

	public Traveller(Player caster) {
		super(caster);
	}

	@Override
	public String getName(){
		return "Traveller";
	}

	@Override
	public void playEffect(Location loc){
		Player p = getCaster();
		makeFirework(loc, FireworkEffect.Type.BURST, Color.WHITE, Color.BLACK, true, true);
		p.setFallDistance(1F);
	}

	@Override
	protected void onStart(FallingBlock block){
		Player p = getCaster();
		Location loc = getCaster().getLocation();

		// Making the caster the block's passenger carries them along with it.
		block.setPassenger(getCaster());

		// 20 ticks is one second of resistance at amplifier 10, which covers the explosion created
		// just after.
		p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 20, 10));
		loc.getWorld().createExplosion(loc, 4.0F, true);

		p.setFallDistance(1F);

	}

	@Override
	public void playEndEffect(Location loc){
		makeFirework(loc, FireworkEffect.Type.BALL_LARGE, Color.BLACK, Color.WHITE, true, true);
	}

	@Override
	public int getInterval(){
		return 1;
	}

	@Override
	public double getSpeed(){
		return 2.0;
	}

	@Override
	protected Material getMaterial(){
		return Material.REDSTONE_BLOCK;
	}
}
