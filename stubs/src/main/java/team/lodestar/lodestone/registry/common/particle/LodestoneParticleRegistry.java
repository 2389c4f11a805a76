// Stand-in for Lodestone's LodestoneParticleRegistry.
package team.lodestar.lodestone.registry.common.particle;

import team.lodestar.lodestone.systems.particle.world.type.LodestoneWorldParticleType;

public class LodestoneParticleRegistry {
    public static final LodestoneWorldParticleType STAR_PARTICLE = new LodestoneWorldParticleType();
}
