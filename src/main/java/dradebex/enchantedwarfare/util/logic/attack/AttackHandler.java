package dradebex.enchantedwarfare.util.logic.attack;

import dradebex.enchantedwarfare.networking.ModMessages;
import dradebex.enchantedwarfare.networking.packet.ShatterC2SPacket;
import dradebex.enchantedwarfare.registries.WeaponRegistry;
import dradebex.enchantedwarfare.util.InGroundProjectileEntity;
import dradebex.enchantedwarfare.util.anim.AnimationPlayer;
import dradebex.enchantedwarfare.util.data.AttackTypeData;
import dradebex.enchantedwarfare.util.data.ComboData;
import dradebex.enchantedwarfare.util.data.CooldownData;
import dradebex.enchantedwarfare.util.data.DataSync;
import dradebex.enchantedwarfare.util.data.IEntityDataSaver;
import dradebex.enchantedwarfare.util.data.SwingData;
import dradebex.enchantedwarfare.util.logic.attack.type.DefaultedAttackType;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_3966;
import net.minecraft.class_746;

/**
 * Turns the client's attack clicks and ticks into the mod's attacks.
 */
@Environment(EnvType.CLIENT)
public class AttackHandler {
    /**
     * Always intercepts the click, so vanilla's attack never runs. A click during a swing does
     * nothing; one on a projectile stuck in the ground picks it up; any other starts an attack with
     * the held weapon's type.
     */
    public static boolean onAttack(class_310 client, class_746 player, int clickCount) {
        // A swing is still counting down, so the click is swallowed and no second attack starts.
        if (SwingData.getSwing(player) > 0) return true;

        // Only a projectile stuck in the ground is picked up; one in flight falls through to a
        // normal attack.
        if (client.field_1765 instanceof class_3966 hit && hit.method_17782() instanceof InGroundProjectileEntity projectile
                && projectile.warfare$inGround()) {
            // The packet carries only the projectile's entity id.
            class_2540 data = PacketByteBufs.create();
            data.writeInt(hit.method_17782().method_5628());
            ClientPlayNetworking.send(ModMessages.PICKUP_ID, data);
        } else {
            ClientAttackHelper.startAttacking(WeaponRegistry.getType(AttackHelper.getHeldItem(player)), player);
        }
        return true;
    }

    /**
     * Counts the cooldown and the swing down. When the swing reaches 0 the stored attack type's hit
     * runs; after an in-air hit, landing shatters the ground and clears the attack type.
     */
    public static void tick(class_310 client) {
        class_746 player = client.field_1724;
        if (player == null) return;

        // The cooldown is synced on every tick it is still above zero.
        if (CooldownData.getCooldown(player) > 0) {
            CooldownData.removeCooldown((IEntityDataSaver) player);
            DataSync.syncCooldown(player);
        }

        // This is read from the held item on every tick, so switching items mid-swing changes
        // which type the hit uses.
        DefaultedAttackType type = WeaponRegistry.getType(AttackHelper.getHeldItem(player));
        String attackType = AttackTypeData.getType(player);

        if (SwingData.getSwing(player) > 0) {
            // A result of 0 from removeSwing marks the swing's last tick, and the hit runs only
            // then.
            if (SwingData.removeSwing((IEntityDataSaver) player) == 0) hit(type, attackType, client);
        } else if (attackType.equals(type.getInAirName()) && player.method_24828()) {
            class_2540 data = PacketByteBufs.create();
            data.writeInt(ShatterC2SPacket.RADIUS);
            ClientPlayNetworking.send(ModMessages.SHATTER_ID, data);
            AttackTypeData.setType(player, "");
            DataSync.syncType(player);
        }
    }

    /**
     * A regular or strong hit advances the combo, wrapping after that list's last step.
     */
    private static void hit(DefaultedAttackType type, String attackType, class_310 client) {
        class_1657 player = client.field_1724;

        if (attackType.equals(type.getName())) {
            ClientAttackHelper.performAttack(type, client);
            // The argument is the list's last index, where the combo wraps.
            ComboData.addCombo((IEntityDataSaver) player, type.getComboStates().size() - 1);
            DataSync.syncCombo(player);
        } else if (attackType.equals(type.getStrongName())) {
            ClientAttackHelper.performStrongAttack(type, client);
            ComboData.addCombo((IEntityDataSaver) player, type.getStrongComboStates().size() - 1);
            DataSync.syncCombo(player);
        } else if (attackType.equals(type.getJumpingName())) {
            ClientAttackHelper.performJumpingAttack(type, client);
        } else if (attackType.equals(type.getInAirName())) {
            ClientAttackHelper.performInAirAttack(type, client);
        }
    }

    /**
     * Plays the trick animation on the player and has the server relay it to those tracking the
     * player.
     */
    public static void performTrick(class_1657 player) {
        AnimationPlayer.play(player, "trick");

        class_2540 data = PacketByteBufs.create();
        data.method_10814("trick");
        data.writeInt(player.method_5628());
        // The order must match what AnimationSyncC2SPacket reads: the name, the entity id, then
        // the float 1.
        data.writeFloat(1);
        ClientPlayNetworking.send(ModMessages.ANIMATION_SYNC_ID, data);
    }
}
