/*
 * Keeps the spell state of one wand as three ordered spell lists, each with its own cursor, plus
 * two integer IDs that start equal and are stored separately. Callers step a cursor forward or
 * back with the next and previous methods, which wrap at either end and return the newly selected
 * spell, then read it again with the matching getCurrentSpell method. Each group of methods
 * touches only its own list and cursor, so moving one never changes what the other two return. The
 * first two lists can gain or lose spells at run time; the third is only filled by the
 * constructor.
 */
package me.EvteFen.wand.listeners;

import java.util.ArrayList;
import java.util.List;

import me.EvteFen.wand.spell.Spell;
import me.EvteFen.wand.spell.spells.BigComet;
import me.EvteFen.wand.spell.spells.BigSpark;
import me.EvteFen.wand.spell.spells.Comet;
import me.EvteFen.wand.spell.spells.Confusion;
import me.EvteFen.wand.spell.spells.ExplodeJump;
import me.EvteFen.wand.spell.spells.ExplosionWave;
import me.EvteFen.wand.spell.spells.Explosive;
import me.EvteFen.wand.spell.spells.FireSpark;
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
import me.EvteFen.wand.spell.spells.DarkMagic.MagicExplosive;
import me.EvteFen.wand.spell.spells.DarkMagic.MagicSpam;
import me.EvteFen.wand.spell.spells.DarkMagic.MagicSpark;
import me.EvteFen.wand.spell.spells.DarkMagic.MagicTrail;
import me.EvteFen.wand.spell.spells.DarkWand.DarkAura;
import me.EvteFen.wand.spell.spells.DarkWand.DarkBomb;
import me.EvteFen.wand.spell.spells.DarkWand.DarkComet;
import me.EvteFen.wand.spell.spells.DarkWand.DarkConfuse;
import me.EvteFen.wand.spell.spells.DarkWand.DarkDisappear;
import me.EvteFen.wand.spell.spells.DarkWand.DarkEscape;
import me.EvteFen.wand.spell.spells.DarkWand.DarkEvilLaunch;
import me.EvteFen.wand.spell.spells.DarkWand.DarkExplode;
import me.EvteFen.wand.spell.spells.DarkWand.DarkExplosionWave;
import me.EvteFen.wand.spell.spells.DarkWand.DarkFireSpark;
import me.EvteFen.wand.spell.spells.DarkWand.DarkFireball;
import me.EvteFen.wand.spell.spells.DarkWand.DarkLaunch;
import me.EvteFen.wand.spell.spells.DarkWand.DarkLeap;
import me.EvteFen.wand.spell.spells.DarkWand.DarkLevitate;
import me.EvteFen.wand.spell.spells.DarkWand.DarkLightning;
import me.EvteFen.wand.spell.spells.DarkWand.DarkPoison;
import me.EvteFen.wand.spell.spells.DarkWand.DarkPower;
import me.EvteFen.wand.spell.spells.DarkWand.DarkSpark;
import me.EvteFen.wand.spell.spells.DarkWand.DarkStorm;
import me.EvteFen.wand.spell.spells.DarkWand.DarkTNT;
import me.EvteFen.wand.spell.spells.DarkWand.DarkTeleport;
import me.EvteFen.wand.spell.spells.DarkWand.DarkTrail;
import me.EvteFen.wand.spell.spells.DarkWand.DarkWolf;
import me.EvteFen.wand.spell.spells.DarkWand.Heal;

import org.bukkit.entity.Player;

/**
 * Per-wand spell state with three independent lists, each with its own selection index. boundSpells
 * serves DarkWand, boundSpell serves DarkMagic and boundSpell2 serves ShadowWand.
 */
public class WandData {
	
	/**
	 * Read and replaced only through getWandId and setWandId.
	 */
	private int wandId;
	/**
	 * Read and replaced only through getWandId1 and setWandId1, never through the wandId
	 * accessors.
	 */
	private int wandId1;
	
