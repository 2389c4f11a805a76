// Stand-in for playerAnimator's AbstractFadeModifier.
package dev.kosmx.playerAnim.api.layered.modifier;

import dev.kosmx.playerAnim.core.util.Ease;

public class AbstractFadeModifier extends AbstractModifier {
    public final int length;
    public final Ease ease;

    private AbstractFadeModifier(int length, Ease ease) {
        this.length = length;
        this.ease = ease;
    }

    /**
     * Only stores length and ease; playerAnimator's computes the fade's alpha.
     */
    public static AbstractFadeModifier standardFadeIn(int length, Ease ease) { return new AbstractFadeModifier(length, ease); }
}
