/*
 * Exposes the compound in which the data classes keep each player's values.
 */
package dradebex.enchantedwarfare.util.data;

import net.minecraft.class_2487;

public interface IEntityDataSaver {
    class_2487 getPersistentData();
}
