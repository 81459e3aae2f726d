package app.animation.value;

import java.util.List;

import animation.IntegerKeyframeAnimation;
import animation.KeyframeAnimation;

public final class AnimatableIntegerValue extends BaseAnimatableValue {
    public AnimatableIntegerValue(List list) {
        super(list);
    }

    /**
     * Always passes 1, unlike AnimatableColorValue's type 0, which passes 0.
     */
    @Override
    public KeyframeAnimation createAnimation() {
        return new IntegerKeyframeAnimation((List) this.keyframes, 1);
    }
}
