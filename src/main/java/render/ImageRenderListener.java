package render;

import app.search.util.ValueWrapper;

/**
 * What the image extraction hears while a page's content is processed (iText's RenderListener, as
 * the app implements it): each image met, and render errors.
 */
public interface ImageRenderListener extends td.f_2.ImageSink {
    void onImageRendered(ImageRenderResult imageRenderInfo);

    void onRenderError(ValueWrapper valueWrapper);

    @Override
    default void onImage(id.PRStream stream) {
        onImageRendered(new ImageRenderResult(stream));
    }
}
