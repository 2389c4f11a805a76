// Stand-in for Minecraft's BlockState (intermediary class_2680).
package net.minecraft;

public class class_2680 {
    private final class_2248 block;

    class_2680(class_2248 block) {
        this.block = block;
        class_2248.STATES.add(this);
    }

    public boolean method_26215() { return block == class_2248.AIR; }
}
