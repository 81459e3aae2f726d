/*
 * Holds the separate parts of a transform: the x and y values, scale and rotation. Each part is
 * optional and fixed at construction. x and y are typed as AnimatableColorValue, so their type2
 * decides whether they yield color or point animations.
 */
package app.animation.value;

import androidx.annotation.Nullable;

public final class AnimatableTransformParts {
    @Nullable
    public final AnimatableColorValue xAnimatable;
    @Nullable
    public final AnimatableColorValue yAnimatable;
    @Nullable
    public final AnimatableFloatValue scaleAnimatable;
    @Nullable
    public final AnimatableFloatValue rotationAnimatable;

    public AnimatableTransformParts(@Nullable AnimatableColorValue xAnimatable,
                                    @Nullable AnimatableColorValue yAnimatable,
                                    @Nullable AnimatableFloatValue scaleAnimatable,
                                    @Nullable AnimatableFloatValue rotationAnimatable) {
        this.xAnimatable = xAnimatable;
        this.yAnimatable = yAnimatable;
        this.scaleAnimatable = scaleAnimatable;
        this.rotationAnimatable = rotationAnimatable;
    }
}
