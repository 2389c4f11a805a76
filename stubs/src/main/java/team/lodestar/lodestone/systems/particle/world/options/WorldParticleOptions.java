// Stand-in for Lodestone's WorldParticleOptions.
package team.lodestar.lodestone.systems.particle.world.options;

import net.minecraft.class_2394;

public class WorldParticleOptions implements class_2394 {
}
