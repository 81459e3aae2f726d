/*
 * Holds a named path with an int index, a point value for the path and a hidden flag, all final.
 * toContent builds a new ShapePathContent for the given drawable and layer from this object on
 * each call.
 */
package lottie.shapes;

import com.airbnb.lottie.model.layer.BaseLayer;

import app.animation.value.AnimatablePointValue;
import animation.LottieDrawable;
import content.Content;
import content.ShapePathContent;
import strings.StringBuilderHelper;

public final class ShapePath implements ShapeContent {
    public final String name;
    public final int index;
    public final AnimatablePointValue shapePath;
    public final boolean isHidden;

    public ShapePath(String str, int i, AnimatablePointValue animatablePointValue, boolean z) {
        this.name = str;
        this.index = i;
        this.shapePath = animatablePointValue;
        this.isHidden = z;
    }

    @Override // lottie.shapes.ShapeContent
    public final Content toContent(LottieDrawable lottieDrawable, BaseLayer layer) {
        return new ShapePathContent(lottieDrawable, layer, this);
    }

    @Override
    public final String toString() {
        // The text shows the name and index only.
        return StringBuilderHelper.appendIntAndSuffix(new StringBuilder("ShapePath{name=").append(this.name).append(", index="), this.index, '}');
    }
}
