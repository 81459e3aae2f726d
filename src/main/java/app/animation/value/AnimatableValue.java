package app.animation.value;

import java.util.List;

import animation.KeyframeAnimation;
import keyframe.Keyframe;

/**
 * getKeyframes may throw, as AnimatableSplitPathValue's does.
 */
public interface AnimatableValue<K, A> {
  List<Keyframe<K>> getKeyframes();

  KeyframeAnimation<K, A> createAnimation();

  boolean isStatic();
}
