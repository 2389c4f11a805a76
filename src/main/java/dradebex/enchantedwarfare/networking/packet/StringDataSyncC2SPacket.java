/*
 * Stores a client-sent string in the sending player's persistent data under a client-sent key, the
 * string counterpart of IntDataSyncC2SPacket.
 */
package dradebex.enchantedwarfare.networking.packet;

import dradebex.enchantedwarfare.util.data.IEntityDataSaver;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public class StringDataSyncC2SPacket {

    public static void receive(MinecraftServer server, class_3222 player, class_3244 handler,
                               class_2540 buf, PacketSender responseSender) {

        // The key is read before the value, so the client must write them in that order.
        String id = buf.method_19772();
        String value = buf.method_19772();

        class_2487 nbt = ((IEntityDataSaver) player).getPersistentData();
        // An existing key is overwritten, including one holding an int from IntDataSyncC2SPacket.
        nbt.method_10582(id, value);
    }
}
