// Stand-in for playerAnimator's KeyframeAnimation: a named emote of some length.
package dev.kosmx.playerAnim.core.data;

public class KeyframeAnimation {
    public final String name;
    public final int endTick;
    public final boolean isEasingBefore;

    public KeyframeAnimation(String name, int endTick, boolean isEasingBefore) {
        this.name = name;
        this.endTick = endTick;
        this.isEasingBefore = isEasingBefore;
    }

    /**
     * The builder carries only isEasingBefore; playerAnimator's mutableCopy copies every keyframe.
     */
    public AnimationBuilder mutableCopy() {
        AnimationBuilder builder = new AnimationBuilder();
        builder.isEasingBefore = isEasingBefore;
        return builder;
    }

    public class AnimationBuilder {
        public boolean isEasingBefore;

        public KeyframeAnimation build() { return new KeyframeAnimation(name, endTick, isEasingBefore); }
    }
}
