/*
 * Lets a player pick up a stuck projectile by entity id. On the server thread it checks the
 * projectile, puts the projectile's item form in the player's inventory and marks the projectile
 * for removal.
 */
package dradebex.enchantedwarfare.networking.packet;

import dradebex.enchantedwarfare.mixin.projectiles.PersistentProjectileEntityAccessor;
import dradebex.enchantedwarfare.util.InGroundProjectileEntity;
import dradebex.enchantedwarfare.util.ScheduledProjectileEntity;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_1665;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public class PickupProjectileC2SPacket {

    public static void receive(MinecraftServer server, class_3222 player, class_3244 handler,
                               class_2540 buf, PacketSender responseSender) {
        // Read outside server.execute so the queued task holds only the int.
        int id = buf.readInt();

        server.execute(() -> {
            // Only a projectile stuck in the ground, not yet picked up, within the 6 blocks the game's
            // server lets a player reach an entity
            if (player.method_51469().method_8469(id) instanceof class_1665 target && ((InGroundProjectileEntity) target).warfare$inGround()
                    && !((ScheduledProjectileEntity) target).warfare$isScheduledForDeath()
                    && player.method_19538().method_1022(target.method_19538()) < 6){
                // The item is given first and the flag set after, so a repeated packet for the
                // same id fails the scheduled-for-death check and gives nothing. The distance test
                // is strict: 5.9 blocks passes, 6.0 does not.
                player.method_31548().method_7394(((PersistentProjectileEntityAccessor) target).asItemStack());
                ((ScheduledProjectileEntity) target).warfare$setScheduledForDeath(true);
            }
        });
    }
}
