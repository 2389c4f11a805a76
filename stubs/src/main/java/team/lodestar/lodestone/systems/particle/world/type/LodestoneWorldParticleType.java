// Stand-in for Lodestone's LodestoneWorldParticleType.
package team.lodestar.lodestone.systems.particle.world.type;

import net.minecraft.class_2396;
import net.minecraft.class_4002;
import net.minecraft.class_707;
import team.lodestar.lodestone.systems.particle.world.options.WorldParticleOptions;

public class LodestoneWorldParticleType extends class_2396<WorldParticleOptions> {
    public static class Factory implements class_707<WorldParticleOptions> {
        /**
         * Ignores sprites, while Lodestone's factory draws particles with them.
         */
        public Factory(class_4002 sprites) {
        }
    }
}
