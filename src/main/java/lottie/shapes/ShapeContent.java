/*
 * Shape models implement this to turn themselves into a Content for a drawable and layer. Callers
 * must allow for a null result.
 */
package lottie.shapes;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.layer.BaseLayer;

public interface ShapeContent {
    @Nullable
    Content toContent(LottieDrawable lottieDrawable, BaseLayer layer);
}
