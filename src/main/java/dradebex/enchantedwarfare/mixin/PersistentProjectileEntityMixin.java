package dradebex.enchantedwarfare.mixin;

import dradebex.enchantedwarfare.util.InGroundProjectileEntity;
import dradebex.enchantedwarfare.util.ScheduledProjectileEntity;

import net.minecraft.class_1297;
import net.minecraft.class_1665;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Lets a picked-up projectile be removed on its next tick, and tells whether it is stuck in the
 * ground.
 */
@Mixin(class_1665.class)
public abstract class PersistentProjectileEntityMixin implements ScheduledProjectileEntity, InGroundProjectileEntity {
    /**
     * The projectile's own in-ground flag, read by warfare$inGround.
     */
    @Shadow
    protected boolean field_7588;
    /**
     * Only in memory, not saved with the entity.
     */
    private boolean warfare$scheduledForDeath;

    @Override
    public void warfare$setScheduledForDeath(boolean scheduledForDeath) {
        warfare$scheduledForDeath = scheduledForDeath;
    }

    @Override
    public boolean warfare$isScheduledForDeath() {
        return warfare$scheduledForDeath;
    }

    @Override
    public boolean warfare$inGround() {
        return field_7588;
    }

    /**
     * A projectile scheduled for death is discarded at the start of its tick, which then stops.
     */
    @Inject(method = "method_5773", at = @At("HEAD"), cancellable = true)
    private void warfare$discardScheduled(CallbackInfo ci) {
        // Discarding and then cancelling keeps the rest of the tick from running on a removed
        // entity, so it neither moves nor hits anything.
        if (warfare$scheduledForDeath) {
            ((class_1297) (Object) this).method_31472();
            ci.cancel();
        }
    }
}
