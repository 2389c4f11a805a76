/*
 * Relaunches a projectile, picked by entity id, from the sending player on the server thread.
 */
package dradebex.enchantedwarfare.networking.packet;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_1676;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public class DislocateProjectileC2SPacket {

    public static void receive(MinecraftServer server, class_3222 player, class_3244 handler,
                               class_2540 buf, PacketSender responseSender) {
        // The id is read here, outside server.execute, so the queued task does not touch the
        // buffer after receive returns.
        int id = buf.readInt();

        server.execute(() -> {
            // The id is looked up in the sender's own world; a missing entity or a non-projectile
            // is ignored.
            if (player.method_51469().method_8469(id) instanceof class_1676 target){
                // Relaunch the projectile along the player's view direction
                target.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, 6.0F, 1.0F);
            }
        });
    }
}
