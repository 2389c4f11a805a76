/*
 * Plays an attack on this client for the player with the given entity id. It starts the named
 * animation, picks a swing sound from the held weapon's attack type and combo state, and plays it
 * with a randomized pitch. It then applies any non-zero velocity. The packet layout is the one
 * AttackStartC2SPacket writes.
 */
package dradebex.enchantedwarfare.networking.packet;

import java.util.Objects;

import dradebex.enchantedwarfare.registries.ModSounds;
import dradebex.enchantedwarfare.registries.WeaponRegistry;
import dradebex.enchantedwarfare.util.anim.AnimationPlayer;
import dradebex.enchantedwarfare.util.data.AttackTypeData;
import dradebex.enchantedwarfare.util.logic.attack.AttackHelper;
import dradebex.enchantedwarfare.util.logic.attack.combo.ComboState;
import dradebex.enchantedwarfare.util.logic.attack.type.DefaultedAttackType;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_634;

public class AttackStartS2CPacket {

    public static void receive(class_310 client, class_634 handler,
                               class_2540 buf, PacketSender responseSender) {

        String name = buf.method_19772();
        int id = buf.readInt();
        float speed = buf.readFloat();

        float velX = buf.readFloat();
        float velY = buf.readFloat();
        float velZ = buf.readFloat();

        // Ids that match no entity, or a non-player, do nothing.
        client.execute(() -> {
            class_1297 entity = client.field_1687.method_8469(id);
            if (entity instanceof class_1657 player) {

                AnimationPlayer.play(player, name, speed);

                DefaultedAttackType type = WeaponRegistry.getType(AttackHelper.getHeldItem(player));
                ComboState comboState = type.getCurrentComboState(player);
                class_3414 attackSound = comboState.getAttackSound();


                // The in-air type is tested first and always uses SWOOSH; jumping and strong types
                // take their own combo state's sound; any other type keeps the regular combo
                // sound.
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

                // Pitch is 1 minus a roll from -20 to 20 divided by 100, so it lies between 0.8
                // and 1.2; a roll of 15 gives 0.85.
                player.method_17356(attackSound, class_3419.field_15248, 1, 1.0f - player.method_37908().method_8409().method_39332(-20, 20) / 100.0f);

                // As on the server, a zero vector leaves the player's motion untouched.
                if (velX != 0 || velY != 0 || velZ != 0) {
                    player.method_18800(velX, velY, velZ);
                }
            }
        });
    }
}
