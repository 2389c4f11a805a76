/*
 * Client side of the velocity relay: sets the velocity the server sends for an entity named by its
 * id.
 */
package dradebex.enchantedwarfare.networking.packet;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_1297;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_634;

public class VelocitySyncS2CPacket {

    public static void receive(class_310 client, class_634 handler,
                               class_2540 buf, PacketSender responseSender) {

        int id = buf.readInt();

        float velX = buf.readFloat();
        float velY = buf.readFloat();
        float velZ = buf.readFloat();

        // Every value is read off the buffer first, so the queued task captures only the decoded
        // numbers.
        client.execute(() -> {
            class_1297 entity = client.field_1687.method_8469(id);
            // An id the client world doesn't know gives null, and the packet is then ignored.
            if (entity != null) entity.method_18800(velX, velY, velZ);
        });
    }
}
