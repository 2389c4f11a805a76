/*
 * Builds three class_3414 constants when the class loads, each through registerSound, which makes
 * a class_2960 in the "warfare" namespace and passes it with class_3414.method_47908 of itself to
 * class_2378.method_10230. initialize only logs, but calling it runs those static initializers.
 */
package dradebex.enchantedwarfare.registries;

import dradebex.enchantedwarfare.EnchantedWarfare;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {
    private ModSounds() {}

    public static final class_3414 SLASH = registerSound("slash");
    public static final class_3414 SWOOSH = registerSound("swoosh");
    public static final class_3414 PARRY = registerSound("parry");

    private static class_3414 registerSound(String id) {
        class_2960 identifier = new class_2960("warfare", id);

        return class_2378.method_10230(class_7923.field_41172, identifier, class_3414.method_47908(identifier));
    }

    public static void initialize() {
        EnchantedWarfare.LOGGER.info("Registering sounds for warfare");
    }
}
