/*
 * Checks that the sword's hit box, built from player one's eye position and look direction,
 * reaches only entities inside it. Entities are placed around player one at (0, 64, 0), and
 * ClientAttackHelper is called directly, with no clicks or ticks.
 */
package dradebex.enchantedwarfare;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import dradebex.enchantedwarfare.util.hitbox.OrientedBoundingBox;
import dradebex.enchantedwarfare.util.logic.attack.ClientAttackHelper;
import dradebex.enchantedwarfare.util.logic.attack.type.AttackTypes;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_746;

class HitFindingTest {
    @Test
    void swingHitsOnlyWhatIsInFrontWithinRangeAndAngle() {
        Example game = new Example("minecraft:iron_sword");
        // One entity 2 blocks behind and one off to the side at (1, 64, 0.3); only the target at
        // (0, 64, 2) may be hit.
        class_1297 behind = game.spawn(class_1309::new, 0, 64, -2);
        class_1297 beside = game.spawn(class_1309::new, 1, 64, 0.3);
        ClientAttackHelper.performAttack(AttackTypes.SWORD, game.one);
        assertEquals(1, game.target.hits);
        assertEquals(0, behind.hits + beside.hits);

        class_746 player = game.one.field_1724;
        // A box built by hand from the current combo state and pushed 1.75 along its z axis, with
        // updateVertex called before use.
        OrientedBoundingBox obb = new OrientedBoundingBox(player.method_33571(), AttackTypes.SWORD.getCurrentComboState(player).getBoundingBox(), 0, 0)
                .offsetAlongAxisZ(1.75);
        obb.updateVertex();
        // Hitting the same target again this way leaves its count at 1.
        ClientAttackHelper.doDamage(AttackTypes.SWORD, game.one, 1, obb);
        assertEquals(1, game.target.hits);
    }

    @Test
    void boxFollowsTheLookDirection() {
        Example game = new Example("minecraft:iron_sword");
        class_1297 west = game.spawn(class_1309::new, -2, 64, 0);
        // Turning by 90 with method_36456 makes the swing reach the entity at x −2 and miss the
        // target at z 2.
        game.one.field_1724.method_36456(90);
        ClientAttackHelper.performAttack(AttackTypes.SWORD, game.one);
        assertEquals(1, west.hits);
        assertEquals(0, game.target.hits);
    }
}
