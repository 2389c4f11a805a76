// Stand-in for Minecraft's integrated server: one world, players joined over loopback connections.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_745;
import net.minecraft.class_746;

public class MinecraftServer {
    public final class_3218 world = new class_3218(this);
    public final List<class_310> clients = new ArrayList<>();

    /** Connects a new client: its player here, in its own world, and in every other client's world. */
    public class_310 connect() {
        class_310 client = new class_310();
        client.field_1687 = new class_638(client);
        class_3222 player = world.spawn(new class_3222(world));
        client.field_1724 = join(client.field_1687, new class_746(client.field_1687), player);
        client.networkHandler = new class_634(client, new class_3244(player));
        player.field_13987.client = client.networkHandler;
        for (class_310 other : clients) {
            join(other.field_1687, new class_745(other.field_1687), player);
            join(client.field_1687, new class_745(client.field_1687), other.field_1724);
        }
        clients.add(client);
        return client;
    }

    /** Adds a client's copy of an entity to that client's world, under the entity's id. */
    public static <E extends class_1297> E join(class_638 world, E copy, class_1297 entity) {
        copy.method_5838(entity.method_5628());
        return world.spawn(copy);
    }

    /** Every world's copy of the entity with this id: the server's first, then each client's. */
    public List<class_1297> copies(int id) {
        List<class_1297> copies = new ArrayList<>(List.of(world.method_8469(id)));
        clients.forEach(c -> copies.add(c.field_1687.method_8469(id)));
        return copies;
    }

    /** The movement a client reports for its player, applied to the other copies. */
    public void move(class_746 player) {
        // Copies the reported state without checks; the game's server rejects moves that are too
        // fast.
        for (class_1297 copy : copies(player.method_5628())) {
            copy.method_5814(player.method_23317(), player.method_23318(), player.method_23321());
            copy.method_36456(player.method_36454());
            copy.method_36457(player.method_36455());
            copy.method_24830(player.method_24828());
            copy.setSneaking(player.method_5715());
        }
    }

    /** Runs a task on the server's thread, which in this one-thread stand-in is the caller's. */
    public void execute(Runnable task) { task.run(); }

    /** Ticks the world's entities other than players. */
    public void tick() { world.entities().stream().filter(e -> !(e instanceof class_3222)).forEach(class_1297::method_5773); }
}
