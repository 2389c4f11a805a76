package dradebex.enchantedwarfare.util.logic.attack;

import java.util.List;

import dradebex.enchantedwarfare.util.hitbox.OrientedBoundingBox;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_238;
import net.minecraft.class_243;

public class AttackHelper {
    /**
     * The item in the player's main hand; an empty hand gives the empty stack's item.
     */
    public static class_1792 getHeldItem(class_1657 player) {
        // Only the main hand is read; an off-hand weapon is never used.
        return player.method_6047().method_7909();
    }

    /**
     * Attack boxes start at the player's eyes.
     */
    public static class_243 getInitialTracingPoint(class_1657 player) {
        return player.method_33571();
    }

    /**
     * Other entities that the box overlaps, whose box is within range of the eyes and whose centre
     * lies within half the angle (degrees) either side of the look direction. The box's corners
     * must already be computed.
     */
    public static List<class_1297> entityFinder(class_1657 player, OrientedBoundingBox obb, double range, double angle) {
        class_243 eye = player.method_33571();
        class_243 look = player.method_5720();
        // The axis-aligned bounds pre-filter candidates, and the exact box test, distance and
        // angle narrow them. The player is excluded.
        return player.method_37908().method_8335(player, obb.getBounds()).stream().filter(entity -> {
            class_238 box = entity.method_5829();
            return obb.intersects(box)
                    && CollisionHelper.distance(eye, box) <= range
                    && CollisionHelper.angleBetween(look, box.method_1005().method_1020(eye)) <= angle / 2;
        }).toList();
    }
}
