/*
 * Exposes an implementer's list of TrailPoint past weapon positions.
 */
package dradebex.enchantedwarfare.util;

import java.util.List;

import team.lodestar.lodestone.systems.rendering.trail.TrailPoint;

public interface WeaponPositionTrackedEntity {
    List<TrailPoint> getPastWeaponPositions();
}
