/*
 * Holds a gradient fill's settings: the gradient type, the path fill type, four animatable values,
 * a name and a hidden flag. All of them are final and stored as passed. toContent builds a new
 * GradientFillContent for the given drawable and layer from this object on each call.
 */
package lottie.shapes;

import android.graphics.Path;

import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.layer.BaseLayer;

import app.animation.value.AnimatableColorValue;
import app.animation.value.AnimatablePointValue;
import app.animation.value.AnimatableScaleValue;
import animation.LottieDrawable;
import content.Content;
import content.GradientFillContent;

public final class GradientFill implements ShapeContent {
    public final GradientType gradientType;
    public final Path.FillType fillType;
    public final AnimatableScaleValue startPoint;
    public final AnimatablePointValue endPoint;
    public final AnimatableColorValue opacity;
    public final AnimatableColorValue highlightLength;
    public final String name;
    public final boolean isHidden;

    /**
     * Constructor arguments come in this order: name, gradient type, fill type, the startPoint,
     * endPoint, opacity and highlightLength values, then the hidden flag.
     */
    public GradientFill(String str, GradientType gradientType, Path.FillType fillType, AnimatableScaleValue animatableScaleValue, AnimatablePointValue animatablePointValue, AnimatableColorValue animatableColorValue, AnimatableColorValue animatableColorValue2, boolean z) {
        this.gradientType = gradientType;
        this.fillType = fillType;
        this.startPoint = animatableScaleValue;
        this.endPoint = animatablePointValue;
        this.opacity = animatableColorValue;
        this.highlightLength = animatableColorValue2;
        this.name = str;
        this.isHidden = z;
    }

    @Override // lottie.shapes.ShapeContent
    public final Content toContent(LottieDrawable lottieDrawable, BaseLayer layer) {
        return new GradientFillContent(lottieDrawable, layer, this);
    }
}
