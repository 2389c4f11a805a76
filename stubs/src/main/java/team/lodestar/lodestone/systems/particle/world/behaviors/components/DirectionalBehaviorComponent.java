// Stand-in for Lodestone's DirectionalBehaviorComponent.
package team.lodestar.lodestone.systems.particle.world.behaviors.components;

import net.minecraft.class_243;

public class DirectionalBehaviorComponent {
    public final class_243 direction;

    public DirectionalBehaviorComponent(class_243 direction) { this.direction = direction; }
}
