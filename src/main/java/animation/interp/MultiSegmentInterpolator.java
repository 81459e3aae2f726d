/*
 * Eases an animation fraction piecewise: the segment between consecutive key points that contains
 * the fraction is eased on its own by the path interpolator and then scaled back into that
 * segment.
 */
package animation.interp;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class MultiSegmentInterpolator implements Interpolator {
    public float[] keyPoints;
    public final TimeInterpolator baseInterpolator;

    public MultiSegmentInterpolator(PathInterpolator interpolator, float... keyPoints) {
        this.baseInterpolator = interpolator;
        this.keyPoints = keyPoints;
    }

    @Override
    public final float getInterpolation(float f) {
        // Example: with key points {0, 0.5, 1} and f = 0.75, the segment is [0.5, 1], the local
        // fraction is 0.5, and the result is 0.5 + 0.5 × base(0.5). A shared boundary matches the
        // earlier segment first, and fewer than two points use the base interpolator alone.
        if(keyPoints.length > 1) for(int i = 0; i < keyPoints.length - 1; i++) {
            final float begin = keyPoints[i];
            final float end = keyPoints[i + 1];
            final float segmentLength = end - begin;
            if(f >= begin && f <= end)
                return begin + (segmentLength * baseInterpolator.getInterpolation((f - begin) / segmentLength));
        }
        return baseInterpolator.getInterpolation(f);
    }
}
