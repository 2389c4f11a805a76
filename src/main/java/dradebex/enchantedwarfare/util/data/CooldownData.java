/*
 * Keeps a player's cooldown under the key "cooldown" in persistent data, held between 0 and 100.
 * Unlike the combo counter, progress stops at 100 instead of wrapping. No method here syncs, so
 * callers send the value with DataSync.syncCooldown.
 */
package dradebex.enchantedwarfare.util.data;

import dradebex.enchantedwarfare.util.logic.MathHelper;

import net.minecraft.class_1657;
import net.minecraft.class_2487;

public class CooldownData {
    public static int progressCooldown(IEntityDataSaver player, int amount) {
        class_2487 nbt = player.getPersistentData();
        int cooldown = nbt.method_10550("cooldown");
        // A cooldown of 95 plus 10 gives 100. Reaching 100 exactly also takes this branch.
        if (cooldown+amount >= 100) {
            cooldown = 100;
        } else {
            cooldown += amount;
        }

        nbt.method_10569("cooldown", cooldown);
        return cooldown;
    }

    public static int regressCooldown(IEntityDataSaver player, int amount) {
        class_2487 nbt = player.getPersistentData();
        int cooldown = nbt.method_10550("cooldown");
        // A cooldown of 3 minus 5 gives 0.
        if (cooldown-amount < 0) {
            cooldown = 0;
        } else {
            cooldown -= amount;
        }

        nbt.method_10569("cooldown", cooldown);
        return cooldown;
    }

    public static int resetCooldown(IEntityDataSaver player) {
        return setCooldown(player, 0);
    }

    /**
     * Values outside 0 to 100 are bounded by MathHelper.clamp before they are stored.
     */
    public static int setCooldown(IEntityDataSaver player, int amount) {
        class_2487 nbt = player.getPersistentData();
        int cooldown = MathHelper.clamp(amount, 0, 100);

        nbt.method_10569("cooldown", cooldown);
        return cooldown;
    }

    public static int addCooldown(IEntityDataSaver player) {
        return progressCooldown(player, 1);
    }

    public static int removeCooldown(IEntityDataSaver player) {
        return regressCooldown(player, 1);
    }

    public static int getCooldown(IEntityDataSaver player) {
        return player.getPersistentData().method_10550("cooldown");
    }

    public static int getCooldown(class_1657 player) {
        return getCooldown((IEntityDataSaver) player);
    }
}
