/*
 * Enumerates two sound kinds, CLICK and EXPLODE, with no further data or behaviour.
 */
package me.EvteFen.Wand.Effect;

public enum Sounds {
	CLICK, EXPLODE
}