	/**
	 * Every new wand starts with all spells bound, so the lists are non-empty until spells are
	 * unbound. The caster is null here and is set by Listeners before each cast.
	 */
	public WandData(int wandId) {
		this.wandId = wandId;
		// Both IDs start equal. Their setters change them independently.
		this.wandId1 = wandId;
		// Every spell in the first two lists is built with this same null reference.
		Player caster = null;
	
		
		// List order is the cycling order. Index 0, Heal, is selected first.
		boundSpells.add(new Heal(caster));
		boundSpells.add(new DarkSpark(caster));
		boundSpells.add(new DarkFireSpark(caster));
		boundSpells.add(new DarkConfuse(caster));
		boundSpells.add(new DarkLaunch(caster));
		boundSpells.add(new DarkLightning(caster));
		boundSpells.add(new DarkExplode(caster));
		boundSpells.add(new DarkPoison(caster));
		boundSpells.add(new DarkTrail(caster));
		boundSpells.add(new DarkDisappear(caster));
		boundSpells.add(new DarkTeleport(caster));
		boundSpells.add(new DarkExplosionWave(caster));
		boundSpells.add(new DarkLeap(caster));
		boundSpells.add(new DarkEscape(caster));
		boundSpells.add(new DarkPower(caster));
		boundSpells.add(new DarkBomb(caster));
		boundSpells.add(new DarkFireball(caster));
		boundSpells.add(new DarkTNT(caster));
		boundSpells.add(new DarkComet(caster));
		boundSpells.add(new DarkStorm(caster));
		boundSpells.add(new DarkAura(caster));
		boundSpells.add(new DarkWolf(caster));
		boundSpells.add(new DarkEvilLaunch(caster));
		boundSpells.add(new DarkLevitate(caster));
		
		// Four entries, so this list's cursor runs from 0 to 3.
		boundSpell.add(new MagicExplosive(caster));
		boundSpell.add(new MagicSpark(caster));
		boundSpell.add(new MagicTrail(caster));
		boundSpell.add(new MagicSpam(caster));

		// Passing null directly gives these spells the same null caster as the local variable
		// above.
		boundSpell2.add(new HealWave(null));
		boundSpell2.add(new Launch(null));
		boundSpell2.add(new Confusion(null));
		boundSpell2.add(new IceWave(null));
		boundSpell2.add(new Spark(null));
		boundSpell2.add(new BigSpark(null));
		boundSpell2.add(new ExplosionWave(null));
		boundSpell2.add(new ThunderBurst(null));
		boundSpell2.add(new WitherHead(null));
		boundSpell2.add(new Comet(null));
		boundSpell2.add(new BigComet(null));
		boundSpell2.add(new Leap(null));
		// Written out in full because the imported DarkLeap comes from the DarkWand package; this
		// one is a different class with the same simple name.
		boundSpell2.add(new me.EvteFen.wand.spell.spells.DarkLeap(null));
		boundSpell2.add(new Jump(null));
		boundSpell2.add(new ExplodeJump(null));
		boundSpell2.add(new FireWave(null));
		boundSpell2.add(new Explosive(null));
		boundSpell2.add(new Traveller(null));
		boundSpell2.add(new WitchWave(null));
		boundSpell2.add(new FireSpark(null));
		boundSpell2.add(new Teleport(null));
		boundSpell2.add(new TNT(null));
		boundSpell2.add(new ToxicWave(null));
		boundSpell2.add(new SuperArrow(null));
		boundSpell2.add(new PowerfullTrail(null));
		boundSpell2.add(new OverPowered(null));
		boundSpell2.add(new WaterWave(null));

		
		
	}
	public int getWandId() {
		return wandId;
	}
	
	public void setWandId(int wandId) {
	this.wandId = wandId;
	}
	
	
	
	/**
	 * Field initializers run before the constructor body, so this list already exists when the
	 * constructor adds to it, even though it is declared further down.
	 */
	private List<Spell> boundSpells = new ArrayList<Spell>();
	
	/**
	 * getCurrentSpell reads this unchecked. Only nextSpell and previousSpell wrap it back into
	 * range.
	 */
	private int currentSpell = 0;
	
	public Spell nextSpell() {
		
		currentSpell++;
		
		// Wraps past the end. With 24 spells, index 23 goes to 0.
		if (currentSpell >= boundSpells.size()) {
			currentSpell = 0;
		}
		
		// Returns the newly selected spell, so callers need not call getCurrentSpell afterwards.
		// On an empty list the index is reset to 0 and get throws IndexOutOfBoundsException.
		return boundSpells.get(currentSpell);		
	}
	
	public Spell getCurrentSpell() {	
		// The index must be below the list size. Unbinding does not move it: at index 23 of 24
		// spells, removing one leaves size 23, and this get throws until nextSpell or
		// previousSpell wraps the index.
		return boundSpells.get(currentSpell);	
	}
	
