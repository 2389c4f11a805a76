/*
 * Stores and reads a player's attack type string under the key "attack_type" in its persistent
 * data. The class_1657 overloads cast to IEntityDataSaver, so the player must implement it.
 */
package dradebex.enchantedwarfare.util.data;

import net.minecraft.class_1657;
import net.minecraft.class_2487;

public class AttackTypeData {
    /**
     * Returns the value it was given, so a caller can store and use it in one expression.
     */
    public static String setType(IEntityDataSaver player, String value) {
        class_2487 nbt = player.getPersistentData();
        nbt.method_10582("attack_type", value);

        return value;
    }

    public static String setType(class_1657 player, String value) {
        return setType((IEntityDataSaver) player, value);
    }

    public static String getType(IEntityDataSaver player) {
        return player.getPersistentData().method_10558("attack_type");
    }

    public static String getType(class_1657 player) {
        return getType((IEntityDataSaver) player);
    }
}
