/*
 * Turns a stream of touch events into a variable-width ink stroke drawn on a Canvas.
 * handleMotionEvent is the entry point. A down event resets the point list and the start point.
 * Each move computes a width from the distance travelled, feeds that point to the shared curve and
 * samples the curve into points. An up event calls finishStroke, which appends the closing
 * samples, calls drawStroke to stamp filled ovals between consecutive samples, and clears the
 * list. setPaint must run before the first down event, because the down case throws when paint is
 * null and strokeWidth comes from the paint.
 */
package drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

import curve.CurveInterpolator;
import geometry.StrokePoint;
import geometry.TouchPoint;

import java.util.ArrayList;

public abstract class StrokeDrawer {
    /**
     * Curve samples gathered since the last down event; drawStroke renders them and finishStroke
     * empties them.
     */
    public ArrayList<StrokePoint> points;
    /**
     * Last input point of the stroke; each move measures its distance from here and then replaces
     * it.
     */
    public StrokePoint startPoint;
    /**
     * Reused by finishStroke to hold the end point and by drawStroke to hold the sample before the
     * current one.
     */
    public StrokePoint previousPoint;
    /**
     * Interpolator whose startPoint, control1, control2 and endPoint are mutated in place and
     * sampled through pointAt with t running from 0 up to, but excluding, 1.
     */
    public CurveInterpolator curve;
    /**
     * Scaled distance of a later move; reset to 0 by down and pointer-down events. Only the
     * first-segment width formula reads it.
     */
    public double velocity;
    /**
     * Base width copied from the paint in setPaint; move widths are this value times a factor in
     * (0, 1].
     */
    public double strokeWidth;
    public Paint paint;

    /**
     * Id of the pointer whose moves are followed.
     */
    public int pointerId;

    /**
     * Reads only the first pointer's coordinates, whichever pointer triggered the event.
     */
    public static TouchPoint toTouchPoint(MotionEvent motionEvent) {
        float x = motionEvent.getX(0);
        float y = motionEvent.getY(0);
        // pressure and tool type are read but not used
        motionEvent.getPressure();
        motionEvent.getToolType(0);
        TouchPoint touchPoint = new TouchPoint();
        touchPoint.x = x;
        touchPoint.y = y;
        return touchPoint;
    }

