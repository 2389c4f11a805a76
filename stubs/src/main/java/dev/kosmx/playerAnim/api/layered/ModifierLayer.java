// Stand-in for playerAnimator's ModifierLayer: holds the animation it was last given, behind its modifiers.
package dev.kosmx.playerAnim.api.layered;

import java.util.ArrayList;
import java.util.List;

import dev.kosmx.playerAnim.api.layered.modifier.AbstractFadeModifier;
import dev.kosmx.playerAnim.api.layered.modifier.AbstractModifier;

public class ModifierLayer<T extends IAnimation> implements IAnimation {
    public final List<AbstractModifier> modifiers;
    private T animation;

    public ModifierLayer(T animation, AbstractModifier... modifiers) {
        this.animation = animation;
        this.modifiers = new ArrayList<>(List.of(modifiers));
    }

    public T getAnimation() { return animation; }
    /**
     * Swaps the animation at once and ignores the fade, where playerAnimator fades across its
     * length.
     */
    public void replaceAnimationWithFade(AbstractFadeModifier fade, T animation) { this.animation = animation; }
    public void addModifierBefore(AbstractModifier modifier) { modifiers.add(0, modifier); }
    public void removeModifier(int index) { modifiers.remove(index); }
}
