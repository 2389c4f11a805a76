package dradebex.enchantedwarfare;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import dradebex.enchantedwarfare.networking.ModMessages;
import dradebex.enchantedwarfare.particle.WarfareParticleRegistry;
import dradebex.enchantedwarfare.registries.ModSounds;
import dradebex.enchantedwarfare.registries.WeaponRegistry;

import net.fabricmc.api.ModInitializer;

/**
 * The mod's common start, named as "main" in fabric.mod.json.
 */
public class EnchantedWarfare implements ModInitializer {
    /**
     * Logs under the name "warfare", the same namespace as the mod's packet, particle and sound
     * ids.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger("warfare");

    /**
     * Registers the sounds, the weapon types, the ring particle and the packets the server receives.
     */
    @Override
    public void onInitialize() {
        ModSounds.initialize();
        WeaponRegistry.initialize();
        // The ring type is registered on both sides; the client factory in EnchantedWarfareClient
        // refers to this same instance.
        WarfareParticleRegistry.registerParticles();
        ModMessages.registerC2SPackets();
    }
}
