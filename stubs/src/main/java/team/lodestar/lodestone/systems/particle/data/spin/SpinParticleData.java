// Stand-in for Lodestone's SpinParticleData and its builder.
package team.lodestar.lodestone.systems.particle.data.spin;

import team.lodestar.lodestone.systems.easing.Easing;

public class SpinParticleData {
    public final float start, end;
    public float offset;
    public Easing easing;

    private SpinParticleData(float start, float end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Returns the data itself, while Lodestone returns a builder whose build makes it.
     */
    public static SpinParticleData create(float start, float end) { return new SpinParticleData(start, end); }

    public SpinParticleData setSpinOffset(float offset) {
        this.offset = offset;
        return this;
    }

    public SpinParticleData setEasing(Easing easing) {
        this.easing = easing;
        return this;
    }

    public SpinParticleData build() { return this; }
}
