// Stand-in for Minecraft's SoundManager (intermediary class_1144): keeps every sound played and ticks the moving ones.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1144 {
    public final List<class_1113> played = new ArrayList<>();

    /**
     * This stub only records the sound, while Minecraft's sound manager plays it.
     */
    public void method_4873(class_1113 sound) { played.add(sound); }

    void tick() {
        for (class_1113 sound : List.copyOf(played)) {
            if (sound instanceof class_1117 moving && !moving.isDone()) moving.method_16896();
        }
    }
}
