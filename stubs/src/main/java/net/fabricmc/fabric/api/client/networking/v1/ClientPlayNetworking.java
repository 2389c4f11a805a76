// Stand-in for Fabric API's ClientPlayNetworking, over the stand-in's loopback connections.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3244;
import net.minecraft.class_634;

public final class ClientPlayNetworking {
    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

    public static boolean registerGlobalReceiver(class_2960 id, PlayChannelHandler handler) {
        return RECEIVERS.put(id, handler) == null;
    }

    /** Sends from the client being driven to the server's receiver for this id. */
    public static void send(class_2960 id, class_2540 buf) {
        class_3244 server = class_310.method_1551().method_1562().server;
        server.received.add(id);
        ServerPlayNetworking.PlayChannelHandler receiver = ServerPlayNetworking.RECEIVERS.get(id);
        // The server receiver runs at once on this thread; Fabric runs it on a network thread.
        if (receiver != null) receiver.receive(server.field_14140.method_5682(), server.field_14140, server, buf.copy(), null);
    }

    /** Hands a packet from the server to this client's receiver for its id. */
    public static void deliver(class_634 handler, class_2960 id, class_2540 buf) {
        handler.received.add(id);
        PlayChannelHandler receiver = RECEIVERS.get(id);
        if (receiver != null) receiver.receive(handler.client, handler, buf, null);
    }

    public interface PlayChannelHandler {
        void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender);
    }
}
