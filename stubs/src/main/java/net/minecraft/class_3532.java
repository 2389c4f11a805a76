// Stand-in for Minecraft's MathHelper (intermediary class_3532).
package net.minecraft;

public class class_3532 {
    /**
     * This is exact, while Minecraft uses a lookup table.
     */
    public static float method_15374(float value) { return (float) Math.sin(value); }
    public static float method_15362(float value) { return (float) Math.cos(value); }
    public static float method_15379(float value) { return Math.abs(value); }
}
