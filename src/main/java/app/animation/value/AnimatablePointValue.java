/*
 * Holds point keyframes plus a mode in type4 that decides which kind of keyframe animation they
 * feed.
 */
package app.animation.value;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;

public final class AnimatablePointValue extends BaseAnimatableValue {

    public final int type4;

    public AnimatablePointValue(List list,int type) {
        super(list);
        this.type4 = type;
    }

    /**
     * type4, not the inherited type, picks the animation: 0 gives a point animation, and any other
     * value gives a path one.
     */
    @Override
    public BaseKeyframeAnimation createAnimation() {
       switch (type4) {
           case 0:
               return new PointKeyframeAnimation((List) this.keyframes);
           default:
              return new PathKeyframeAnimation((List) this.keyframes);
       }
    }
}
