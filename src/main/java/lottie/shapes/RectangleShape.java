/*
 * Holds a rectangle shape's name, a PointF position value, a size value, a corner radius value and
 * a reversed flag, all final. toContent builds a new RectangleContent for the given drawable and
 * layer from this object on each call.
 */
package lottie.shapes;

import android.graphics.PointF;

import com.airbnb.lottie.model.layer.BaseLayer;

import app.animation.value.AnimatableColorValue;
import app.animation.value.AnimatableFloatValue;
import app.animation.value.AnimatableValue;
import animation.LottieDrawable;
import content.Content;
import content.RectangleContent;

public final class RectangleShape implements ShapeContent {
    public final String name;
    public final AnimatableValue<PointF, PointF> position;
    public final AnimatableColorValue size;
    public final AnimatableFloatValue cornerRadius;
    public final boolean isReversed;

    public RectangleShape(String str, AnimatableValue<PointF, PointF> animatableValue, AnimatableColorValue animatableColorValue, AnimatableFloatValue animatableFloatValue, boolean z) {
        this.name = str;
        this.position = animatableValue;
        this.size = animatableColorValue;
        this.cornerRadius = animatableFloatValue;
        this.isReversed = z;
    }

    @Override // lottie.shapes.ShapeContent
    public final Content toContent(LottieDrawable lottieDrawable, BaseLayer layer) {
        return new RectangleContent(lottieDrawable, layer, this);
    }

    @Override
    public final String toString() {
        // Only position and size appear in the text. Name, corner radius and the reversed flag are
        // left out.
        return "RectangleShape{position=" + this.position + ", size=" + this.size + '}';
    }
}
