/*
 * Checks the rules behind the weapon attack types without playing an attack.
 * WeaponRegistry.getType is tried on items registered under chosen ids and on bare items of
 * several classes. SWORD's combo, super-attack and jump checks are read after ComboData,
 * CooldownData and movement calls change client one's player in an Example game.
 */
package dradebex.enchantedwarfare;

import static dradebex.enchantedwarfare.util.logic.attack.type.AttackTypes.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import dradebex.enchantedwarfare.registries.WeaponRegistry;
import dradebex.enchantedwarfare.util.data.ComboData;
import dradebex.enchantedwarfare.util.data.CooldownData;
import dradebex.enchantedwarfare.util.data.IEntityDataSaver;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1810;
import net.minecraft.class_1819;
import net.minecraft.class_1829;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_746;
import net.minecraft.class_7923;

class AttackModelTest {
    /**
     * Registers the item under the given id in the game's item registry and returns what
     * registration returns, so getType can see the id.
     */
    static class_1792 item(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(id), item);
    }

    @Test
    void weaponTypeTakesTheIdThenTheItemClassThenGlove() {
        // A class_1829 gives SWORD when bare but SCYTHE under the arsenal:scythe id, so the id is
        // checked before the class.
        assertSame(SCYTHE, WeaponRegistry.getType(item("arsenal:scythe", new class_1829())));
        // A plain class_1792 gives GLOVE when bare but KATANA under this id.
        assertSame(KATANA, WeaponRegistry.getType(item("weaponworks:netherite_katana", new class_1792())));
        assertSame(SWORD, WeaponRegistry.getType(new class_1829()));
        assertSame(SHIELD, WeaponRegistry.getType(new class_1819()));
        assertSame(PICKAXE, WeaponRegistry.getType(new class_1810()));
        assertSame(SCYTHE, WeaponRegistry.getType(new class_1794()));
        assertSame(GLOVE, WeaponRegistry.getType(new class_1792()));
    }

    @Test
    void currentComboStateFollowsAndClampsTheCombo() {
        Example game = new Example("minecraft:iron_sword");
        class_746 player = game.one.field_1724;
        // Combo 1 selects state 1 of SWORD's combo list.
        ComboData.setCombo((IEntityDataSaver) player, 1, 9);
        assertSame(SWORD.getComboStates().get(1), SWORD.getCurrentComboState(player));
        // Combo 7 lands on state 2, and the server's player then reads combo 2, so the stored
        // combo itself is cut down and not only the lookup.
        ComboData.setCombo((IEntityDataSaver) player, 7, 9);
        assertSame(SWORD.getComboStates().get(2), SWORD.getCurrentComboState(player));
        assertEquals(2, ComboData.getCombo((class_1657) game.server.world.method_8469(game.player)));
        // At combo 2 the jumping lookup still gives its first state.
        assertSame(SWORD.getJumpingComboStates().get(0), SWORD.getCurrentJumpingComboState(player));
    }

    @Test
    void superAttackNeedsSneakingAndNoCooldownAndJumpingNeedsRising() {
        class_746 player = new Example("minecraft:iron_sword").one.field_1724;
        // Example's player starts without sneaking, so there is no super attack yet.
        assertFalse(SWORD.superAttack(player));
        player.setSneaking(true);
        assertTrue(SWORD.superAttack(player));
        // A cooldown of 3 blocks the super attack even while sneaking.
        CooldownData.setCooldown((IEntityDataSaver) player, 3);
        assertFalse(SWORD.superAttack(player));

        // Rising at 0.3 is not a jump while the ground flag that Example set with
        // method_24830(true) is still on.
        player.method_18800(0, 0.3, 0);
        assertFalse(SWORD.jumping(player));
        // Clearing that flag makes the same upward speed count as a jump.
        player.method_24830(false);
        assertTrue(SWORD.jumping(player));
        // Falling at -0.3 is not a jump but still counts as in the air.
        player.method_18800(0, -0.3, 0);
        assertFalse(SWORD.jumping(player));
        assertTrue(SWORD.inAir(player));
    }
}
