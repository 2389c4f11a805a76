/*
 * Builds each weapon's attack type from a few numbers: step count, step time in ticks, hitbox
 * width, range and angle, plus whether it is two-handed and whether its strong attack spins.
 * create derives the regular, strong and jumping combo steps from these, so tuning a weapon means
 * editing its single line.
 */
package dradebex.enchantedwarfare.util.logic.attack.type;

import java.util.ArrayList;
import java.util.List;

import dradebex.enchantedwarfare.registries.ModSounds;
import dradebex.enchantedwarfare.util.logic.attack.combo.ComboState;

import net.minecraft.class_243;

/**
 * The built-in attack types. Animations are shared by hand count, so every one-handed type plays
 * the "one_handed_" set and every two-handed type the "two_handed_" set.
 */
public class AttackTypes {
    /**
     * Sword: three 8-tick steps with 2.5 × 1.5 × 3.5 boxes and 120°. Its strong step gets reach 4,
     * 14 ticks and a 3.75 × 1.5 × 4 box.
     */
    public static final DefaultedAttackType SWORD = create("sword", false, 3, 8, 2.5, 3.5, 120, false);
    public static final DefaultedAttackType KATANA = create("katana", false, 3, 7, 2.5, 4, 150, false);
    public static final DefaultedAttackType KNIFE = create("knife", false, 3, 5, 1.5, 3, 90, false);
    public static final DefaultedAttackType AXE = create("axe", false, 2, 10, 2, 3.5, 100, false);
    public static final DefaultedAttackType PICKAXE = create("pickaxe", false, 2, 10, 1.5, 3.5, 90, false);
    public static final DefaultedAttackType SHIELD = create("shield", false, 2, 9, 2, 3, 90, false);
    public static final DefaultedAttackType GLOVE = create("glove", false, 3, 6, 1.5, 3, 90, false);
    public static final DefaultedAttackType BIG_SWORD = create("big_sword", true, 3, 14, 3.5, 4.5, 160, false);
    public static final DefaultedAttackType BIG_AXE = create("big_axe", true, 2, 16, 3, 4.5, 180, false);
    /**
     * The hammer's strong time would be 18 + 6 = 24 ticks, but the cap holds it at 20.
     */
    public static final DefaultedAttackType HAMMER = create("hammer", true, 2, 18, 3, 4, 120, false);
    /**
     * Only the scythe spins: its reach of 5 is doubled to a 10 × 2 × 10 box around the player,
     * covering the full 360°.
     */
    public static final DefaultedAttackType SCYTHE = create("scythe", true, 3, 14, 4, 4.5, 200, true);
    public static final DefaultedAttackType SPEAR = create("spear", true, 3, 12, 1.5, 5, 90, false);

    /**
     * Regular steps share time, width, range and angle, and every second one pushes forward. The
     * strong step lasts longer and reaches further, or spins in a box around the player.
     */
    private static DefaultedAttackType create(String name, boolean twoHanded, int steps, int time, double width,
                                              double range, double angle, boolean spinningStrong) {
        String prefix = twoHanded ? "two_handed_" : "one_handed_";
        // Two-handed steps play slower, 0.8 against 1.2, and get a taller box.
        float speed = twoHanded ? 0.8f : 1.2f;
        double height = twoHanded ? 2 : 1.5;
        List<ComboState> regular = new ArrayList<>();
        for (int i = 0; i < steps; i++) {
            // Odd indices push 0.3 forward, so a three-step combo pushes on its second step only.
            // The other steps must use the shared zero constant, which callers compare by
            // reference, not a new zero vector.
            regular.add(new ComboState(prefix + "swing_" + (i + 1), ModSounds.SLASH,
                    i % 2 == 1 ? new class_243(0, 0, 0.3) : class_243.field_1353, speed, time,
                    new class_243(width, height, range), false, range, angle));
        }
        double reach = range + 0.5, strongDepth = spinningStrong ? reach * 2 : reach;
        ComboState strong = new ComboState(prefix + (spinningStrong ? "spin" : "strong"), ModSounds.SWOOSH,
                new class_243(0, 0.2, 0.6), speed, Math.min(time + 6, 20),
                new class_243(spinningStrong ? strongDepth : width * 1.5, height, strongDepth), spinningStrong, reach,
                spinningStrong ? 360 : angle);
        // The jumping step pushes 0.6 up and 0.2 forward, hits all round and has a box one block
        // taller.
        ComboState jumping = new ComboState(prefix + "jumping", ModSounds.SWOOSH, new class_243(0, 0.6, 0.2), speed,
                time, new class_243(width, height + 1, range), false, range, 360);
        return new DefaultedAttackType(name, twoHanded, regular, List.of(strong), List.of(jumping));
    }
}
