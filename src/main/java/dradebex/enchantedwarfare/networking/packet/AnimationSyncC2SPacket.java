/*
 * Relays one player's animation to the clients tracking that player. It reads the name, entity id
 * and speed, writes them in the same order into a fresh buffer, and sends that buffer under
 * ANIMATION_SYNC_ID. This is the layout AnimationStartS2CPacket reads.
 */
package dradebex.enchantedwarfare.networking.packet;

import dradebex.enchantedwarfare.networking.ModMessages;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public class AnimationSyncC2SPacket {
    public static void receive(MinecraftServer server, class_3222 player, class_3244 handler,
                               class_2540 buf, PacketSender responseSender) {

        class_2540 data = PacketByteBufs.create();

        String name = buf.method_19772();
        int id = buf.readInt();
        float speed = buf.readFloat();

        data.method_10814(name);
        data.writeInt(id);
        data.writeFloat(speed);

        // Only trackers are sent the buffer; the sending player gets no copy.
        PlayerLookup.tracking(player).forEach(serverPlayer ->
                ServerPlayNetworking.send(serverPlayer, ModMessages.ANIMATION_SYNC_ID, data));
    }
}
