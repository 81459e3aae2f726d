package app.animation.value;

import java.util.List;

import animation.IntegerKeyframeAnimation;
import animation.KeyframeAnimation;
import animation.TypedKeyframeAnimation;

public final class AnimatableColorValue extends BaseAnimatableValue {

    public final int type2;

    public AnimatableColorValue(List keyframes,int type) {
        super(keyframes);
        this.type2 = type;
    }

    /**
     * type2, not the inherited type, picks the animation. 0 gives an integer animation; any other
     * value gives a typed one.
     */
    @Override
    public KeyframeAnimation createAnimation() {
        switch (type2) {
            case 0:
                return new IntegerKeyframeAnimation((List) this.keyframes, 0);
            default:
                return new TypedKeyframeAnimation((List) this.keyframes, 1);
        }
    }
}
