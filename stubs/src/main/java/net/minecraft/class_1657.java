// Stand-in for Minecraft's PlayerEntity (intermediary class_1657).
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    public float exhaustion;
    public int lastAttackedTicks;

    public class_1657(class_1937 world) {
        super(world);
        eyeHeight = 1.62f;
    }

    public class_1661 method_31548() { return inventory; }
    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) { world.playSound(this, sound); }
    /**
     * This always adds, while Minecraft skips invulnerable players and the client side.
     */
    public void method_7322(float exhaustion) { this.exhaustion += exhaustion; }
    public void method_7350() { lastAttackedTicks = 0; }
}
