/*
 * Sends one stored player value from the client over a mod network channel. Each buffer holds a
 * key string and then the value. The attack type uses the string channel, while swing, cooldown
 * and combo share the int channel, so only the key tells those three apart. syncAll sends type,
 * combo and swing, and cooldown goes out only through syncCooldown.
 */
package dradebex.enchantedwarfare.util.data;

import dradebex.enchantedwarfare.networking.ModMessages;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1657;
import net.minecraft.class_2540;

public class DataSync {
    public static void syncType(class_1657 player) {
        class_2540 data = PacketByteBufs.create();
        // The key is written first and then the value, and every method here keeps that order.
        data.method_10814("attack_type");
        data.method_10814(AttackTypeData.getType(player));
        ClientPlayNetworking.send(ModMessages.STRING_DATA_SYNC_ID, data);
    }

    public static void syncSwing(class_1657 player) {
        class_2540 data = PacketByteBufs.create();
        data.method_10814("swing_progress");
        data.writeInt(SwingData.getSwing(player));
        ClientPlayNetworking.send(ModMessages.INT_DATA_SYNC_ID, data);
    }

    public static void syncCooldown(class_1657 player ) {
        class_2540 data = PacketByteBufs.create();
        data.method_10814("cooldown");
        data.writeInt(CooldownData.getCooldown(player));
        ClientPlayNetworking.send(ModMessages.INT_DATA_SYNC_ID, data);
    }

    public static void syncCombo(class_1657 player) {
        class_2540 data = PacketByteBufs.create();
        data.method_10814("combo");
        data.writeInt(ComboData.getCombo(player));
        ClientPlayNetworking.send(ModMessages.INT_DATA_SYNC_ID, data);
    }

    public static void syncAll(class_1657 player) {
        syncType(player);
        syncCombo(player);
        syncSwing(player);
    }
}
