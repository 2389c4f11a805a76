package dradebex.enchantedwarfare.util.vfx;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;

/**
 * Shows the ground breaking around a point without breaking it.
 */
public class BlockShatter {
    /**
     * Sends the block-broken world event (2001: particles and sound of the block's state) for each
     * non-air block of the layer under the centre within the radius. The blocks stay.
     */
    public static void shatter(class_1937 world, class_243 center, int radius) {
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                // Circle test on the offsets: radius 2 covers 13 columns and drops corners such as
                // (2, 1).
                if (x * x + z * z > radius * radius) continue;
                // The block one layer below the centre, taken from double coordinates.
                class_2338 pos = class_2338.method_49637(center.field_1352 + x, center.field_1351 - 1, center.field_1350 + z);
                class_2680 state = world.method_8320(pos);
                if (!state.method_26215()) world.method_20290(2001, pos, class_2248.method_9507(state));
            }
        }
    }
}
