package app.animation.value;

import java.util.List;

import animation.KeyframeAnimation;
import animation.ScaleKeyframeAnimation;
import animation.TypedKeyframeAnimation;

public final class AnimatableScaleValue extends BaseAnimatableValue {

    public final int type3;

    public AnimatableScaleValue(List list,int type) {
        super(list);
        this.type3 = type;
    }

    /**
     * type3, not the inherited type, picks the animation. 0 gives a typed animation; any other
     * value gives a scale animation.
     */
    @Override
    public KeyframeAnimation createAnimation() {
        switch (type3) {
            case 0:return new TypedKeyframeAnimation((List) this.keyframes, 0);
            default:
               return new ScaleKeyframeAnimation((List) this.keyframes);
        }
    }
}
