/*
 * Base for keyframe-backed values. It keeps the keyframe list, derives isStatic from it and prints
 * it in toString, while subclasses supply createAnimation.
 */
package app.animation.value;

import java.util.Arrays;
import java.util.List;

import com.airbnb.lottie.value.Keyframe;

public abstract class BaseAnimatableValue implements AnimatableValue {

    // 0 when built from a keyframe list, 1 when built empty
    public final int type;

    /**
     * Declared as Object but read as a List by every method here; the no-argument constructor
     * leaves it null.
     */
    public Object keyframes;

    public BaseAnimatableValue(List<?> list) {
        type =0;
        this.keyframes = list;
    }

    public BaseAnimatableValue() {
        type =1;
    }

    @Override
    public List getKeyframes() {
        return (List) this.keyframes;
    }

    @Override
    public boolean isStatic() {
        List<?> list = (List<?>) this.keyframes;
        // Static when the list is empty or holds one static keyframe; a list of two or more
        // keyframes always counts as animated, even when their values are equal.
        return list.isEmpty()
                || (list.size() == 1 && ((Keyframe) list.get(0)).isStatic());
    }

    @Override
    public String toString() {
        switch (type) {
            case 0:
                StringBuilder sb = new StringBuilder();
                List<?> list = (List<?>) keyframes;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
