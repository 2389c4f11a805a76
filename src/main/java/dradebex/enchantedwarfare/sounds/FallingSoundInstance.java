/*
 * Ties a sound to the player. Each method_16896 call copies the player's position into field_5439,
 * field_5450 and field_5449. It also adds to tickCount on calls where player.method_24828() is
 * true, without ever resetting it. The sound stops once player.method_31481() is true or the count
 * passes 20.
 */
package dradebex.enchantedwarfare.sounds;

import net.minecraft.class_1101;
import net.minecraft.class_1113;
import net.minecraft.class_1657;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;

public class FallingSoundInstance extends class_1101 {
    private final class_1657 player;
    private int tickCount;

    public FallingSoundInstance(class_1657 user) {
        super(class_3417.field_14572, class_3419.field_15248, class_1113.method_43221());
        this.player = user;
        this.field_5446 = true;
        this.field_5451 = 0;
    }

    @Override
    public void method_16896() {
        if (player.method_24828()) {
            tickCount++;
        }

        if (player.method_31481() || tickCount > 20) {
            this.method_24876();
            return;
        }

        field_5439 = (float)player.method_23317();
        field_5450 = (float)player.method_23318();
        field_5449 = (float)player.method_23321();

        float verticalSpeed = class_3532.method_15379((float)player.method_18798().method_10214());

        // Example: a vertical speed of 3.0 at tickCount 4 gives 1.5 - 4 = -2.5, and field_5441
        // becomes 0.2.
        field_5442 = verticalSpeed / 2.0F - tickCount;
        field_5441 = tickCount / 20.0F;
    }
}
