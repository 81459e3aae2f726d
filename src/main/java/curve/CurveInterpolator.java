package curve;

import geometry.StrokePoint;

/**
 * A quadratic Bezier piece of a pen stroke: it runs from startPoint through control1 to control2;
 * endPoint is the last point added, whose midpoint with the next point ends the next piece. The
 * width changes linearly along the piece.
 */
public class CurveInterpolator {
    public StrokePoint startPoint;
    public StrokePoint control1;
    public StrokePoint control2;
    public StrokePoint endPoint;

    public static float midpoint(float a, float b) {
        return (a + b) / 2.0F;
    }

    /** Moves the curve on by one point: the next piece starts where the current one ended. */
    public void addPoint(StrokePoint point) {
        startPoint.copyFrom(control2);
        control1.copyFrom(endPoint);
        control2.set(midpoint(endPoint.x, point.x), midpoint(endPoint.y, point.y),
                midpoint(endPoint.width, point.width));
        endPoint.copyFrom(point);
    }

    /** The point at t (0 to 1) along the current piece. */
    public StrokePoint pointAt(double t) {
        StrokePoint point = new StrokePoint();
        point.set((float) quadratic(startPoint.x, control1.x, control2.x, t),
                (float) quadratic(startPoint.y, control1.y, control2.y, t),
                (float) (startPoint.width + (control2.width - startPoint.width) * t));
        return point;
    }

    private static double quadratic(double p0, double p1, double p2, double t) {
        double a = p2 - 2 * p1 + p0;
        double b = 2 * (p1 - p0);
        return a * t * t + b * t + p0;
    }
}
