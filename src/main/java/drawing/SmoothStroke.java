/*
 * Concrete stroke drawer whose constructor sets up the inherited state it needs: an empty point
 * list, a start point at the origin, and a curve interpolator whose four points are fresh objects
 * that the inherited methods later mutate in place.
 */
package drawing;

import curve.CurveInterpolator;
import geometry.StrokePoint;

import java.util.ArrayList;

public final class SmoothStroke extends StrokeDrawer {

    public SmoothStroke() {
        points =new ArrayList<StrokePoint>();
        startPoint = new StrokePoint(0.0F, 0.0F);
        CurveInterpolator interpolator = new CurveInterpolator();
        interpolator.control1 = (new StrokePoint());
        interpolator.control2 = (new StrokePoint());
        interpolator.endPoint = (new StrokePoint());
        interpolator.startPoint = (new StrokePoint());

        curve = interpolator;
        pointerId = 0;
    }

}
