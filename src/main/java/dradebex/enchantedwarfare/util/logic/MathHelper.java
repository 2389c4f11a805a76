package dradebex.enchantedwarfare.util.logic;

public class MathHelper {
    /**
     * Keeps the value between min and max, inclusive; e.g. clamp(150, 0, 100) gives 100.
     */
    public static int clamp(int value, int min, int max) {
        // If min exceeds max, the result is min.
        return Math.max(min, Math.min(max, value));
    }
}
