package me.EvteFen.wand.listeners;

import java.util.ArrayList;
import java.util.List;

import me.EvteFen.wand.spell.Spell;
import me.EvteFen.wand.spell.spells.BigComet;
import me.EvteFen.wand.spell.spells.BigSpark;
import me.EvteFen.wand.spell.spells.Comet;
import me.EvteFen.wand.spell.spells.Confusion;
import me.EvteFen.wand.spell.spells.DarkLeap;
import me.EvteFen.wand.spell.spells.ExplodeJump;
import me.EvteFen.wand.spell.spells.ExplosionWave;
import me.EvteFen.wand.spell.spells.Explosive;
import me.EvteFen.wand.spell.spells.FireSaprk;
import me.EvteFen.wand.spell.spells.FireWave;
import me.EvteFen.wand.spell.spells.HealWave;
import me.EvteFen.wand.spell.spells.IceWave;
import me.EvteFen.wand.spell.spells.Jump;
import me.EvteFen.wand.spell.spells.Launch;
import me.EvteFen.wand.spell.spells.Leap;
import me.EvteFen.wand.spell.spells.OverPowered;
import me.EvteFen.wand.spell.spells.PowerfullTrail;
import me.EvteFen.wand.spell.spells.Spark;
import me.EvteFen.wand.spell.spells.SuperArrow;
import me.EvteFen.wand.spell.spells.TNT;
import me.EvteFen.wand.spell.spells.Teleport;
import me.EvteFen.wand.spell.spells.ThunderBurst;
import me.EvteFen.wand.spell.spells.ToxicWave;
import me.EvteFen.wand.spell.spells.Traveller;
import me.EvteFen.wand.spell.spells.WaterWave;
import me.EvteFen.wand.spell.spells.WitchWave;
import me.EvteFen.wand.spell.spells.WitherHead;

/**
 * Per-wand spell list with a cursor into it; the cursor wraps at both ends.
 */
public class WandData {
	
	private int wandId;
	
	/**
	 * Every new wand starts with these 27 spells bound, and this order is the cycling order.
	 * Spells start with no caster; Listeners sets one just before casting.
	 */
	public WandData(int wandId) {
		// set id
		this.wandId = wandId;
		
		// bind basics
		boundSpells.add(new HealWave(null));
		boundSpells.add(new Launch(null));
		boundSpells.add(new Confusion(null));
		boundSpells.add(new IceWave(null));
		boundSpells.add(new Spark(null));
		boundSpells.add(new BigSpark(null));
		boundSpells.add(new ExplosionWave(null));
		boundSpells.add(new ThunderBurst(null));
		boundSpells.add(new WitherHead(null));
		boundSpells.add(new Comet(null));
		boundSpells.add(new BigComet(null));
		boundSpells.add(new Leap(null));
		boundSpells.add(new DarkLeap(null));
		boundSpells.add(new Jump(null));
		boundSpells.add(new ExplodeJump(null));
		boundSpells.add(new FireWave(null));
		boundSpells.add(new Explosive(null));
		boundSpells.add(new Traveller(null));
		boundSpells.add(new WitchWave(null));
		boundSpells.add(new FireSaprk(null));
		boundSpells.add(new Teleport(null));
		boundSpells.add(new TNT(null));
		boundSpells.add(new ToxicWave(null));
		boundSpells.add(new SuperArrow(null));
		boundSpells.add(new PowerfullTrail(null));
		boundSpells.add(new OverPowered(null));
		boundSpells.add(new WaterWave(null));
	}
	
	public int getWandId() {
		return wandId;
	}

	public void setWandId(int wandId) {
		this.wandId = wandId;
	}

	/**
	 * Field initialisers run before the constructor body, so this list exists when the constructor
	 * adds to it.
	 */
	private List<Spell> boundSpells = new ArrayList<>();
	
	/**
	 * Starts at 0, so the first right-click selects index 1 (Launch), not HealWave.
	 */
	private int currentSpell = 0;
	
	/**
	 * Past the last index wraps to 0; with 27 spells, 26 goes to 0. The list must not be empty.
	 */
	public Spell nextSpell() {
		// increase spell pointer
		currentSpell++;
		
		// detect overflow
		if(currentSpell >= boundSpells.size()) currentSpell = 0;
		
		// return spell
		return boundSpells.get(currentSpell);
	}
	
	/**
	 * Requires 0 <= cursor < size; unbindSpell leaves the cursor where it is.
	 */
	public Spell getCurrentSpell() {
		return boundSpells.get(currentSpell);
	}
	
	/**
	 * Below 0 wraps to the last index, 26 with the default list.
	 */
	public Spell previousSpell() {
		// decrease spell pointer
		currentSpell--;
		
		// detect underflow
		if(currentSpell < 0) currentSpell = boundSpells.size() -1;
		
		// return spell
		return boundSpells.get(currentSpell);
	}
	
	/**
	 * List.contains compares with equals.
	 */
	public boolean hasSpellBound(Spell spell) {
		// check spell
		if(boundSpells.contains(spell)) {
			// return true
			return true;
		}else {
			// return false
			return false;
		}
	}
	
	/**
	 * Duplicates are allowed; added spells come last in the cycle.
	 */
	public void bindSpell(Spell spell) {
		// bind spell
		boundSpells.add(spell);
	}
	
	/**
	 * Removes only the first matching entry.
	 */
	public void unbindSpell(Spell spell) {
		// check spell
		if(boundSpells.contains(spell)) {
			// unbind spell
			boundSpells.remove(spell);
		}
	}
	
	public boolean hasSpellsBound() {
		return !boundSpells.isEmpty();
	}
	
}
