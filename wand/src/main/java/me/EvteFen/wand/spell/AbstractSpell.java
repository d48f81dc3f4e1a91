/*
 * Contract every spell implements: a cast action and a display name.
 */
package me.EvteFen.wand.spell;

public interface AbstractSpell {
    void onCast();

    String getName();
}
