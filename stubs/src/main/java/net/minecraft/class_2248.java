// Stand-in for Minecraft's Block (intermediary class_2248).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2248 {
    static final List<class_2680> STATES = new ArrayList<>();
    public static final class_2248 AIR = new class_2248();
    private final class_2680 defaultState = new class_2680(this);

    public class_2680 method_9564() { return defaultState; }
    /**
     * A null or unknown state gives -1 here, where Minecraft gives 0.
     */
    public static int method_9507(class_2680 state) { return STATES.indexOf(state); }
}
