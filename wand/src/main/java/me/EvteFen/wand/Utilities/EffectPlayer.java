/*
 * Abstract hook for subclasses that play some effect at a given location.
 */
package me.EvteFen.wand.Utilities;

import org.bukkit.Location;

public abstract class EffectPlayer {
	
    public abstract void runEffect(Location l);
    
    
}
