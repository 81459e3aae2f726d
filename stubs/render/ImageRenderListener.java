// Stand-in for iText (com.itextpdf, AGPL: not used), written on PDFBox: iText's RenderListener as the
// image extraction implements it. Called members only.
package render;

import app.search.util.ValueWrapper;

public interface ImageRenderListener {
    void onImageRendered(ImageRenderResult imageRenderInfo);

    void onRenderError(ValueWrapper valueWrapper);
}
