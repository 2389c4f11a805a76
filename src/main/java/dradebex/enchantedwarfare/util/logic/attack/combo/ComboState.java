package dradebex.enchantedwarfare.util.logic.attack.combo;

import net.minecraft.class_243;
import net.minecraft.class_3414;

/**
 * One step of an attack. The velocity is a push with y up and z forward (x unused); a step with no
 * push holds the shared Vec3d zero constant, which callers compare by reference. The bounding box
 * size is width, height, depth; the attack time is in ticks.
 */
public record ComboState(String animation, class_3414 attackSound, class_243 velocity, float attackSpeed,
                         int attackTime, class_243 boundingBox, boolean spinning, double attackRange,
                         double attackAngle) {
    public String getAnimation() { return animation; }
    public class_3414 getAttackSound() { return attackSound; }
    /**
     * Compared by reference to the shared zero constant, so a freshly made zero vector still
     * counts as a push.
     */
    public class_243 getVelocity() { return velocity; }
    public float getAttackSpeed() { return attackSpeed; }
    /**
     * In ticks; AttackTypes caps the strong step at 20.
     */
    public int getAttackTime() { return attackTime; }
    public class_243 getBoundingBox() { return boundingBox; }
    /**
     * A spinning step's box stays centred on the player instead of being pushed forward.
     */
    public boolean isSpinning() { return spinning; }
    /**
     * Compared against the distance from the eyes to the target's box.
     */
    public double getAttackRange() { return attackRange; }
    /**
     * Full angle in degrees; targets count within half of it either side of the look direction.
     */
    public double getAttackAngle() { return attackAngle; }
}
