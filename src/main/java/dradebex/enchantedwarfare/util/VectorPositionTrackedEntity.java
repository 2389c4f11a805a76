/*
 * Declares getter and setter pairs for a class_243 position and a boolean enabled flag, both
 * supplied by implementing classes.
 */
package dradebex.enchantedwarfare.util;

import net.minecraft.class_243;

public interface VectorPositionTrackedEntity {
    class_243 enchanted_warfare$getPosition();
    void enchanted_warfare$setPosition(class_243 position);
    boolean enchanted_warfare$getEnabled();
    void enchanted_warfare$setEnabled(boolean enabled);
}
