// Stand-in for iText (com.itextpdf, AGPL: not used), written on PDFBox: iText's Image, as the signature
// stamping names it: an encoded image (PNG/JPEG bytes) with a scaled size and an absolute
// position. Called members only.
package cd;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import com.itextpdf.text.DocumentException;

public class PdfImage {
    public final byte[] data;
    private final float width;
    private final float height;
    private float scaledWidth;
    private float scaledHeight;
    /** lower left corner on the page, set before the image is added */
    public float absoluteX;
    public float absoluteY;

    private PdfImage(byte[] data, float width, float height) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.scaledWidth = width;
        this.scaledHeight = height;
    }

    public static PdfImage getInstance(byte[] data) throws DocumentException, IOException {
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
        if (image == null) {
            throw new DocumentException("Unknown image format");
        }
        return new PdfImage(data, image.getWidth(), image.getHeight());
    }

    /** The image's own size in pixels, as read; scale() leaves it unchanged. */
    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    /** scaleAbsolute(width, height) */
    public void scale(float newWidth, float newHeight) {
        scaledWidth = newWidth;
        scaledHeight = newHeight;
    }

    public float getScaledWidth() {
        return scaledWidth;
    }

    public float getScaledHeight() {
        return scaledHeight;
    }
}
