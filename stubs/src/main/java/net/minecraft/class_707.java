// Stand-in for Minecraft's ParticleFactory (intermediary class_707).
package net.minecraft;

/**
 * Declares no createParticle method, unlike the game's ParticleFactory.
 */
public interface class_707<T extends class_2394> {
}
