// Stand-in for Lodestone's TrailPoint.
package team.lodestar.lodestone.systems.rendering.trail;

/**
 * Holds no position or age, unlike Lodestone's TrailPoint.
 */
public class TrailPoint {
}
