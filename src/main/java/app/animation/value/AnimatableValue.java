/*
 * Contract for keyframed values: expose the keyframes, build a runtime animation, and report
 * whether the value never changes.
 */
package app.animation.value;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public interface AnimatableValue<K, A> {
  List<Keyframe<K>> getKeyframes();

  BaseKeyframeAnimation<K, A> createAnimation();

  boolean isStatic();
}
