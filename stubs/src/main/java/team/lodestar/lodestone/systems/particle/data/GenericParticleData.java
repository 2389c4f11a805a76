// Stand-in for Lodestone's GenericParticleData and its builder.
package team.lodestar.lodestone.systems.particle.data;

public class GenericParticleData {
    public final float[] values;

    private GenericParticleData(float... values) { this.values = values; }
    public static GenericParticleData create(float start, float end) { return new GenericParticleData(start, end); }

    public static GenericParticleData create(float start, float middle, float end) {
        return new GenericParticleData(start, middle, end);
    }

    /**
     * Returns itself, while Lodestone's create returns a separate builder.
     */
    public GenericParticleData build() { return this; }
}
