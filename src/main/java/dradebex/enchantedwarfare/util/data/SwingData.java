/*
 * Keeps a player's swing progress under the key "swing_progress" in persistent data, held between
 * 0 and 100. progress caps at 100 and regress floors at 0. Nothing here syncs, so
 * DataSync.syncSwing sends the value.
 */
package dradebex.enchantedwarfare.util.data;

import dradebex.enchantedwarfare.util.logic.MathHelper;

import net.minecraft.class_1657;
import net.minecraft.class_2487;

public class SwingData {
    public static int progressSwing(IEntityDataSaver player, int amount) {
        class_2487 nbt = player.getPersistentData();
        int swingProgress = nbt.method_10550("swing_progress");
        // A swing of 98 plus 5 gives 100, and reaching 100 exactly also lands here.
        if (swingProgress+amount >= 100) {
            swingProgress = 100;
        } else {
            swingProgress += amount;
        }

        nbt.method_10569("swing_progress", swingProgress);
        return swingProgress;
    }

    public static int regressSwing(IEntityDataSaver player, int amount) {
        class_2487 nbt = player.getPersistentData();
        int swingProgress = nbt.method_10550("swing_progress");
        // A swing of 2 minus 4 gives 0.
        if (swingProgress-amount < 0) {
            swingProgress = 0;
        } else {
            swingProgress -= amount;
        }

        nbt.method_10569("swing_progress", swingProgress);
        return swingProgress;
    }

    public static int resetSwing(IEntityDataSaver player) {
        return setSwing(player, 0);
    }

    /**
     * The amount is bounded to 0 to 100 by MathHelper.clamp before it is stored, and the stored
     * value is returned.
     */
    public static int setSwing(IEntityDataSaver player, int amount) {
        class_2487 nbt = player.getPersistentData();
        int swingProgress = MathHelper.clamp(amount, 0, 100);

        nbt.method_10569("swing_progress", swingProgress);
        return swingProgress;
    }

    /**
     * Each call adds one step, so from 0 it takes 100 calls to reach the cap.
     */
    public static int addSwing(IEntityDataSaver player) {
        return progressSwing(player, 1);
    }

    public static int removeSwing(IEntityDataSaver player) {
        return regressSwing(player, 1);
    }

    public static int getSwing(IEntityDataSaver player) {
        return player.getPersistentData().method_10550("swing_progress");
    }

    public static int getSwing(class_1657 player) {
        return getSwing((IEntityDataSaver) player);
    }
}
