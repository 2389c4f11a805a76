/*
 * Names the mod's eight packet channels and binds each one to its receiver. Clients send on all
 * eight. The server answers on three of them (swing, animation and velocity), reusing the same id,
 * so each of those C2S receivers shares a channel with its S2C twin. registerC2SPackets runs from
 * the common initializer and registerS2CPackets from the client one, each before any packet can
 * arrive.
 */
package dradebex.enchantedwarfare.networking;

import dradebex.enchantedwarfare.networking.packet.AnimationStartS2CPacket;
import dradebex.enchantedwarfare.networking.packet.AnimationSyncC2SPacket;
import dradebex.enchantedwarfare.networking.packet.AttackStartC2SPacket;
import dradebex.enchantedwarfare.networking.packet.AttackStartS2CPacket;
import dradebex.enchantedwarfare.networking.packet.DislocateProjectileC2SPacket;
import dradebex.enchantedwarfare.networking.packet.IntDataSyncC2SPacket;
import dradebex.enchantedwarfare.networking.packet.PickupProjectileC2SPacket;
import dradebex.enchantedwarfare.networking.packet.ShatterC2SPacket;
import dradebex.enchantedwarfare.networking.packet.StringDataSyncC2SPacket;
import dradebex.enchantedwarfare.networking.packet.VelocitySyncC2SPacket;
import dradebex.enchantedwarfare.networking.packet.VelocitySyncS2CPacket;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;

/**
 * The mod's packet ids, and the registration of each packet's receiver.
 */
public class ModMessages {
    /**
     * Every id sits in the "warfare" namespace, and a sender's id must match the receiver's
     * exactly, or the packet finds no handler.
     */
    public static final class_2960 STRING_DATA_SYNC_ID = new class_2960("warfare", "string_data_sync");
    public static final class_2960 INT_DATA_SYNC_ID = new class_2960("warfare", "int_data_sync");
    public static final class_2960 SWING_SYNC_ID = new class_2960("warfare", "swing_sync");
    /**
     * performTrick writes the animation name, the player's entity id and a float, for example
     * "trick", the id and 1.
     */
    public static final class_2960 ANIMATION_SYNC_ID = new class_2960("warfare", "animation_sync");
    public static final class_2960 VELOCITY_SYNC_ID = new class_2960("warfare", "velocity_sync");
    public static final class_2960 DISLOCATE_ID = new class_2960("warfare", "dislocate");
    /**
     * onAttack sends a single int here: the entity id of the stuck projectile under the crosshair.
     */
    public static final class_2960 PICKUP_ID = new class_2960("warfare", "pickup");
    /**
     * Carries one int, ShatterC2SPacket.RADIUS, which AttackHandler.tick sends when the player
     * lands after an in-air attack.
     */
    public static final class_2960 SHATTER_ID = new class_2960("warfare", "shatter");

    /**
     * Server side: the packets clients send.
     */
    public static void registerC2SPackets() {
        // These are global receivers, so every player's connection gets them without any
        // per-player setup.
        ServerPlayNetworking.registerGlobalReceiver(STRING_DATA_SYNC_ID, StringDataSyncC2SPacket::receive);
        ServerPlayNetworking.registerGlobalReceiver(INT_DATA_SYNC_ID, IntDataSyncC2SPacket::receive);
        ServerPlayNetworking.registerGlobalReceiver(SWING_SYNC_ID, AttackStartC2SPacket::receive);
        ServerPlayNetworking.registerGlobalReceiver(ANIMATION_SYNC_ID, AnimationSyncC2SPacket::receive);
        ServerPlayNetworking.registerGlobalReceiver(VELOCITY_SYNC_ID, VelocitySyncC2SPacket::receive);
        ServerPlayNetworking.registerGlobalReceiver(DISLOCATE_ID, DislocateProjectileC2SPacket::receive);
        ServerPlayNetworking.registerGlobalReceiver(PICKUP_ID, PickupProjectileC2SPacket::receive);
        ServerPlayNetworking.registerGlobalReceiver(SHATTER_ID, ShatterC2SPacket::receive);
    }

    /**
     * Client side: the packets the server relays.
     */
    public static void registerS2CPackets() {
        // Only the three shared ids get client receivers. Pickup, shatter, dislocate and the two
        // data syncs travel to the server only.
        ClientPlayNetworking.registerGlobalReceiver(SWING_SYNC_ID, AttackStartS2CPacket::receive);
        ClientPlayNetworking.registerGlobalReceiver(ANIMATION_SYNC_ID, AnimationStartS2CPacket::receive);
        ClientPlayNetworking.registerGlobalReceiver(VELOCITY_SYNC_ID, VelocitySyncS2CPacket::receive);
    }
}
