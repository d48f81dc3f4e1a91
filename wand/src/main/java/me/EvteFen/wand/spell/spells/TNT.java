/*
 * TNT block spell: FlyingBlockSpell receives TNT as the material, speed 3.0 and interval 2.
 * playEffect shows a black and red burst firework, onStart adds nothing, and playEndEffect clears
 * the end block and then creates two fire-enabled power 4 explosions there.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.spell.spelltypes.FlyingBlockSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Player;

public class TNT extends FlyingBlockSpell {

	public TNT(Player caster) {
		super(caster);
	}

	@Override
	public String getName(){
		return "TNT Shooter";
	}
	
	@Override
	public void playEffect(Location loc){
		makeFirework(loc, FireworkEffect.Type.BURST, Color.BLACK, Color.RED, true, true);

	}
	
	@Override
	protected void onStart(FallingBlock block){
	}
	
	@Override
	public void playEndEffect(Location loc){
		// Turning the block at loc into air first means it does not remain at the blast spot.
		loc.getBlock().setType(Material.AIR);
		loc.getWorld().createExplosion(loc, 4.0F, true);
		loc.getWorld().createExplosion(loc, 4.0F, true);
	}
	
	@Override
	public int getInterval(){
		return 2;
	}
	
	@Override
	public double getSpeed(){
		return 3.0;
	}
	
	@Override
	protected Material getMaterial(){
		return Material.TNT;
	}
}
