// Stand-in for Lodestone's Easing.
package team.lodestar.lodestone.systems.easing;

public enum Easing {
    /**
     * Only two constants, without the easing math of Lodestone's Easing.
     */
    QUARTIC_IN, BOUNCE_IN_OUT
}
