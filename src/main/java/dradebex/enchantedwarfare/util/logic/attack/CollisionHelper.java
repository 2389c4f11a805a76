package dradebex.enchantedwarfare.util.logic.attack;

import net.minecraft.class_238;
import net.minecraft.class_243;

public class CollisionHelper {
    /**
     * Returns degrees, so (1,0,0) and (0,1,0) give 90. Rounding that pushes the cosine past 1 or -1
     * is clamped; a zero-length vector yields NaN, which is returned as 0.
     */
    public static double angleBetween(class_243 u, class_243 v) {
        double cosineTheta = u.method_1026(v) / (u.method_1033() * v.method_1033());
        double angle = (Math.acos(Math.max(-1, Math.min(1, cosineTheta))) * (180/Math.PI));
        if (Double.isNaN(angle)) angle = 0;
        return angle;
    }
    // Per-axis offset from the point to the nearest face of the box; zero on axes where the point is inside
    public static class_243 distanceVector(class_243 point, class_238 box){
        double xDistance = 0;
        if (box.field_1323 > point.field_1352){
            xDistance = box.field_1323 - point.field_1352;
        } else if (box.field_1320 < point.field_1352) {
            xDistance = box.field_1320 - point.field_1352;
        }
        double yDistance = 0;
        if (box.field_1322 > point.field_1351){
            yDistance = box.field_1322 - point.field_1351;
        } else if (box.field_1325 < point.field_1351) {
            yDistance = box.field_1325 - point.field_1351;
        }
        double zDistance = 0;
        if (box.field_1321 > point.field_1350){
            zDistance = box.field_1321 - point.field_1350;
        } else if (box.field_1324 < point.field_1350) {
            zDistance = box.field_1324 - point.field_1350;
        }
        return new class_243(xDistance, yDistance, zDistance);
    }
    /**
     * Euclidean length of the offset; 0 when the point is inside the box.
     */
    public static double distance(class_243 point, class_238 box){
        return distanceVector(point, box).method_1033();
    }
}
