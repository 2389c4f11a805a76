// Stand-in for playerAnimator's KeyframeAnimationPlayer.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.api.firstPerson.FirstPersonConfiguration;
import dev.kosmx.playerAnim.api.firstPerson.FirstPersonMode;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

/**
 * Only stores the emote and first-person settings; playerAnimator's version also plays the
 * keyframes.
 */
public class KeyframeAnimationPlayer implements IAnimation {
    public final KeyframeAnimation data;
    public FirstPersonMode firstPersonMode = FirstPersonMode.NONE;
    public FirstPersonConfiguration firstPersonConfiguration;

    public KeyframeAnimationPlayer(KeyframeAnimation data) { this.data = data; }
    public void setFirstPersonMode(FirstPersonMode mode) { firstPersonMode = mode; }
    public void setFirstPersonConfiguration(FirstPersonConfiguration configuration) { firstPersonConfiguration = configuration; }
}
