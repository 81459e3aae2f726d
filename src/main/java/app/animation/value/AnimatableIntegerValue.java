/*
 * Holds integer keyframes as passed in and wraps them in a new IntegerKeyframeAnimation each time
 * createAnimation is called.
 */
package app.animation.value;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;

public final class AnimatableIntegerValue extends BaseAnimatableValue {
    public AnimatableIntegerValue(List list) {
        super(list);
    }

    @Override
    public BaseKeyframeAnimation createAnimation() {
        return new IntegerKeyframeAnimation((List) this.keyframes);
    }
}
