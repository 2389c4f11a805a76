// Stand-in for Lodestone's WorldParticleBuilder: keeps its settings, and spawning adds it to the world's particles.
package team.lodestar.lodestone.systems.particle.builder;

import net.minecraft.class_1937;
import net.minecraft.class_2396;
import net.minecraft.class_243;
import team.lodestar.lodestone.systems.particle.data.GenericParticleData;
import team.lodestar.lodestone.systems.particle.data.color.ColorParticleData;
import team.lodestar.lodestone.systems.particle.data.spin.SpinParticleData;
import team.lodestar.lodestone.systems.particle.world.behaviors.components.DirectionalBehaviorComponent;

public class WorldParticleBuilder {
    public final class_2396<?> type;
    public int lifetime;
    public GenericParticleData scale, transparency;
    public ColorParticleData color;
    public SpinParticleData spin;
    public boolean noClip;
    public DirectionalBehaviorComponent behavior;
    public double randomOffset;
    public float friction;
    public class_243 position;

    private WorldParticleBuilder(class_2396<?> type) { this.type = type; }
    public static WorldParticleBuilder create(class_2396<?> type) { return new WorldParticleBuilder(type); }

    public WorldParticleBuilder setLifetime(int lifetime) {
        this.lifetime = lifetime;
        return this;
    }

    public WorldParticleBuilder setScaleData(GenericParticleData scale) {
        this.scale = scale;
        return this;
    }

    public WorldParticleBuilder setTransparencyData(GenericParticleData transparency) {
        this.transparency = transparency;
        return this;
    }

    public WorldParticleBuilder setColorData(ColorParticleData color) {
        this.color = color;
        return this;
    }

    public WorldParticleBuilder setSpinData(SpinParticleData spin) {
        this.spin = spin;
        return this;
    }

    public WorldParticleBuilder setNoClip(boolean noClip) {
        this.noClip = noClip;
        return this;
    }

    public WorldParticleBuilder setBehavior(DirectionalBehaviorComponent behavior) {
        this.behavior = behavior;
        return this;
    }

    public WorldParticleBuilder setRandomOffset(double randomOffset) {
        this.randomOffset = randomOffset;
        return this;
    }

    public WorldParticleBuilder setFrictionStrength(float friction) {
        this.friction = friction;
        return this;
    }

    /**
     * Only stores the position and adds the builder to the world's particle list, while
     * Lodestone's builder applies the random offset and motion and adds a real particle to the
     * world.
     */
    public WorldParticleBuilder spawn(class_1937 world, double x, double y, double z) {
        position = new class_243(x, y, z);
        world.particles.add(this);
        return this;
    }
}
