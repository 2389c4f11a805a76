/*
 * Declares one boolean query, warfare$inGround, for implementing classes to supply.
 */
package dradebex.enchantedwarfare.util;

public interface InGroundProjectileEntity {
    boolean warfare$inGround();
}
