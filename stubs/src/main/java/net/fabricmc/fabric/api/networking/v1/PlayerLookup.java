// Stand-in for Fabric API's PlayerLookup: the players tracking an entity are the other players in its world.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Collection;

import net.minecraft.class_1297;
import net.minecraft.class_3222;

public final class PlayerLookup {
    public static Collection<class_3222> tracking(class_1297 entity) {
        return entity.method_37908().entities().stream().filter(e -> e instanceof class_3222 && e != entity).map(e -> (class_3222) e).toList();
    }
}
