/*
 * Animates a point whose x and y come from two separate float values rather than from point
 * keyframes of its own. createAnimation builds one float animation per axis and joins them in a
 * split-dimension animation, and isStatic asks both axes.
 */
package app.animation.value;

import android.graphics.PointF;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public final class AnimatableSplitPathValue implements AnimatableValue<PointF, PointF> {
    public final AnimatableFloatValue xAnimatable;

    public final AnimatableFloatValue yAnimatable;

    public AnimatableSplitPathValue(AnimatableFloatValue xAnimatable, AnimatableFloatValue yAnimatable) {
        this.xAnimatable = xAnimatable;
        this.yAnimatable = yAnimatable;
    }

    /**
     * There are no point keyframes here, so this always throws; callers must build the animation
     * or read each axis instead.
     */
    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        BaseKeyframeAnimation<Float, Float> xAnimation = xAnimatable.createAnimation();
        BaseKeyframeAnimation<Float, Float> yAnimation = yAnimatable.createAnimation();
        // Both casts hold because AnimatableFloatValue.createAnimation returns a
        // FloatKeyframeAnimation.
        return new SplitDimensionPathKeyframeAnimation((FloatKeyframeAnimation) xAnimation, (FloatKeyframeAnimation) yAnimation);
    }

    @Override
    public boolean isStatic() {
        // True only when neither axis changes; one animated axis makes the whole point animated.
        return this.xAnimatable.isStatic() && this.yAnimatable.isStatic();
    }
}
