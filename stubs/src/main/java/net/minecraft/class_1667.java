// Stand-in for Minecraft's ArrowEntity (intermediary class_1667).
package net.minecraft;

public class class_1667 extends class_1665 {
    public static final class_1792 ARROW = class_2378.method_10230(class_7923.field_41178, new class_2960("arrow"), new class_1792());

    public class_1667(class_1937 world) { super(world); }

    @Override
    protected class_1799 method_7445() { return new class_1799(ARROW); }
}
