/*
 * Holds a polystar shape's name, the points and outerRadius float values, a rotation transform and
 * a reversed flag, all final and stored as passed. toContent builds a new PolystarContent for the
 * given drawable and layer from this object on each call.
 */
package lottie.shapes;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.layer.BaseLayer;

import app.animation.value.AnimatableFloatValue;
import app.animation.value.AnimatableTransform;
import animation.LottieDrawable;
import content.Content;
import content.PolystarContent;

public final class PolystarShape implements ShapeContent {
    public final String name;
    public final AnimatableFloatValue points;
    public final AnimatableFloatValue outerRadius;
    public final AnimatableTransform rotation;
    public final boolean isReversed;

    public PolystarShape(String str, AnimatableFloatValue animatableFloatValue, AnimatableFloatValue animatableFloatValue2, AnimatableTransform animatableTransform, boolean z) {
        this.name = str;
        this.points = animatableFloatValue;
        this.outerRadius = animatableFloatValue2;
        this.rotation = animatableTransform;
        this.isReversed = z;
    }

    @Nullable
    @Override // lottie.shapes.ShapeContent
    public final Content toContent(LottieDrawable lottieDrawable, BaseLayer layer) {
        return new PolystarContent(lottieDrawable, layer, this);
    }
}
