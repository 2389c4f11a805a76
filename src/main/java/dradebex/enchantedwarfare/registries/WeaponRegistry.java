/*
 * Maps class_2960 keys to DefaultedAttackType values. The static block fills a HashMap through
 * register and registerAllMaterials, and getType(item) reads that map first. If the item has no
 * entry, getType(item) picks a type from instanceof checks on the item's class. Any first use of
 * the class, including initialize or getType, runs the static block, so the preset entries are in
 * place before any lookup.
 */
package dradebex.enchantedwarfare.registries;

import java.util.HashMap;
import java.util.Map;

import dradebex.enchantedwarfare.EnchantedWarfare;
import dradebex.enchantedwarfare.util.logic.attack.type.AttackTypes;
import dradebex.enchantedwarfare.util.logic.attack.type.DefaultedAttackType;

import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1810;
import net.minecraft.class_1819;
import net.minecraft.class_1829;
import net.minecraft.class_1835;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class WeaponRegistry {

    /**
     * This field must stay above the static block, because static initializers run in source order
     * and the block would otherwise call put on a null map. A later register with an equal key
     * replaces the earlier value.
     */
    static Map<class_2960, DefaultedAttackType> registrations = new HashMap<>();

    /**
     * <p>Registers mod weapons to set their attack styles.
     */
    static {
        // Registering only stores a key and does not check that any matching item exists.
        register(new class_2960("arsenal", "scythe"), AttackTypes.SCYTHE);

        // Each registerAllMaterials call adds six entries; this one adds weaponworks keys
        // wooden_scythe through netherite_scythe, all mapped to SCYTHE.
        registerAllMaterials("weaponworks", "scythe", AttackTypes.SCYTHE);
        registerAllMaterials("weaponworks", "warglaive", AttackTypes.KNIFE);

        register(new class_2960("farmersdelight", "flint_knife"), AttackTypes.KNIFE);
        register(new class_2960("farmersdelight", "iron_knife"), AttackTypes.KNIFE);
        register(new class_2960("farmersdelight", "golden_knife"), AttackTypes.KNIFE);
        register(new class_2960("farmersdelight", "diamond_knife"), AttackTypes.KNIFE);
        register(new class_2960("farmersdelight", "netherite_knife"), AttackTypes.KNIFE);

        registerAllMaterials("weaponworks", "greatsword", AttackTypes.BIG_SWORD);

        register(new class_2960("amarite", "amarite_longsword"), AttackTypes.BIG_SWORD);

        register(new class_2960("paladins", "stone_claymore"), AttackTypes.BIG_SWORD);
        register(new class_2960("paladins", "iron_claymore"), AttackTypes.BIG_SWORD);
        register(new class_2960("paladins", "gold_claymore"), AttackTypes.BIG_SWORD);
        register(new class_2960("paladins", "diamond_claymore"), AttackTypes.BIG_SWORD);
        register(new class_2960("paladins", "netherite_claymore"), AttackTypes.BIG_SWORD);
        register(new class_2960("paladins", "ruby_claymore"), AttackTypes.BIG_SWORD);
        register(new class_2960("paladins", "aeternium_claymore"), AttackTypes.BIG_SWORD);

        registerAllMaterials("weaponworks", "halberd", AttackTypes.BIG_AXE);

        register(new class_2960("sleep", "divine_spear"), AttackTypes.SPEAR);

        register(new class_2960("bewitchment", "horned_spear"), AttackTypes.SPEAR);
        register(new class_2960("bewitchment", "scepter"), AttackTypes.SPEAR);
        register(new class_2960("bewitchment", "caduceus"), AttackTypes.SPEAR);

        register(new class_2960("archers", "flint_spear"), AttackTypes.SPEAR);
        register(new class_2960("archers", "iron_spear"), AttackTypes.SPEAR);
        register(new class_2960("archers", "golden_spear"), AttackTypes.SPEAR);
        register(new class_2960("archers", "diamond_spear"), AttackTypes.SPEAR);
        register(new class_2960("archers", "netherite_spear"), AttackTypes.SPEAR);
        register(new class_2960("archers", "aeternium_spear"), AttackTypes.SPEAR);
        register(new class_2960("archers", "ruby_spear"), AttackTypes.SPEAR);

        register(new class_2960("paladins", "acolyte_wand"), AttackTypes.SPEAR);
        register(new class_2960("paladins", "holy_wand"), AttackTypes.SPEAR);
        register(new class_2960("paladins", "diamond_holy_wand"), AttackTypes.SPEAR);
        register(new class_2960("paladins", "netherite_holy_wand"), AttackTypes.SPEAR);
        register(new class_2960("paladins", "holy_staff"), AttackTypes.SPEAR);
        register(new class_2960("paladins", "diamond_holy_staff"), AttackTypes.SPEAR);
        register(new class_2960("paladins", "netherite_holy_staff"), AttackTypes.SPEAR);
        register(new class_2960("paladins", "ruby_holy_staff"), AttackTypes.SPEAR);

        registerAllMaterials("weaponworks", "spear", AttackTypes.SPEAR);

        // Kite shields run from iron to ruby and aeternium, which falls outside the six prefixes
        // registerAllMaterials produces, so each key is written out.
        register(new class_2960("paladins", "iron_kite_shield"), AttackTypes.SHIELD);
        register(new class_2960("paladins", "golden_kite_shield"), AttackTypes.SHIELD);
        register(new class_2960("paladins", "diamond_kite_shield"), AttackTypes.SHIELD);
        register(new class_2960("paladins", "netherite_kite_shield"), AttackTypes.SHIELD);
        register(new class_2960("paladins", "ruby_kite_shield"), AttackTypes.SHIELD);
        register(new class_2960("paladins", "aeternium_kite_shield"), AttackTypes.SHIELD);

        register(new class_2960("betterend", "aeternium_hammer"), AttackTypes.HAMMER);

        register(new class_2960("paladins", "iron_mace"), AttackTypes.HAMMER);
        register(new class_2960("paladins", "golden_mace"), AttackTypes.HAMMER);
        register(new class_2960("paladins", "diamond_mace"), AttackTypes.HAMMER);
        register(new class_2960("paladins", "netherite_mace"), AttackTypes.HAMMER);
        register(new class_2960("paladins", "ruby_mace"), AttackTypes.HAMMER);
        register(new class_2960("paladins", "aeternium_mace"), AttackTypes.HAMMER);

        registerAllMaterials("weaponworks", "hammer", AttackTypes.HAMMER);
        registerAllMaterials("weaponworks", "mace", AttackTypes.HAMMER);
        registerAllMaterials("weaponworks", "rapier", AttackTypes.SWORD);

        registerAllMaterials("weaponworks", "katana", AttackTypes.KATANA);

    }

    /**
     * Stores or overwrites the type for the key. HashMap accepts a null type; getType then returns
     * null for that key, and getType(item) falls through to its instanceof checks.
     */
    public static void register(class_2960 identifier, DefaultedAttackType type) {
        registrations.put(identifier, type);
    }

    /**
     * Builds six keys by putting wooden_, stone_, iron_, golden_, diamond_ and netherite_ before
     * suffix. For example, ("weaponworks", "katana", KATANA) gives paths wooden_katana through
     * netherite_katana in the weaponworks namespace.
     */
    public static void registerAllMaterials(String namespace, String suffix, DefaultedAttackType type) {
        register(new class_2960(namespace, "wooden_" + suffix), type);
        register(new class_2960(namespace, "stone_" + suffix), type);
        register(new class_2960(namespace, "iron_" + suffix), type);
        register(new class_2960(namespace, "golden_" + suffix), type);
        register(new class_2960(namespace, "diamond_" + suffix), type);
        register(new class_2960(namespace, "netherite_" + suffix), type);
    }

    /**
     * A plain map lookup that returns null for any key never passed to register.
     */
    public static DefaultedAttackType getType(class_2960 identifier) {
        return registrations.get(identifier);
    }

    /**
     * An explicit entry always wins. Otherwise the instanceof checks run in the order written and
     * the first match decides, so reordering changes the result for any item that is an instance
     * of more than one listed class. An item matching none gets GLOVE, so every path assigns a
     * type.
     */
    public static DefaultedAttackType getType(class_1792 item) {
        // The key is the class_2960 that class_7923.field_41178.method_10221 returns for the item,
        // the same key type that register stores.
        DefaultedAttackType type = getType(class_7923.field_41178.method_10221(item));

        if (type == null) {
            if (item instanceof class_1829) {
                type = AttackTypes.SWORD;
            } else if (item instanceof class_1819) {
                type = AttackTypes.SHIELD;
            } else if (item instanceof class_1810) {
                type = AttackTypes.PICKAXE;
            } else if (item instanceof class_1743) {
                type = AttackTypes.AXE;
            } else if (item instanceof class_1794) {
                type = AttackTypes.SCYTHE;
            } else if (item instanceof class_1835) {
                type = AttackTypes.SPEAR;
            } else {
                type = AttackTypes.GLOVE;
            }
        }

        return type;
    }

    /**
     * Only logs; by the time this body runs, the static block has already filled the map.
     */
    public static void initialize() {
        EnchantedWarfare.LOGGER.info("Registering weapons for warfare");
    }
}
