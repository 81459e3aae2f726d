/*
 * Holds float keyframes and wraps them in a new FloatKeyframeAnimation on each createAnimation
 * call. The no-argument constructor gives a constant value: a one-element list whose only keyframe
 * holds 0.
 */
package app.animation.value;

import java.util.Collections;
import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public final class AnimatableFloatValue extends BaseAnimatableValue {

    public AnimatableFloatValue(List list) {
        super(list);
    }

    public AnimatableFloatValue() {
        super(Collections.singletonList(new Keyframe<>(0f)));
    }

    @Override
    public BaseKeyframeAnimation<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation((List) this.keyframes);
    }
}
