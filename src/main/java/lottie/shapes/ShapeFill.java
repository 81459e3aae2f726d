/*
 * Holds a solid fill's name, its enabled flag, the path fill type, nullable color and opacity
 * values, and a hidden flag, all final and stored as passed. toContent builds a new FillContent
 * for the given drawable and layer from this object on each call.
 */
package lottie.shapes;

import android.graphics.Path;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.layer.BaseLayer;

import app.animation.value.AnimatableColorValue;
import app.animation.value.AnimatablePointValue;
import animation.LottieDrawable;
import content.Content;
import content.FillContent;
import format.StringBuilderUtils;

public final class ShapeFill implements ShapeContent {
    public final String name;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    /**
     * Null is allowed here and for opacity, so any code reading either must check for null first.
     */
    @Nullable
    public final AnimatableColorValue color;
    @Nullable
    public final AnimatablePointValue opacity;
    public final boolean isHidden;

    public ShapeFill(String str, boolean z, Path.FillType fillType, @Nullable AnimatableColorValue animatableColorValue, @Nullable AnimatablePointValue animatablePointValue, boolean z2) {
        this.name = str;
        this.fillEnabled = z;
        this.fillType = fillType;
        this.color = animatableColorValue;
        this.opacity = animatablePointValue;
        this.isHidden = z2;
    }

    @Override // lottie.shapes.ShapeContent
    public final Content toContent(LottieDrawable lottieDrawable, BaseLayer layer) {
        return new FillContent(lottieDrawable, layer, this);
    }

    @Override
    public final String toString() {
        // Only fillEnabled is printed. The color label is always left empty.
        return StringBuilderUtils.appendBooleanAndSuffix(new StringBuilder("ShapeFill{color=, fillEnabled="), this.fillEnabled, '}');
    }
}
