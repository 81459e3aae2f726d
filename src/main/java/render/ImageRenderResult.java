package render;

import java.io.IOException;

import com.itextpdf.text.pdf.g_2;
import com.itextpdf.text.pdf.parser.PdfImageObject;

/** One image met while processing a page's content (iText's ImageRenderInfo). */
public class ImageRenderResult {
    private final id.PRStream stream;

    public ImageRenderResult(id.PRStream stream) {
        this.stream = stream;
    }

    public PdfImageObject getImage() throws IOException {
        return new PdfImageObject(stream, g_2.n(stream), null);
    }
}
