package dradebex.enchantedwarfare.util.hitbox;

import net.minecraft.class_238;
import net.minecraft.class_243;

/**
 * A box of the given width (x), height (y) and depth (z) around a centre, turned by a pitch and yaw
 * in degrees so that its z axis is the look direction. Call updateVertex before testing it.
 */
public class OrientedBoundingBox {
    /**
     * Unit x, y and z world axes. They serve for getBounds and as the first three separating axes.
     */
    private static final class_243[] WORLD = {new class_243(1, 0, 0), new class_243(0, 1, 0), new class_243(0, 0, 1)};
    private final class_243 center, size;
    private final float pitch, yaw;
    private final class_243[] axes;
    /**
     * Null until updateVertex runs; project, and so getBounds and intersects, fail before that.
     */
    private class_243[] vertices;

    public OrientedBoundingBox(class_243 center, class_243 size, float pitch, float yaw) {
        this.center = center;
        this.size = size;
        this.pitch = pitch;
        this.yaw = yaw;
        double p = Math.toRadians(pitch), y = Math.toRadians(yaw);
        // z matches Entity.getRotationVector; x stays horizontal; y is perpendicular to both.
        class_243 z = new class_243(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
        // At pitch 0 and yaw 0, x is (1, 0, 0) and z is (0, 0, 1), so the box faces +z.
        class_243 x = new class_243(Math.cos(y), 0, Math.sin(y));
        // The order x, y, z matches the size's width, height, depth. Here z × x = (0, 1, 0) at
        // pitch 0, so y points up.
        this.axes = new class_243[]{x, z.method_1036(x), z};
    }

    /**
     * A new box moved the distance along this box's own z axis; its corners still need updateVertex.
     */
    public OrientedBoundingBox offsetAlongAxisZ(double distance) {
        return new OrientedBoundingBox(center.method_1019(axes[2].method_1021(distance)), size, pitch, yaw);
    }

    /**
     * Computes the eight corners; bit a of the corner index picks the minus or plus side of axis a.
     */
    public void updateVertex() {
        double[] half = {size.field_1352 / 2, size.field_1351 / 2, size.field_1350 / 2};
        vertices = new class_243[8];
        for (int i = 0; i < 8; i++) {
            class_243 vertex = center;
            for (int a = 0; a < 3; a++) {
                // Corner 5 (binary 101) lies half the size along +x, -y and +z from the centre.
                vertex = vertex.method_1019(axes[a].method_1021((i >> a & 1) == 0 ? -half[a] : half[a]));
            }
            vertices[i] = vertex;
        }
    }

    /**
     * The smallest axis-aligned box holding all eight corners.
     */
    public class_238 getBounds() {
        double[] x = project(WORLD[0]), y = project(WORLD[1]), z = project(WORLD[2]);
        return new class_238(x[0], y[0], z[0], x[1], y[1], z[1]);
    }

    /**
     * Separating-axis test against an axis-aligned box over all 15 axes: the world axes, this
     * box's axes and their cross products. Touching counts as overlapping.
     */
    public boolean intersects(class_238 box) {
        for (int i = 0; i < 3; i++) {
            if (separates(WORLD[i], box) || separates(axes[i], box)) return false;
            for (class_243 axis : axes) {
                // The world axes crossed with this box's axes give the nine edge-pair axes.
                if (separates(WORLD[i].method_1036(axis), box)) return false;
            }
        }
        return true;
    }

    // A zero axis (parallel edges) never separates.
    private boolean separates(class_243 axis, class_238 box) {
        double[] range = project(axis);
        double c = box.method_1005().method_1026(axis);
        // This is half the box's extent along the axis. The axis needs no normalising, since both
        // sides of the test scale alike.
        double r = (Math.abs(axis.field_1352) * (box.field_1320 - box.field_1323)
                + Math.abs(axis.field_1351) * (box.field_1325 - box.field_1322)
                + Math.abs(axis.field_1350) * (box.field_1324 - box.field_1321)) / 2;
        return range[1] < c - r || range[0] > c + r;
    }

    // Lowest and highest projection of the corners on the axis.
    private double[] project(class_243 axis) {
        double[] range = {Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY};
        for (class_243 v : vertices) {
            double d = v.method_1026(axis);
            range[0] = Math.min(range[0], d);
            range[1] = Math.max(range[1], d);
        }
        return range;
    }
}
