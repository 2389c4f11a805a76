/*
 * Pairs a getter and a setter for a single boolean frozen flag.
 */
package dradebex.enchantedwarfare.util;

public interface IsGameFrozen {
    boolean warfare$isFrozen();
    void warfare$setFrozen(boolean frozen);
}
