/*
 * Drives whole attacks through an Example game and checks what each side ends up with. This covers
 * the emote in player one's animator layer, the sounds each client played, hits on the target,
 * block events in the server world and the combat data on the server's player. Actions mostly go
 * through Example.act. Where a test calls method_1574 on client one or tick on the server
 * directly, it steps one side alone, which lets the parry and pickup tests tell client effects
 * from server effects.
 */
package dradebex.enchantedwarfare;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import dev.kosmx.playerAnim.api.firstPerson.FirstPersonMode;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.api.layered.modifier.SpeedModifier;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import dradebex.enchantedwarfare.registries.ModSounds;
import dradebex.enchantedwarfare.sounds.FallingSoundInstance;
import dradebex.enchantedwarfare.util.anim.AnimationPlayer;
import dradebex.enchantedwarfare.util.data.AttackTypeData;
import dradebex.enchantedwarfare.util.data.ComboData;
import dradebex.enchantedwarfare.util.data.CooldownData;
import dradebex.enchantedwarfare.util.data.DataSync;
import dradebex.enchantedwarfare.util.data.IEntityDataSaver;
import dradebex.enchantedwarfare.util.data.SwingData;

import net.minecraft.class_1102;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3966;
import net.minecraft.class_742;
import net.minecraft.class_746;

class CombatTest {
    /**
     * Reads the emote name from the first layer in player one's stack on that client; it throws if
     * no layer was added yet or the layer holds no keyframe animation.
     */
    static String animation(Example game, class_310 client) {
        return ((KeyframeAnimationPlayer) ((ModifierLayer<?>) PlayerAnimationAccess.getPlayerAnimLayer((class_742) game.playerOn(client))
                .layers.get(0)).getAnimation()).data.name;
    }

    /**
     * True if any sound instance the client logged as played carries that sound; no test here
     * clears the log, so it covers every tick so far.
     */
    static boolean heard(class_310 client, class_3414 sound) {
        return client.method_1483().played.stream().anyMatch(played -> ((class_1102) played).sound == sound);
    }

    /**
     * The server's copy of player one, where synced combat data is checked.
     */
    static class_1657 serverPlayer(Example game) {
        return (class_1657) game.server.world.method_8469(game.player);
    }

    @Test
    void clickPlaysAGroundAttackOnBothClientsThatHitsWhenTheSwingEnds() {
        Example game = new Example("minecraft:iron_sword");
        game.act("click");
        // Seven ticks after a click, both clients show the first one-handed swing, but the target
        // has not been hit yet.
        game.act("tick*7");
        assertEquals("one_handed_swing_1", animation(game, game.one));
        assertEquals("one_handed_swing_1", animation(game, game.two));
        assertTrue(heard(game.one, ModSounds.SLASH));
        assertEquals(0, game.target.hits);
        // A second click followed by one tick lands the first hit and leaves the server's combo at
        // 1.
        game.act("click");
        game.act("tick");
        assertEquals(1, game.target.hits);
        assertEquals(1, ComboData.getCombo(serverPlayer(game)));
    }

    @Test
    void sneakingGivesAStrongAttackAndACooldown() {
        Example game = new Example("minecraft:iron_sword");
        // Sneaking turns the click into the strong attack.
        game.act("sneak");
        game.act("click");
        game.act("tick*14");
        assertEquals("one_handed_strong", animation(game, game.two));
        assertEquals("sword_strong", AttackTypeData.getType(serverPlayer(game)));
        // The cooldown reads 7 after 14 ticks and drops by one on the next tick.
        assertEquals(7, CooldownData.getCooldown(serverPlayer(game)));
        game.act("tick");
        assertEquals(6, CooldownData.getCooldown(serverPlayer(game)));
    }

    @Test
    void inAirAttackSlamsAndShattersTheGroundOnLanding() {
        Example game = new Example("minecraft:iron_sword");
        class_746 player = game.one.field_1724;
        // Placed at y 80, 17 above the floor at 63, with the ground flag cleared and the pitch
        // lowered by look-down before the click.
        player.method_5814(0, 80, 0);
        player.method_24830(false);
        game.act("look-down");
        game.act("click");
        game.act("tick");
        // The first sound client one plays after that tick is the falling sound, kept to watch its
        // position and its end.
        FallingSoundInstance sound = (FallingSoundInstance) game.one.method_1483().played.get(0);
        game.act("tick*13");
        // After 13 more ticks, the field_1351 component of player one's velocity on client two
        // reads -10.
        assertEquals(-10, game.playerOn(game.two).method_18798().field_1351, 0.01);
        // The sound follows the player's position while the player falls.
        assertEquals(player.method_19538().toString(), sound.position().toString());
        // No block events reach the server world before landing; landing then yields 29 of them
        // and clears the attack type.
        assertTrue(game.server.world.events.isEmpty());
        game.act("land");
        assertEquals(29, game.server.world.events.size());
        assertEquals("", AttackTypeData.getType(serverPlayer(game)));
        // The falling sound ends exactly 20 ticks after landing: it is still playing after 19 and
        // done after one more.
        game.act("tick*19");
        assertFalse(sound.isDone());
        game.act("tick");
        assertTrue(sound.isDone());
    }

