/*
 * Holds a path's start point, closed flag and list of cubic curves. Unlike the other fields,
 * initialPoint and closed are mutable.
 */
package lottie.shapes;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.model.CubicCurveData;

import format.StringBuilderUtils;

public final class ShapeData {
    public final ArrayList curves;
    public PointF initialPoint;
    public boolean closed;

    public ShapeData(PointF pointF, boolean z, List<CubicCurveData> list) {
        this.initialPoint = pointF;
        this.closed = z;
        // The curves are copied into a new list, so later changes to the caller's list do not
        // affect this shape.
        this.curves = new ArrayList(list);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendBooleanAndSuffix(new StringBuilder("ShapeData{numCurves=").append(this.curves.size()).append("closed="), this.closed, '}');
    }

    /**
     * The no-argument form leaves initialPoint null and closed false, with an empty curves list.
     */
    public ShapeData() {
        this.curves = new ArrayList();
    }
}
