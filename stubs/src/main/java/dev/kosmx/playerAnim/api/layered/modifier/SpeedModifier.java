// Stand-in for playerAnimator's SpeedModifier.
package dev.kosmx.playerAnim.api.layered.modifier;

public class SpeedModifier extends AbstractModifier {
    public float speed = 1;
}
