/*
 * Starts a named keyframe animation on a player through the mod's own animation layer. play loads
 * the animation from the registry and makes it ease into its first keyframe. It sets first-person
 * rendering from a client config flag and from firstPersonConfig, stores the requested speed, then
 * fades the new animation in over whatever the layer held. The user must implement
 * IAnimatedPlayer, because play casts it to reach the layer and the speed modifier.
 */
package dradebex.enchantedwarfare.util.anim;

import dev.kosmx.playerAnim.api.firstPerson.FirstPersonConfiguration;
import dev.kosmx.playerAnim.api.firstPerson.FirstPersonMode;
import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.api.layered.modifier.AbstractFadeModifier;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.core.util.Ease;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import dradebex.enchantedwarfare.configs.WarfareConfigs;
import dradebex.enchantedwarfare.registries.WeaponRegistry;
import dradebex.enchantedwarfare.util.logic.attack.AttackHelper;

import net.minecraft.class_1657;
import net.minecraft.class_2960;

public class AnimationPlayer {
    /**
     * The name must resolve to a registered animation in the warfare namespace, since the result
     * is used at once. Speed lives on the player's speed modifier, not on this animation, so it
     * stays in effect until the next call sets it.
     */
    public static void play(class_1657 user, String name, float speed) {

        ModifierLayer<IAnimation> animationContainer = ((IAnimatedPlayer) user).warfare_getModAnimation();

        //Fetch animation
        KeyframeAnimation anim = PlayerAnimationRegistry.getAnimation(new class_2960("warfare", name));

        //Ease into the animation's first keyframe
        KeyframeAnimation.AnimationBuilder builder = anim.mutableCopy();
        // The flag is set on the builder and rebuilt, so the player runs the eased animation.
        builder.isEasingBefore = true;
        anim = builder.build();

        KeyframeAnimationPlayer player = new KeyframeAnimationPlayer(anim);

        //enable animation in first person
        player.setFirstPersonMode(WarfareConfigs.client.showFirstPersonAnimations?FirstPersonMode.THIRD_PERSON_MODEL:FirstPersonMode.NONE);

        //customize first person rendering
        player.setFirstPersonConfiguration(firstPersonConfig(user));

        //Set the animation speed
        ((IAnimatedPlayer) user).warfare$getSpeed().speed = speed;

        //Play animation
        animationContainer.replaceAnimationWithFade(AbstractFadeModifier.standardFadeIn(10, Ease.LINEAR), player);
    }

    /**
     * Plays at normal speed, 1.0.
     */
    public static void play(class_1657 user, String name) {
        play(user, name, 1f);
    }

    private static FirstPersonConfiguration firstPersonConfig(class_1657 user){
        //these parameters say *what to render in first person*
        boolean renderRightArm = true;
        // The left arm and left item show only for two-handed weapon types. A one-handed weapon
        // gives true, false, true, false, and a two-handed one gives all four true.
        boolean renderLeftArm = WeaponRegistry.getType(AttackHelper.getHeldItem(user)).isTwoHanded();
        boolean renderRightItem = true;
        boolean renderLeftItem = renderLeftArm;
        return new FirstPersonConfiguration(renderRightArm, renderLeftArm, renderRightItem, renderLeftItem);
    }
}
