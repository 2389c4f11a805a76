/*
 * Handles the start of a player's attack on the server. It copies the animation name, entity id,
 * speed and a velocity vector into a new buffer, and works out the held weapon's attack type and
 * combo state. Any non-zero velocity is applied to the sender. The buffer then goes out under
 * SWING_SYNC_ID, to the sender and to each client tracking them, in the layout
 * AttackStartS2CPacket reads.
 */
package dradebex.enchantedwarfare.networking.packet;

import java.util.Objects;

import dradebex.enchantedwarfare.networking.ModMessages;
import dradebex.enchantedwarfare.registries.ModSounds;
import dradebex.enchantedwarfare.registries.WeaponRegistry;
import dradebex.enchantedwarfare.util.data.AttackTypeData;
import dradebex.enchantedwarfare.util.logic.attack.AttackHelper;
import dradebex.enchantedwarfare.util.logic.attack.combo.ComboState;
import dradebex.enchantedwarfare.util.logic.attack.type.DefaultedAttackType;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3414;
import net.minecraft.server.MinecraftServer;

public class AttackStartC2SPacket {

    public static void receive(MinecraftServer server, class_3222 player, class_3244 handler,
                               class_2540 buf, PacketSender responseSender) {
        class_2540 data = PacketByteBufs.create();
        DefaultedAttackType type;
        class_3414 attackSound;

        // The three animation fields come first and the three velocity components after them; the
        // copy below must keep this order.
        String name = buf.method_19772();
        int id = buf.readInt();
        float speed = buf.readFloat();

        float velX = buf.readFloat();
        float velY = buf.readFloat();
        float velZ = buf.readFloat();

        data.method_10814(name);
        data.writeInt(id);
        data.writeFloat(speed);

        data.writeFloat(velX);
        data.writeFloat(velY);
        data.writeFloat(velZ);

        type = WeaponRegistry.getType(AttackHelper.getHeldItem(player));
        ComboState comboState = type.getCurrentComboState(player);
        attackSound = comboState.getAttackSound();


        if (Objects.equals(AttackTypeData.getType(player), type.getInAirName())) {
            attackSound = ModSounds.SWOOSH;
        } else if (Objects.equals(AttackTypeData.getType(player), type.getJumpingName())) {
            comboState = type.getCurrentJumpingComboState(player);
            attackSound = comboState.getAttackSound();
        }
        else if (Objects.equals(AttackTypeData.getType(player), type.getStrongName())) {
            comboState = type.getCurrentStrongComboState(player);
            attackSound = comboState.getAttackSound();
        }

        // A zero vector skips the call, so a plain swing sending (0, 0, 0) leaves the player's
        // motion as it was, while (0, 0.5, 0) replaces it.
        if (velX != 0 || velY != 0 || velZ != 0) {
            player.method_18800(velX, velY, velZ);
        }

        // Unlike AnimationSyncC2SPacket, the sender is sent the buffer too, followed by every
        // tracking client.
        ServerPlayNetworking.send(player, ModMessages.SWING_SYNC_ID, data);
        PlayerLookup.tracking(player).forEach(serverPlayer ->
                ServerPlayNetworking.send(serverPlayer, ModMessages.SWING_SYNC_ID, data));
    }
}
