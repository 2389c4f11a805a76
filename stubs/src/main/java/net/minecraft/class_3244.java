// Stand-in for Minecraft's ServerPlayNetworkHandler (intermediary class_3244): the server's end of a loopback connection.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3244 {
    public final class_3222 field_14140;
    public class_634 client;
    /** Ids of the packets the server received from this player. */
    public final List<class_2960> received = new ArrayList<>();

    public class_3244(class_3222 player) {
        this.field_14140 = player;
        player.field_13987 = this;
    }
}
