/*
 * Exposes an implementer's list of Lodestone TrailPoint past positions.
 */
package dradebex.enchantedwarfare.util;

import java.util.List;

import team.lodestar.lodestone.systems.rendering.trail.TrailPoint;

public interface PositionTrackedEntity {
    List<TrailPoint> getPastPositions();
}
