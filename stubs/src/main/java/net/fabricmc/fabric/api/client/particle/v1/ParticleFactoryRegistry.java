// Stand-in for Fabric API's ParticleFactoryRegistry.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_4002;
import net.minecraft.class_707;

public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
    public final Map<class_2396<?>, PendingParticleFactory<?>> factories = new HashMap<>();

    public static ParticleFactoryRegistry getInstance() { return INSTANCE; }

    public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> constructor) {
        // Only records the factory; Fabric hands it on to the game's particle manager.
        factories.put(type, constructor);
    }

    public interface PendingParticleFactory<T extends class_2394> {
        class_707<T> create(class_4002 provider);
    }
}
