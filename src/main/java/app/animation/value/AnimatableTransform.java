/*
 * Groups the optional animated parts of a layer transform (anchor, position, scale, rotation,
 * opacity, skew and skew angle, start and end opacity) in final fields that are set once in the
 * constructor. It is typed as shape content, but toContent returns null, so it yields no drawable
 * content of its own and its parts are read through the public fields.
 */
package app.animation.value;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.layer.BaseLayer;

import app.callbacks3.CallbackHandler;
import lottie.shapes.ShapeContent;

public final class AnimatableTransform implements ShapeContent {
    @Nullable public final CallbackHandler anchor;

    @Nullable
    public final AnimatableValue<PointF, PointF> position;

    @Nullable
    public final AnimatableScaleValue scale;

    @Nullable
    public final AnimatableFloatValue rotation;

    @Nullable
    public final AnimatablePointValue opacity;

    @Nullable public final AnimatableFloatValue skew;

    @Nullable public final AnimatableFloatValue skewAngle;

    @Nullable public final AnimatableFloatValue endOpacity;

    @Nullable public final AnimatableFloatValue startOpacity;

    /**
     * Leaves every part null, so readers must null-check each field before use.
     */
    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    public AnimatableTransform(@Nullable CallbackHandler anchor,
                               @Nullable AnimatableValue<PointF, PointF> position,
                               @Nullable AnimatableScaleValue scale,
                               @Nullable AnimatableFloatValue rotation,
                               @Nullable AnimatablePointValue opacity,
                               @Nullable AnimatableFloatValue skew,
                               @Nullable AnimatableFloatValue skewAngle,
                               @Nullable AnimatableFloatValue endOpacity,
                               @Nullable AnimatableFloatValue startOpacity) {
        this.anchor = anchor;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.endOpacity = endOpacity;
        this.startOpacity = startOpacity;
    }

    @Override
    @Nullable
    public Content toContent(LottieDrawable drawable, BaseLayer baseLayer) {
        return null;
    }
}
