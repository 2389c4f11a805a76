package dradebex.enchantedwarfare;

import dradebex.enchantedwarfare.networking.ModMessages;
import dradebex.enchantedwarfare.particle.WarfareParticleRegistry;
import dradebex.enchantedwarfare.util.logic.attack.AttackHandler;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.client.player.ClientPreAttackCallback;

/**
 * The mod's client start, named as "client" in fabric.mod.json.
 */
@Environment(EnvType.CLIENT)
public class EnchantedWarfareClient implements ClientModInitializer {
    /**
     * Client ticks still to skip after a parry; the client tick mixin counts them down.
     */
    public static int freezeFrames;

    /**
     * Registers the packets the client receives and the ring particle's factory, and hands attack
     * clicks and client ticks to AttackHandler.
     */
    @Override
    public void onInitializeClient() {
        // These receivers are registered on the client only. The server side registers its own in
        // EnchantedWarfare.
        ModMessages.registerS2CPackets();
        WarfareParticleRegistry.registerFactories();
        // A true return cancels vanilla's attack, and AttackHandler.onAttack always returns true,
        // so every attack click goes through the mod.
        ClientPreAttackCallback.EVENT.register(AttackHandler::onAttack);
        ClientTickEvents.END_CLIENT_TICK.register(AttackHandler::tick);
    }
}
