package dradebex.enchantedwarfare.util.logic.attack.type;

import java.util.List;

import dradebex.enchantedwarfare.util.data.ComboData;
import dradebex.enchantedwarfare.util.data.CooldownData;
import dradebex.enchantedwarfare.util.logic.attack.combo.ComboState;

import net.minecraft.class_1657;

/**
 * A weapon's attack style: a name, whether it is held in both hands, and its regular, strong and
 * jumping combo steps.
 */
public class DefaultedAttackType {
    private final String name;
    private final boolean twoHanded;
    private final List<ComboState> comboStates, strongComboStates, jumpingComboStates;

    public DefaultedAttackType(String name, boolean twoHanded, List<ComboState> comboStates,
                               List<ComboState> strongComboStates, List<ComboState> jumpingComboStates) {
        this.name = name;
        this.twoHanded = twoHanded;
        // The lists are kept as given, not copied; AttackTypes passes a mutable list for the
        // regular steps.
        this.comboStates = comboStates;
        this.strongComboStates = strongComboStates;
        this.jumpingComboStates = jumpingComboStates;
    }

    public String getName() { return name; }
    /**
     * AttackHandler matches the stored attack type against these suffixed names. A type named
     * "sword_strong" would therefore match the sword's strong name.
     */
    public String getStrongName() { return name + "_strong"; }
    public String getJumpingName() { return name + "_jumping"; }
    public String getInAirName() { return name + "_in_air"; }
    public boolean isTwoHanded() { return twoHanded; }

    public List<ComboState> getComboStates() { return comboStates; }
    public List<ComboState> getStrongComboStates() { return strongComboStates; }
    public List<ComboState> getJumpingComboStates() { return jumpingComboStates; }

    /**
     * The step at the player's combo index, pulled into the list's range by ComboData.clamp.
     */
    public ComboState getCurrentComboState(class_1657 player) {
        // The list must not be empty, since get throws for every index then.
        return comboStates.get(ComboData.clamp(player, comboStates.size()));
    }

    public ComboState getCurrentStrongComboState(class_1657 player) {
        return strongComboStates.get(ComboData.clamp(player, strongComboStates.size()));
    }

    public ComboState getCurrentJumpingComboState(class_1657 player) {
        return jumpingComboStates.get(ComboData.clamp(player, jumpingComboStates.size()));
    }

    /**
     * Off the ground, rising or falling.
     */
    public boolean inAir(class_1657 player) {
        return !player.method_24828();
    }

    /**
     * Off the ground and still rising.
     */
    public boolean jumping(class_1657 player) {
        // Velocity y must be above 0. At the peak tick of a jump, the player counts as in air but
        // not jumping.
        return !player.method_24828() && player.method_18798().field_1351 > 0;
    }

    /**
     * Sneaking with no cooldown left.
     */
    public boolean superAttack(class_1657 player) {
        // The cooldown must be exactly 0, the value at which AttackHandler stops counting it down.
        return player.method_5715() && CooldownData.getCooldown(player) == 0;
    }
}
