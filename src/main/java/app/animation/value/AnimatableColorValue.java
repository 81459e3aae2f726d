package app.animation.value;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;

public final class AnimatableColorValue extends BaseAnimatableValue {

    public final int type2;

    public AnimatableColorValue(List keyframes,int type) {
        super(keyframes);
        this.type2 = type;
    }

    /**
     * type2, not the inherited type, picks the animation. 0 gives a color animation; any other
     * value gives a point one.
     */
    @Override
    public BaseKeyframeAnimation createAnimation() {
        switch (type2) {
            case 0:
                return new ColorKeyframeAnimation((List) this.keyframes);
            default:
                return new PointKeyframeAnimation((List) this.keyframes);
        }
    }
}
