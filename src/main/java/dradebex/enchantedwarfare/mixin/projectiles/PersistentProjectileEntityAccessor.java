package dradebex.enchantedwarfare.mixin.projectiles;

import net.minecraft.class_1665;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Reaches the projectile's protected item stack, the item a pickup gives.
 */
@Mixin(class_1665.class)
public interface PersistentProjectileEntityAccessor {
    /**
     * The mixin supplies the body, so this interface is only cast to, never implemented.
     */
    @Invoker("method_7445")
    class_1799 asItemStack();
}
