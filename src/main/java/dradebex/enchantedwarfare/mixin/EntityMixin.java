package dradebex.enchantedwarfare.mixin;

import dradebex.enchantedwarfare.util.data.IEntityDataSaver;

import net.minecraft.class_1297;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Gives every entity the NBT compound that the data helpers read and write.
 */
@Mixin(class_1297.class)
public abstract class EntityMixin implements IEntityDataSaver {
    /**
     * Held only in memory on the entity object; nothing here writes it to the entity's saved NBT.
     */
    private class_2487 warfare$persistentData;

    /**
     * Made on first use.
     */
    @Override
    public class_2487 getPersistentData() {
        if (warfare$persistentData == null) warfare$persistentData = new class_2487();
        return warfare$persistentData;
    }
}
