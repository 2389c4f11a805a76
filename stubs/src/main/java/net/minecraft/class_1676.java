// Stand-in for Minecraft's ProjectileEntity (intermediary class_1676).
package net.minecraft;

public class class_1676 extends class_1297 {
    public class_1297 owner;

    public class_1676(class_1937 world) {
        super(world);
        width = height = 0.5f;
    }

    /**
     * Divergence and the shooter's own motion are ignored here, while Minecraft adds both.
     */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        owner = shooter;
        method_18799(rotation(pitch + roll, yaw).method_1021(speed));
    }
}
