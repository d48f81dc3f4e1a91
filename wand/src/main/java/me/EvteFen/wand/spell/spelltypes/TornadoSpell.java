/*
 * An empty class with no members that extends no spell type.
 */
package me.EvteFen.wand.spell.spelltypes;

public class TornadoSpell {
}
