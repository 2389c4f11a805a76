package dradebex.enchantedwarfare.particle;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import team.lodestar.lodestone.systems.particle.world.type.LodestoneWorldParticleType;

/**
 * Holds the mod's particle types.
 */
public class WarfareParticleRegistry {
    /**
     * One instance serves both the registry entry and the client factory, so both must use this
     * field.
     */
    public static final LodestoneWorldParticleType RING_PARTICLE = new LodestoneWorldParticleType();

    /**
     * Registers the ring particle as "warfare:ring".
     */
    public static void registerParticles() {
        class_2378.method_10230(class_7923.field_41180, new class_2960("warfare", "ring"), RING_PARTICLE);
    }

    /**
     * Client side: the ring is drawn by Lodestone's world particle factory with its sprite.
     */
    public static void registerFactories() {
        // Client only. The type must already be registered by registerParticles.
        ParticleFactoryRegistry.getInstance().register(RING_PARTICLE, LodestoneWorldParticleType.Factory::new);
    }
}