    public final void handleMotionEvent(MotionEvent motionEvent, Canvas canvas) {
        // ANDing the raw action with the masked action strips the pointer-index bits, because the
        // masked value has none set. For example, a second-finger pointer down gives 0x0105 &
        // 0x0005 = 5.
        int action = motionEvent.getAction() & motionEvent.getActionMasked();
        // Works on a pooled copy; the early return for a foreign pointer and the normal exit both
        // recycle it.
        MotionEvent eventCopy = MotionEvent.obtain(motionEvent);
        ArrayList<StrokePoint> pointList = points;
        switch (action) {
            // A new stroke: old points are dropped and it begins at 70% of the paint width.
            case MotionEvent.ACTION_DOWN: {
                pointerId = eventCopy.getPointerId(0);
                TouchPoint touchPoint = toTouchPoint(eventCopy);
                if (paint == null) {
                     throw new NullPointerException("paint不能为null");
                }
                pointList.clear();
                StrokePoint downPoint = new StrokePoint(touchPoint.x, touchPoint.y);
                // For example, a strokeWidth of 10 gives a start width of 7.
                downPoint.width = (float)(strokeWidth * 0.7);
                velocity = 0.0D;
                startPoint = downPoint;
                break;
            }
            // Closes the stroke and draws it.
            case MotionEvent.ACTION_UP:
                pointerId = eventCopy.getPointerId(0);
                finishStroke(toTouchPoint(eventCopy), canvas);
                break;
            // Moves from any pointer other than the tracked one are ignored.
            case MotionEvent.ACTION_MOVE: {
                // For move events the action index is 0, so this checks the first pointer's id.
                if (pointerId != eventCopy.getPointerId(eventCopy.getActionIndex())) {
                    eventCopy.recycle();
                    return;
                }

                TouchPoint touchPoint = toTouchPoint(eventCopy);
                float moveX;
                float moveY;
                StrokePoint current = new StrokePoint(moveX = touchPoint.x, moveY = touchPoint.y);
                StrokePoint last = startPoint;
                double distance = Math.hypot(moveX - last.x, moveY - last.y);
                // Scales pixel distance by about 0.008, so 100 px becomes about 0.8.
                double scaledDistance = 0.00800000037997961 * distance;
                CurveInterpolator interpolator = curve;
                // While fewer than two samples are stored, the curve is rebuilt from scratch as a
                // straight segment from the start point to the current point. After that, the new
                // point is appended through addPoint.
                if (pointList.size() < 2) {
                    // width shrinks exponentially with the weighted speed
                    double weighted = velocity * 0.4 + scaledDistance * 0.6;
                    double exponent = Math.log(3.4) * -weighted;
                    // The width is strokeWidth * 3.4^-weighted. With velocity 0 and a 100 px move,
                    // weighted is 0.48 and the factor is about 0.56.
                    current.width = (float)(Math.exp(exponent) * strokeWidth);
                    StrokePoint previous = startPoint;
                    // The four curve points are laid along the straight line: startPoint at the
                    // start, control1 at a quarter, control2 at the half and endPoint at the end,
                    // with widths interpolated the same way.
                    float x1 = previous.x;
                    float y1 = previous.y;
                    float width1 = previous.width;
                    float x2 = current.x;
                    float y2 = current.y;
                    float width2 = current.width;
                    ((StrokePoint) interpolator.startPoint).set(x1, y1, width1);
                    float midX = CurveInterpolator.midpoint(x1, x2);
                    float midY = CurveInterpolator.midpoint(y1, y2);
                    float midWidth = CurveInterpolator.midpoint(width1, width2);
                    ((StrokePoint) interpolator.control2).set(midX, midY, midWidth);
                    float quarterX = CurveInterpolator.midpoint(x1, midX);
                    float quarterY = CurveInterpolator.midpoint(y1, midY);
                    float quarterWidth = CurveInterpolator.midpoint(width1, midWidth);
                    ((StrokePoint) interpolator.control1).set(quarterX, quarterY, quarterWidth);
                    ((StrokePoint) interpolator.endPoint).set(x2, y2, width2);
                } else {
                    velocity = scaledDistance;
                    // The two weights sum to one, so the factor reduces to 3.4^-scaledDistance;
                    // the stored velocity is not used here.
                    double exponent = Math.log(3.4) * -(scaledDistance * 0.4 + 0.6 * scaledDistance);
                    current.width = (float)(Math.exp(exponent) * strokeWidth);
                    interpolator.addPoint(current);
                }

                // Takes one sample per started 20 px of truncated distance. A 10 px move gives
                // step 1 and a single sample at t = 0; a 45 px move gives step 1/3 and samples at
                // t = 0, 1/3 and 2/3.
                double step = 1.0D / ((int) distance / 20 + 1);

                for (double t = 0.0D; t < 1.0D; t += step) {
                    StrokePoint curvePoint = curve.pointAt(t);
                    points.add(curvePoint);
                }

                // The new input point becomes the reference for the next move's distance and the
                // next straight-segment rebuild.
                startPoint = current;
                break;
            }
            // Tracking resets to pointer id 0 with zero velocity, starting from the new pointer's
            // position.
            case MotionEvent.ACTION_POINTER_DOWN:
                pointerId = 0;
                velocity = 0.0D;
                startPoint = (new StrokePoint(eventCopy.getX(eventCopy.getActionIndex()), eventCopy.getY(eventCopy.getActionIndex())));
                break;
            // Finishes the stroke the same way as ACTION_UP.
            case MotionEvent.ACTION_POINTER_UP:
                finishStroke(toTouchPoint(eventCopy), canvas);
                break;
            default:
                break;
        }
        eventCopy.recycle();

    }

