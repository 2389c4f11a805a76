/*
 * Gives access to a player's animation layer and a speed modifier that can be read and replaced.
 */
package dradebex.enchantedwarfare.util.anim;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.api.layered.modifier.SpeedModifier;

public interface IAnimatedPlayer {
    public ModifierLayer<IAnimation> warfare_getModAnimation();
    public SpeedModifier warfare$getSpeed();
    public void warfare$setSpeed(SpeedModifier speed);
}
