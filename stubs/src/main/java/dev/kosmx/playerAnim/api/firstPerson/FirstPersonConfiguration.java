// Stand-in for playerAnimator's FirstPersonConfiguration.
package dev.kosmx.playerAnim.api.firstPerson;

public record FirstPersonConfiguration(boolean showRightArm, boolean showLeftArm, boolean showRightItem, boolean showLeftItem) {
}