    /**
     * Does nothing when no samples exist, for example after a down event followed directly by an
     * up event.
     */
    public final void finishStroke(TouchPoint touchPoint, Canvas canvas) {
        ArrayList<StrokePoint> pointList = points;
        if (pointList.size() == 0) {
            return;
        }

        float endX;
        float endY;
        previousPoint = new StrokePoint(endX = touchPoint.x, endY = touchPoint.y);
        StrokePoint last = startPoint;
        double distance = Math.hypot(endX - last.x, endY - last.y);
        StrokePoint finalPoint = previousPoint;
        // An end width of 0 tapers the stroke to a point.
        finalPoint.width = 0.0F;
        CurveInterpolator interpolator = curve;
        // The end point is appended to the curve and sampled with the same 20 px rule, measuring
        // distance from the last move point.
        interpolator.addPoint(finalPoint);
        double step = 1.0D / ((int) distance / 20 + 1);

        for (double t = 0.0D; t < 1.0D; t += step) {
            pointList.add(interpolator.pointAt(t));
        }

        // close the curve towards the last point
        StrokePoint curveStart = (StrokePoint) interpolator.startPoint;
        StrokePoint curveControl2 = (StrokePoint) interpolator.control2;
        // Shifts the curve forward: the start takes control2's values, control1 goes halfway
        // between the end point and that start, and control2 takes the end point's values. The
        // second sampling therefore runs from the old control2 to the end point.
        curveStart.copyFrom(curveControl2);
        StrokePoint curveEnd = (StrokePoint) interpolator.endPoint;
        float midX = CurveInterpolator.midpoint(curveEnd.x, curveStart.x);
        float midY = CurveInterpolator.midpoint(curveEnd.y, curveStart.y);
        float midWidth = CurveInterpolator.midpoint(curveEnd.width, curveStart.width);
        ((StrokePoint) interpolator.control1).set(midX, midY, midWidth);
        curveControl2.copyFrom(curveEnd);

        // Reuses the step from the first sampling.
        for (double t = 0.0D; t < 1.0D; t += step) {
            pointList.add(interpolator.pointAt(t));
        }

        // Draws first, then clears, so the next stroke starts with an empty list.
        this.drawStroke(canvas);
        points.clear();
    }

    public final void drawStroke(Canvas canvas) {
        // FILL makes each oval a solid stamp rather than an outline.
        paint.setStyle(Paint.Style.FILL);
        ArrayList<StrokePoint> pointList = points;
        // At least two samples are needed to draw anything; a single sample only sets
        // previousPoint.
        if (pointList != null && pointList.size() >= 1) {
            previousPoint = pointList.get(0);

            for (int i = 1; i < pointList.size(); ++i) {
                StrokePoint current = pointList.get(i);
                Paint strokePaint = paint;
                StrokePoint previous = previousPoint;
                float previousX = previous.x;
                float currentX = current.x;
                // Consecutive samples at the same position are skipped, so no zero-length segment
                // is stamped.
                if (previousX != currentX || previous.y != current.y) {
                    double x = previousX;
                    double y = previous.y;
                    double width = previous.width;
                    double targetX = currentX;
                    double targetY = current.y;
                    double targetWidth = current.width;
                    double distance = Math.hypot(x - targetX, y - targetY);
                    // thicker strokes need fewer ovals per pixel
                    int steps = (strokePaint.getStrokeWidth() < 6.0F ? (int)(distance / 2.0D)
                            : (int)(strokePaint.getStrokeWidth() > 60.0F ? distance / 4.0D : distance / 3.0D)) + 1;
                    // For example, a paint width of 10 and a distance of 30 give 30 / 3 + 1 = 11
                    // ovals.
                    double stepCount = steps;
                    // The increments move position and width linearly from the previous sample
                    // toward the current one, stopping one step short of it; the next segment
                    // starts there.
                    double stepX = (targetX - x) / stepCount;
                    double stepY = (targetY - y) / stepCount;
                    double stepWidth = (targetWidth - width) / stepCount;

                    for (int j = 0; j < steps; ++j) {
                        RectF oval = new RectF();
                        double halfHeight = width / 2.0D;
                        // Each oval is half as wide as it is tall: a width of 8 gives a 4 by 8 box
                        // centred on the point.
                        double halfWidth = width / 4.0D;
                        oval.set((float)(x - halfWidth), (float)(y - halfHeight),
                                (float)(x + halfWidth), (float)(y + halfHeight));
                        canvas.drawOval(oval, strokePaint);
                        x += stepX;
                        y += stepY;
                        width += stepWidth;
                    }
                }

                // Advances even past skipped duplicates.
                previousPoint = current;
            }

        }
    }

    /**
     * Caches the paint's width as the base width; a later change to the paint's width takes effect
     * only after setPaint is called again.
     */
    public final void setPaint(Paint newPaint) {
        paint = newPaint;
        strokeWidth = (double)newPaint.getStrokeWidth();
    }

}
