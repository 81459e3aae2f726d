/*
 * Holds an ellipse shape's name, a PointF position value, a size value and reversed and hidden
 * flags, all final and stored as passed. toContent builds a new EllipseContent for the given
 * drawable and layer from this object on each call.
 */
package lottie.shapes;

import android.graphics.PointF;

import com.airbnb.lottie.model.layer.BaseLayer;

import app.animation.value.AnimatableColorValue;
import app.animation.value.AnimatableValue;
import animation.LottieDrawable;
import content.Content;
import content.EllipseContent;

public final class EllipseShape implements ShapeContent {
    public final String name;
    public final AnimatableValue<PointF, PointF> position;
    public final AnimatableColorValue size;
    public final boolean isReversed;
    public final boolean isHidden;

    public EllipseShape(String str, AnimatableValue<PointF, PointF> animatableValue, AnimatableColorValue animatableColorValue, boolean z, boolean z2) {
        this.name = str;
        this.position = animatableValue;
        this.size = animatableColorValue;
        this.isReversed = z;
        this.isHidden = z2;
    }

    @Override // lottie.shapes.ShapeContent
    public final Content toContent(LottieDrawable lottieDrawable, BaseLayer layer) {
        return new EllipseContent(lottieDrawable, layer, this);
    }
}