    @Test
    void jumpingAttackThatMissesPlaysTheTrickOnTheOtherClient() {
        Example game = new Example("minecraft:iron_sword");
        // Every copy of the target gets method_31472 first, so the jumping attack has nothing to
        // hit.
        game.server.copies(game.target.method_5628()).forEach(class_1297::method_31472);
        game.act("sneak");
        // Sneak, jump and click in that order make the jumping attack; eight ticks later client
        // two plays the trick.
        game.act("jump");
        game.act("click");
        game.act("tick*8");
        assertEquals("trick", animation(game, game.two));
    }

    @Test
    void jumpingAttackParriesAFlyingProjectile() {
        Example game = new Example("minecraft:iron_sword");
        game.server.copies(game.target.method_5628()).forEach(class_1297::method_31472);
        // The arrow is spawned at (0, 64.5, 1.5), half a block above the target's spot at (0, 64,
        // 2) and nearer the player.
        class_1667 arrow = game.spawn(class_1667::new, 0, 64.5, 1.5);
        game.act("sneak");
        game.act("jump");
        game.act("click");
        game.act("tick*7");
        // Client one ticks, then the server, as in Example.tick but without client two.
        game.one.method_1574();
        game.server.tick();
        assertTrue(heard(game.one, ModSounds.PARRY));
        // The parried arrow's method_23321 value must pass 7 after that single server tick.
        assertTrue(arrow.method_23321() > 7);
        // After the parry, client one's world time holds still for four client ticks and moves by
        // one on the fifth.
        long time = game.one.field_1687.method_8510();
        for (int i = 0; i < 4; i++) game.one.method_1574();
        assertEquals(time, game.one.field_1687.method_8510());
        game.one.method_1574();
        assertEquals(time + 1, game.one.field_1687.method_8510());
    }

    @Test
    void clickOnAStuckArrowPicksItUp() {
        Example game = new Example("minecraft:iron_sword");
        class_1667 arrow = game.spawn(class_1667::new, 0, 64, 1);
        // Every copy is marked in the ground, so the click meets a stuck arrow.
        game.server.copies(arrow.method_5628()).forEach(copy -> ((class_1667) copy).setInGround(true));
        // Client one's field_1765 is set to a class_3966 for client one's own copy of the arrow,
        // so the click is aimed at the arrow and not the target.
        game.one.field_1765 = new class_3966(game.one.field_1687.method_8469(arrow.method_5628()));
        game.act("click");
        // After the click and one client tick, the arrow item is already in the server player's
        // first main slot, while the arrow has not yet reported method_31481.
        game.one.method_1574();
        assertSame(class_1667.ARROW, serverPlayer(game).method_31548().main.get(0).method_7909());
        assertFalse(arrow.method_31481());
        // A second click on the same arrow adds nothing: the main list still has one entry.
        game.act("click");
        game.one.method_1574();
        assertEquals(1, serverPlayer(game).method_31548().main.size());
        // The arrow reports method_31481 only after the server ticks.
        game.server.tick();
        assertTrue(arrow.method_31481());
    }

    @Test
    void combatDataReachesTheServerPlayer() {
        Example game = new Example("minecraft:iron_sword");
        class_746 player = game.one.field_1724;
        // Each value is set on the client player and then sent with syncAll and syncCooldown. The
        // server reads them all back unchanged except the swing: the 150 set here arrives as 100.
        AttackTypeData.setType(player, "sword_strong");
        ComboData.setCombo((IEntityDataSaver) player, 2, 2);
        SwingData.setSwing((IEntityDataSaver) player, 150);
        CooldownData.setCooldown((IEntityDataSaver) player, 9);
        DataSync.syncAll(player);
        DataSync.syncCooldown(player);
        class_1657 server = serverPlayer(game);
        assertEquals("sword_strong", AttackTypeData.getType(server));
        assertEquals(2, ComboData.getCombo(server));
        assertEquals(100, SwingData.getSwing(server));
        assertEquals(9, CooldownData.getCooldown(server));
    }

    @Test
    void animationIsPlayedInThePlayersLayerWithItsSpeedAndFirstPersonSetUp() {
        Example game = new Example("paladins:iron_claymore");
        // Plays the emote at half speed directly, without any attack.
        AnimationPlayer.play(game.one.field_1724, "two_handed_strong", 0.5f);
        ModifierLayer<?> layer = (ModifierLayer<?>) PlayerAnimationAccess.getPlayerAnimLayer(game.one.field_1724).layers.get(0);
        KeyframeAnimationPlayer animation = (KeyframeAnimationPlayer) layer.getAnimation();
        assertEquals("two_handed_strong", animation.data.name);
        // PlayerAnimationRegistry here builds emotes with isEasingBefore false, so true means play
        // turned it on.
        assertTrue(animation.data.isEasingBefore);
        assertEquals(FirstPersonMode.THIRD_PERSON_MODEL, animation.firstPersonMode);
        assertTrue(animation.firstPersonConfiguration.showLeftArm());
        // The speed modifier sits first in the layer's modifier list and carries the 0.5 passed to
        // play.
        assertEquals(0.5f, ((SpeedModifier) layer.modifiers.get(0)).speed);
    }
}
