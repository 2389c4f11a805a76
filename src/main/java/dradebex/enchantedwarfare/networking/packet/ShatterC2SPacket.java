/*
 * Breaks up blocks around the sending player by passing the player's world, position and a capped
 * radius to BlockShatter on the server thread.
 */
package dradebex.enchantedwarfare.networking.packet;

import dradebex.enchantedwarfare.util.vfx.BlockShatter;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public class ShatterC2SPacket {
    /** The slam's radius, which the mod's client sends; a larger one is cut to this. */
    public static final int RADIUS = 3;

    public static void receive(MinecraftServer server, class_3222 player, class_3244 handler,
                               class_2540 buf, PacketSender responseSender) {

        // A sent 10 becomes 3; a sent 2 stays 2.
        int radius = Math.min(buf.readInt(), RADIUS);

        // World and position are taken when the packet arrives, so the shatter centres where the
        // player stood then, not where they are when the task runs.
        class_1937 world = player.method_37908();
        class_243 center = player.method_19538();

        server.execute(() -> BlockShatter.shatter(world, center, radius));
    }
}
