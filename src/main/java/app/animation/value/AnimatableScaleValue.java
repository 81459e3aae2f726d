package app.animation.value;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.GradientColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ScaleKeyframeAnimation;

public final class AnimatableScaleValue extends BaseAnimatableValue {

    public final int type3;

    public AnimatableScaleValue(List list,int type) {
        super(list);
        this.type3 = type;
    }

    /**
     * type3, not the inherited type, picks the animation. 0 gives a gradient color animation; any
     * other value gives a scale animation.
     */
    @Override
    public BaseKeyframeAnimation createAnimation() {
        switch (type3) {
            case 0:return new GradientColorKeyframeAnimation((List) this.keyframes);
            default:
               return new ScaleKeyframeAnimation((List) this.keyframes);
        }
    }
}
