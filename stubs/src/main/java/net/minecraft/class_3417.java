// Stand-in for Minecraft's SoundEvents (intermediary class_3417).
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14572 = class_3414.method_47908(new class_2960("item.elytra.flying"));
}
