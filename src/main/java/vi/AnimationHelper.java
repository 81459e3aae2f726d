/*
 * Builds a new alpha animation on each call, fading a view fully in or fully out over a shared
 * duration.
 */
package vi;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/** Fade animations for the reader's bars. */
public final class AnimationHelper {
    /**
     * In milliseconds; both fades use it, so changing it changes both.
     */
    public static final long DURATION = 300L;

    public static Animation fadeInAnimation() {
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(DURATION);
        return animation;
    }

    public static Animation fadeOutAnimation() {
        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(DURATION);
        return animation;
    }
}
