// Stand-in for Minecraft's World (intermediary class_1937).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
    public record WorldEvent(int id, class_2338 pos, int data) {}

    final MinecraftServer server;
    final Map<Integer, class_1297> entities = new LinkedHashMap<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_5819 random = class_5819.method_43047();
    public final List<WorldEvent> events = new ArrayList<>();
    public final List<Object> particles = new ArrayList<>();
    long time;

    public class_1937(MinecraftServer server) { this.server = server; }

    /** Adds the entity to this world and returns it. */
    public <E extends class_1297> E spawn(E entity) {
        entities.put(entity.method_5628(), entity);
        return entity;
    }

    public class_1297 method_8469(int id) { return entities.get(id); }
    public List<class_1297> entities() { return List.copyOf(entities.values()); }

    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        return entities().stream().filter(e -> e != except && e.method_5829().method_994(box)).toList();
    }

    public long method_8510() { return time; }
    public class_5819 method_8409() { return random; }
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2248.AIR.method_9564()); }

    /**
     * This always returns true and runs none of the block updates or notifications that Minecraft
     * does.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        return true;
    }

    public void method_20290(int eventId, class_2338 pos, int data) { events.add(new WorldEvent(eventId, pos, data)); }
    /**
     * This does nothing, so a server world plays no sound, while Minecraft's server world sends it
     * to nearby players.
     */
    void playSound(class_1657 source, class_3414 sound) {}
}
