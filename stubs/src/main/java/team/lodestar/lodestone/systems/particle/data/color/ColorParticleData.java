// Stand-in for Lodestone's ColorParticleData and its builder.
package team.lodestar.lodestone.systems.particle.data.color;

import java.awt.Color;

import team.lodestar.lodestone.systems.easing.Easing;

public class ColorParticleData {
    public final Color start, end;
    public Easing easing;

    private ColorParticleData(Color start, Color end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Returns the data itself, not a separate builder as in Lodestone.
     */
    public static ColorParticleData create(Color start, Color end) { return new ColorParticleData(start, end); }

    public ColorParticleData setEasing(Easing easing) {
        this.easing = easing;
        return this;
    }

    public ColorParticleData build() { return this; }
}
