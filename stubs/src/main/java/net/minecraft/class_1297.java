// Stand-in for Minecraft's Entity (intermediary class_1297).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1297 {
    private static int nextId;
    private int id = ++nextId;
    protected final class_1937 world;
    private class_243 pos = class_243.field_1353, velocity = class_243.field_1353;
    private float yaw, pitch;
    private boolean onGround, sneaking, removed;
    protected float width = 0.6f, height = 1.8f, eyeHeight = 1.53f;
    /** How many attacks the server has seen land on this entity. */
    public int hits;

    public class_1297(class_1937 world) { this.world = world; }
    public int method_5628() { return id; }
    public void method_5838(int id) { this.id = id; }
    public class_1937 method_37908() { return world; }
    public MinecraftServer method_5682() { return world.server; }
    public class_243 method_19538() { return pos; }
    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public double method_23320() { return pos.field_1351 + eyeHeight; }
    public class_243 method_33571() { return new class_243(pos.field_1352, method_23320(), pos.field_1350); }
    public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
    public void method_45319(class_243 velocity) { this.velocity = this.velocity.method_1019(velocity); }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    /**
     * Any value is stored here, while Minecraft discards a yaw or pitch that is not finite.
     */
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }

    /** Minecraft's look direction for a pitch and yaw in degrees. */
    protected static class_243 rotation(float pitch, float yaw) {
        double p = Math.toRadians(pitch), y = Math.toRadians(-yaw);
        return new class_243(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    public class_243 method_5720() { return rotation(pitch, yaw); }
    public boolean method_24828() { return onGround; }
    public void method_24830(boolean onGround) { this.onGround = onGround; }
    public boolean method_5715() { return sneaking; }
    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }
    public boolean method_31481() { return removed; }

    public void method_31472() {
        removed = true;
        world.entities.remove(id);
    }

    public boolean method_5732() { return true; }

    public class_238 method_5829() {
        return new class_238(pos.field_1352 - width / 2, pos.field_1351, pos.field_1350 - width / 2, pos.field_1352 + width / 2, pos.field_1351 + height, pos.field_1350 + width / 2);
    }

    /** Moves by the velocity with gravity and drag, landing on the first solid block top passed through. */
    public void method_5773() {
        // Minecraft's Entity.tick moves nothing. Here, each airborne tick subtracts 0.08 gravity,
        // vertical speed is then scaled by 0.98, and horizontal speed by 0.91 in air or 0.546 on
        // ground. Landing checks only the block column under the entity's position.
        double vy = velocity.field_1351 - (onGround ? 0 : 0.08), y = pos.field_1351 + vy;
        onGround = false;
        for (int b = (int) Math.floor(pos.field_1351) - 1; vy <= 0 && b + 1 >= y; b--) {
            if (!world.method_8320(class_2338.method_49637(pos.field_1352, b, pos.field_1350)).method_26215()) {
                y = b + 1;
                vy = 0;
                onGround = true;
                break;
            }
        }
        pos = new class_243(pos.field_1352 + velocity.field_1352, y, pos.field_1350 + velocity.field_1350);
        double drag = onGround ? 0.546 : 0.91;
        velocity = new class_243(velocity.field_1352 * drag, vy * 0.98, velocity.field_1350 * drag);
    }
}
