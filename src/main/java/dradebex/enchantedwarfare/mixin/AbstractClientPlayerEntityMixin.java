package dradebex.enchantedwarfare.mixin;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.api.layered.modifier.SpeedModifier;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import dradebex.enchantedwarfare.util.anim.IAnimatedPlayer;

import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Gives each client-side player the mod's animation layer, with a speed modifier ahead of it.
 */
@Mixin(class_742.class)
public abstract class AbstractClientPlayerEntityMixin implements IAnimatedPlayer {
    /**
     * Null until warfare_getModAnimation first runs. Every accessor goes through it, so the layer
     * joins the player's stack only once.
     */
    private ModifierLayer<IAnimation> warfare$modAnimation;
    private SpeedModifier warfare$speed;

    /**
     * Made on first use and added to the player's animation stack.
     */
    @Override
    public ModifierLayer<IAnimation> warfare_getModAnimation() {
        if (warfare$modAnimation == null) {
            warfare$speed = new SpeedModifier();
            warfare$modAnimation = new ModifierLayer<>(null, warfare$speed);
            // Added once per player, at priority 1000 in the player's animation stack.
            PlayerAnimationAccess.getPlayerAnimLayer((class_742) (Object) this).addAnimLayer(1000, warfare$modAnimation);
        }
        return warfare$modAnimation;
    }

    @Override
    public SpeedModifier warfare$getSpeed() {
        warfare_getModAnimation();
        return warfare$speed;
    }

    /**
     * Swaps the layer's speed modifier for the given one.
     */
    @Override
    public void warfare$setSpeed(SpeedModifier speed) {
        // Index 0 is the speed modifier made first above. Removing it before adding the new one
        // keeps a single speed modifier on the layer.
        warfare_getModAnimation().removeModifier(0);
        warfare$modAnimation.addModifierBefore(speed);
        warfare$speed = speed;
    }
}