	public Spell previousSpell()  {
		
		currentSpell--;
		
		// Wraps below zero to the last entry. With 24 spells, 0 becomes 23.
		if (currentSpell < 0) {
			// On an empty list this sets the index to -1, and the get below throws.
			currentSpell = boundSpells.size() - 1;
		}
		
		return boundSpells.get(currentSpell);
		
	}
	
	public boolean hasSpellBound(Spell spell) {
		// Uses the list's equals-based lookup, so only an entry equal to the argument counts.
		if(boundSpells.contains(spell)) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * No duplicate check, so a spell bound twice appears twice in the cycle.
	 */
	public void bindSpell(Spell spell) {
		boundSpells.add(spell);
	}
	
	/**
	 * List.remove drops only the first matching entry.
	 */
	public void unbindSpell(Spell spell) {
		// An absent spell leaves the list unchanged.
		if (boundSpells.contains(spell)) {
			boundSpells.remove(spell);
		}
	}
	
	/**
	 * Lets callers check first, since cycling or reading an empty list throws.
	 */
	public boolean hasSpellsBound() {
		return !boundSpells.isEmpty();
	}
	
	
	
	
	
	
	
	
	
	
	public int getWandId1() {
		return wandId1;
	}
	
	/**
	 * Changes only wandId1; wandId keeps its own value.
	 */
	public void setWandId1(int wandId) {
	this.wandId1= wandId;
	}
	
	
	
	/**
	 * The DarkMagic list; cycled only by the methods with suffix 1.
	 */
	private List<Spell> boundSpell = new ArrayList<Spell>();
	
	/**
	 * Separate index for the DarkMagic list. With its 4 spells, index 3 wraps to 0.
	 */
	private int currentSpell1 = 0;
	
	/**
	 * Moves only currentSpell1; the other two cursors stay where they are.
	 */
	public Spell nextSpell1() {
		
		currentSpell1++;
		
		if (currentSpell1 >= boundSpell.size()) {
			currentSpell1 = 0;
		}
		
		return boundSpell.get(currentSpell1);		
	}
	
	public Spell getCurrentSpell1() {	
		return boundSpell.get(currentSpell1);	
	}
	
	public Spell previousSpell1()  {
		
		currentSpell1--;
		
		if (currentSpell1 < 0) {
			// With 4 spells, index 0 goes back to 3.
			currentSpell1 = boundSpell.size() - 1;
		}
		
		return boundSpell.get(currentSpell1);
		
	}
	
	public boolean hasSpellBound1(Spell spell) {
		// Same equals-based lookup as hasSpellBound, but against the DarkMagic list.
		if(boundSpell.contains(spell)) {
			return true;
		}
		
		return false;
	}
	
	public void bindSpell1(Spell spell) {
		// No duplicate check here either, so binding a spell twice makes it appear twice in this
		// cycle.
		boundSpell.add(spell);
	} 
	
	public void unbindSpell1(Spell spell) {
		// As with unbindSpell, only the first equal entry is removed, and currentSpell1 is not
		// adjusted.
		if (boundSpell.contains(spell)) {
			boundSpell.remove(spell);
		}
	}
	
	public boolean hasSpellsBound1() {
		return !boundSpell.isEmpty();
	}
	
	
	
	/**
	 * Private, and no method here adds to or removes from it after construction, so it keeps its
	 * 27 spells and currentSpell2 always stays in range.
	 */
	private List<Spell> boundSpell2 = new ArrayList<Spell>();
	
	/**
	 * Separate index for the ShadowWand list. With its 27 spells, index 26 wraps to 0.
	 */
	private int currentSpell2 = 0;
	
	/**
	 * Same wrapping as nextSpell, applied to the ShadowWand list and currentSpell2.
	 */
	public Spell nextSpell2() {
		
		currentSpell2++;
		
		if (currentSpell2 >= boundSpell2.size()) {
			currentSpell2 = 0;
		}
		
		return boundSpell2.get(currentSpell2);		
	}
	
	public Spell getCurrentSpell2() {	
		return boundSpell2.get(currentSpell2);	
	}
	
	/**
	 * With 27 spells, index 0 goes back to 26.
	 */
	public Spell previousSpell2()  {
		
		currentSpell2--;
		
		if (currentSpell2 < 0) {
			currentSpell2 = boundSpell2.size() - 1;
		}
		
		return boundSpell2.get(currentSpell2);
		
	}
	
	/**
	 * Since only the constructor fills this list, this is true from construction on.
	 */
	public boolean hasSpellsBound2() {
		return !boundSpell2.isEmpty();
	}
	
}
