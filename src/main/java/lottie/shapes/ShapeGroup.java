/*
 * Groups a named list of child shapes with a hidden flag. toContent turns the whole group into one
 * new ContentGroup for the given drawable and layer, and the list is stored as passed, not copied.
 */
package lottie.shapes;

import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.Arrays;
import java.util.List;

import animation.LottieDrawable;
import content.Content;
import content.ContentGroup;

public final class ShapeGroup implements ShapeContent {
    public final String name;
    public final List<ShapeContent> items;
    public final boolean isHidden;

    public ShapeGroup(String str, List<ShapeContent> list, boolean z) {
        this.name = str;
        this.items = list;
        this.isHidden = z;
    }

    @Override // lottie.shapes.ShapeContent
    public final Content toContent(LottieDrawable lottieDrawable, BaseLayer layer) {
        return new ContentGroup(lottieDrawable, layer, this);
    }

    @Override
    public final String toString() {
        // Each child is printed through its own toString.
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.items.toArray()) + '}';
    }
}
