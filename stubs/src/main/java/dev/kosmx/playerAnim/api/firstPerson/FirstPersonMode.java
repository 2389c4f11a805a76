// Stand-in for playerAnimator's FirstPersonMode.
package dev.kosmx.playerAnim.api.firstPerson;

public enum FirstPersonMode {
    NONE, THIRD_PERSON_MODEL
}
