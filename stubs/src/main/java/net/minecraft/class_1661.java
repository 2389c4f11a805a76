// Stand-in for Minecraft's PlayerInventory (intermediary class_1661).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 {
    public final List<class_1799> main = new ArrayList<>();

    /**
     * This stub always appends and succeeds, while Minecraft's inventory merges stacks and returns
     * false when full.
     */
    public boolean method_7394(class_1799 stack) { return main.add(stack); }
}
