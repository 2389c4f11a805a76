package dradebex.enchantedwarfare.mixin;

import dradebex.enchantedwarfare.EnchantedWarfareClient;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Plays a parry's freeze frames on the client.
 */
@Mixin(class_310.class)
public abstract class MinecraftClientMixin {
    /**
     * While freeze frames remain, each client tick uses one up and is skipped.
     */
    @Inject(method = "method_1574", at = @At("HEAD"), cancellable = true)
    private void warfare$freeze(CallbackInfo ci) {
        // Cancelling at the head skips the whole tick, so a count of 3 skips the next three ticks
        // before play resumes.
        if (EnchantedWarfareClient.freezeFrames > 0) {
            EnchantedWarfareClient.freezeFrames--;
            ci.cancel();
        }
    }
}
