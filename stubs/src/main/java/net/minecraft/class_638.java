// Stand-in for Minecraft's ClientWorld (intermediary class_638): plays a player's sound only for the client's own player.
package net.minecraft;

public class class_638 extends class_1937 {
    final class_310 client;

    public class_638(class_310 client) {
        super(null);
        this.client = client;
    }

    @Override
    void playSound(class_1657 source, class_3414 sound) {
        if (source == client.field_1724) {
            client.method_1483().method_4873(new class_1102(sound, class_3419.field_15248, method_8409()));
        }
    }
}
