/*
 * Plays a named animation at a given speed on a player this client can see, from a packet holding
 * the name, the entity id and the speed.
 */
package dradebex.enchantedwarfare.networking.packet;

import dradebex.enchantedwarfare.util.anim.AnimationPlayer;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_634;

public class AnimationStartS2CPacket {

    public static void receive(class_310 client, class_634 handler,
                               class_2540 buf, PacketSender responseSender) {

        // Fields are read in the order AnimationSyncC2SPacket writes them (name, id, speed);
        // reading out of order would misparse everything after.
        String name = buf.method_19772();
        int id = buf.readInt();
        float speed = buf.readFloat();

        // The entity lookup runs inside client.execute; an id that matches no entity, or a
        // non-player, plays nothing.
        client.execute(() -> {
            class_1297 entity = client.field_1687.method_8469(id);
            if (entity instanceof class_1657 player) AnimationPlayer.play(player, name, speed);
        });
    }
}
