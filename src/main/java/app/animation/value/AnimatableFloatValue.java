package app.animation.value;

import java.util.Collections;
import java.util.List;

import animation.FloatKeyframeAnimation;
import animation.KeyframeAnimation;
import keyframe.Keyframe;

public final class AnimatableFloatValue extends BaseAnimatableValue {

    public AnimatableFloatValue(List list) {
        super(list);
    }

    /**
     * One keyframe at 0f, so isStatic reports that keyframe's own isStatic.
     */
    public AnimatableFloatValue() {
        super(Collections.singletonList(new Keyframe<>(0f)));
    }

    @Override
    public KeyframeAnimation<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation((List) this.keyframes);
    }
}
