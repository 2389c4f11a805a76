/*
 * Sets up the game that every test and main drive. Loading the class runs the mod's initializers
 * once. The constructor lays a floor in the server world and both client worlds, then places
 * player one, player two and the target. spawn keeps an entity's copies in all worlds under one
 * id, which is why playerOn and the tests can find player one or the target on any side by id. act
 * turns short action words into client one input or ticks.
 */
package dradebex.enchantedwarfare;

import java.io.InputStreamReader;
import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;

import dradebex.enchantedwarfare.util.anim.IAnimatedPlayer;
import dradebex.enchantedwarfare.util.data.AttackTypeData;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/**
 * The game's part for a run of the mod: a stand-in server with two clients on a stone floor, the
 * starts that fabric.mod.json names, the given item in player one's hand and a target in front of
 * player one. Usage: Example ITEM_ID ACTION..., actions click, tick, tick*N, sneak, jump,
 * look-down and land.
 */
public class Example {
    /**
     * Each Example makes its own server and both clients, so every test gets a separate game.
     */
    public final MinecraftServer server = new MinecraftServer();
    public final class_310 one = server.connect(), two = server.connect();
    /**
     * The id of client one's player; player one's copies in every world share it.
     */
    public final int player = one.drive().field_1724.method_5628();
    public final class_1297 target;

    static {
        try {
            JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Example.class.getResourceAsStream("/fabric.mod.json")))
                    .getAsJsonObject().getAsJsonObject("entrypoints");
            for (JsonElement main : entrypoints.getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
            }
            for (JsonElement client : entrypoints.getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Example(String itemId) {
        // One block state from a fresh class_2248 serves as the stone in all three worlds.
        class_2680 stone = new class_2248().method_9564();
        for (class_1937 world : new class_1937[]{server.world, one.field_1687, two.field_1687}) {
            // That is 289 = 17 × 17 blocks at y 63. i / 17 − 8 and i % 17 − 8 each run from −8 to
            // 8, so i = 0 places (−8, 63, −8) and i = 288 places (8, 63, 8).
            for (int i = 0; i < 289; i++) world.method_8501(new class_2338(i / 17 - 8, 63, i % 17 - 8), stone);
        }
        // Player two stands at (4, 64, −4), apart from player one and the target.
        server.copies(two.field_1724.method_5628()).forEach(copy -> copy.method_5814(4, 64, -4));
        // An id already in the registry keeps its item. Only missing ids are registered, with the
        // class picked by id and a plain class_1792 for any other id.
        class_1792 item = class_7923.field_41178.method_10223(new class_2960(itemId));
        if (item == null) {
            item = class_2378.method_10230(class_7923.field_41178, new class_2960(itemId), switch (itemId) {
                case "minecraft:iron_sword" -> new class_1829();
                case "minecraft:iron_axe" -> new class_1743();
                case "minecraft:trident" -> new class_1835();
                default -> new class_1792();
            });
        }
        // Each copy of player one gets the same position, the ground flag set and a new class_1799
        // of the item in mainHand.
        for (class_1297 copy : server.copies(player)) {
            copy.method_5814(0, 64, 0);
            copy.method_24830(true);
            ((class_1309) copy).mainHand = new class_1799(item);
        }
        // The target goes 2 blocks from player one along z. It is the server's copy that spawn
        // returns, so target.hits counts hits on the server.
        target = spawn(class_1309::new, 0, 64, 2);
    }

    /** Spawns an entity in every world under one id, and returns the server's copy. */
    public <E extends class_1297> E spawn(Function<class_1937, E> factory, double x, double y, double z) {
        E entity = server.world.spawn(factory.apply(server.world));
        for (class_310 client : server.clients) {
            MinecraftServer.join(client.field_1687, factory.apply(client.field_1687), entity);
        }
        server.copies(entity.method_5628()).forEach(copy -> copy.method_5814(x, y, z));
        return entity;
    }

    public class_1297 playerOn(class_310 client) {
        // Player one's copy in the given client's world, found by the shared id.
        return client.field_1687.method_8469(player);
    }

    public void act(String action) {
        // Input actions change client one's copy of player one alone.
        class_1297 me = one.field_1724;
        // The *N suffix is stripped before matching, so "tick*7" matches tick, while a suffixed
        // action such as "click*3" still runs once.
        switch (action.replaceAll("\\*\\d+", "")) {
            case "click" -> one.click();
            case "tick" -> {
                // substring(5) drops "tick*", so "tick*7" gives 7 ticks and "tick*0" none.
                for (int i = action.contains("*") ? Integer.parseInt(action.substring(5)) : 1; i > 0; i--) tick();
            }
            // Toggles, so a second sneak turns sneaking off again.
            case "sneak" -> me.setSneaking(!me.method_5715());
            case "jump" -> {
                me.method_18800(0, 0.42, 0);
                me.method_24830(false);
            }
            case "look-down" -> me.method_36457(80);
            case "land" -> {
                // Ticks until client one's player reports method_24828, at most 100 times; if it
                // never does, act returns without error.
                for (int i = 0; i < 100 && !me.method_24828(); i++) tick();
            }
            default -> throw new IllegalArgumentException(action);
        }
    }

    /** A game tick: both clients, then the server. */
    void tick() {
        one.method_1574();
        two.method_1574();
        server.tick();
    }

    public static void main(String[] args) {
        // args[0] is the item id and each later argument one action; without an item id this
        // throws.
        Example game = new Example(args[0]);
        class_1657 server = (class_1657) game.server.world.method_8469(game.player);
        for (int i = 1; i < args.length; i++) {
            game.act(args[i]);
            System.out.printf("> %s%n  attack type '%s', target hit %d times; server got %s, player one's velocity %s, %d block events%n", args[i],
                    AttackTypeData.getType(server), game.target.hits, game.one.method_1562().server.received, server.method_18798(), server.method_37908().events.size());
            for (class_310 client : game.server.clients) {
                KeyframeAnimationPlayer animation = (KeyframeAnimationPlayer) ((IAnimatedPlayer) game.playerOn(client)).warfare_getModAnimation().getAnimation();
                System.out.printf("  client %d got %s, player one plays %s at velocity %s, sounds %s%n", client == game.one ? 1 : 2, client.method_1562().received,
                        animation == null ? "nothing" : animation.data.name, game.playerOn(client).method_18798(), client.method_1483().played.stream().map(s -> ((class_1102) s).sound).toList());
                // Clearing every log after each action makes each printed line show only what that
                // action produced.
                client.method_1483().played.clear();
                client.method_1562().received.clear();
            }
            game.one.method_1562().server.received.clear();
            server.method_37908().events.clear();
        }
    }
}
