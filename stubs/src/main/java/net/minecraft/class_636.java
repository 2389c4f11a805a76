// Stand-in for Minecraft's ClientPlayerInteractionManager (intermediary class_636): attacks land on the server's copy.
package net.minecraft;

public class class_636 {
    private final class_310 client;

    public class_636(class_310 client) { this.client = client; }

    public void method_2918(class_1657 player, class_1297 target) {
        class_1297 copy = client.method_1562().server.field_14140.method_51469().method_8469(target.method_5628());
        if (copy != null) copy.hits++;
        player.method_7350();
    }
}
