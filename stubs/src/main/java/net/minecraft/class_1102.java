// Stand-in for Minecraft's AbstractSoundInstance (intermediary class_1102).
package net.minecraft;

public class class_1102 implements class_1113 {
    public final class_3414 sound;
    protected double field_5439, field_5450, field_5449;
    protected float field_5442 = 1, field_5441 = 1;
    protected boolean field_5446;
    protected int field_5451;

    /**
     * Category and random are dropped here, while Minecraft stores both.
     */
    public class_1102(class_3414 sound, class_3419 category, class_5819 random) { this.sound = sound; }
    public class_243 position() { return new class_243(field_5439, field_5450, field_5449); }
}
