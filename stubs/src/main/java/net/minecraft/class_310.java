// Stand-in for Minecraft's MinecraftClient (intermediary class_310): one connected client of the stand-in server.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.client.player.ClientPreAttackCallback;

public class class_310 {
    private static class_310 instance;
    public class_638 field_1687;
    public class_746 field_1724;
    public class_636 field_1761 = new class_636(this);
    public class_239 field_1765;
    public class_634 networkHandler;
    private final class_1144 soundManager = new class_1144();
    private int clicks;

    public static class_310 method_1551() { return instance; }

    /** Makes this the client that getInstance returns, the one being driven. */
    public class_310 drive() {
        instance = this;
        return this;
    }

    public class_1144 method_1483() { return soundManager; }
    public class_634 method_1562() { return networkHandler; }
    /**
     * This stub runs the task at once on any thread, while Minecraft queues it when called off the
     * client thread.
     */
    public void execute(Runnable task) { task.run(); }

    /** A press of the attack key, handled on the next tick. */
    public void click() { clicks++; }

    public void method_1574() {
        if (clicks > 0 && !ClientPreAttackCallback.EVENT.invoker().onClientPlayerPreAttack(this, field_1724, clicks)
                && field_1765 instanceof class_3966 hit) { field_1761.method_2918(field_1724, hit.method_17782()); }
        clicks = 0;
        field_1724.method_5773();
        networkHandler.server.field_14140.method_5682().move(field_1724);
        field_1687.time++;
        soundManager.tick();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
