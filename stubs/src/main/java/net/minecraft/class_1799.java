// Stand-in for Minecraft's ItemStack (intermediary class_1799).
package net.minecraft;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(class_2378.method_10230(class_7923.field_41178, new class_2960("air"), new class_1792()));
    private final class_1792 item;

    public class_1799(class_1792 item) { this.item = item; }
    public class_1792 method_7909() { return item; }
}
