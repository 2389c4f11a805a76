// Stand-in for Minecraft's ClientPlayNetworkHandler (intermediary class_634): the client's end of a loopback connection.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_634 {
    public final class_310 client;
    public final class_3244 server;
    /** Ids of the packets this client received. */
    public final List<class_2960> received = new ArrayList<>();

    public class_634(class_310 client, class_3244 server) {
        this.client = client;
        this.server = server;
    }
}
