/*
 * Keeps a player's combo counter under the key "combo" in persistent data. progress wraps to 0,
 * regress floors at 0, and set bounds the value with MathHelper.clamp. Only clamp sends the new
 * value through DataSync, and every other method changes local data alone.
 */
package dradebex.enchantedwarfare.util.data;

import dradebex.enchantedwarfare.util.logic.MathHelper;

import net.minecraft.class_1657;
import net.minecraft.class_2487;

public class ComboData {
    /**
     * Pulls a combo down to the last valid index for a sequence of the given size. With size 3 and
     * a stored combo of 5, it stores 2, syncs it and returns 2. A combo already within range is
     * returned unchanged and is not synced.
     */
    public static int clamp(class_1657 user, int size) {
        if (size-1 < getCombo(user)) {
            int combo = setCombo((IEntityDataSaver) user, size - 1, size - 1);
            DataSync.syncCombo(user);
            return combo;
        }
        return getCombo(user);
    }

    public static int progressCombo(IEntityDataSaver player, int amount, int max) {
        class_2487 nbt = player.getPersistentData();
        int combo = nbt.method_10550("combo");
        // The counter wraps to 0 instead of stopping at max. With max 3, a combo of 3 plus 1
        // becomes 0, and a combo of 2 plus 3 also becomes 0, not 1.
        if (combo+amount > max) {
            combo = 0;
        } else {
            combo += amount;
        }

        nbt.method_10569("combo", combo);
        return combo;
    }

    public static int regressCombo(IEntityDataSaver player, int amount) {
        class_2487 nbt = player.getPersistentData();
        int combo = nbt.method_10550("combo");
        // With a combo of 1 and an amount of 3, the result is 0.
        if (combo-amount < 0) {
            combo = 0;
        } else {
            combo -= amount;
        }

        nbt.method_10569("combo", combo);
        return combo;
    }

    public static int resetCombo(IEntityDataSaver player) {
        class_2487 nbt = player.getPersistentData();
        nbt.method_10569("combo", 0);
        return 0;
    }

    public static int setCombo(IEntityDataSaver player, int amount, int max) {
        class_2487 nbt = player.getPersistentData();
        int combo = MathHelper.clamp(amount, 0, max);
        nbt.method_10569("combo", combo);
        return combo;
    }

    public static int addCombo(IEntityDataSaver player, int max) {
        return progressCombo(player, 1, max);
    }

    public static int removeCombo(IEntityDataSaver player) {
        return regressCombo(player, 1);
    }

    public static int getCombo(IEntityDataSaver player) {
        return player.getPersistentData().method_10550("combo");
    }

    public static int getCombo(class_1657 player) {
        return getCombo((IEntityDataSaver) player);
    }
}
