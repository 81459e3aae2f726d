// Stand-in for iText (com.itextpdf, AGPL: not used), written on PDFBox: iText's PdfContentByte: draws
// images over a page. Called members only.
package id;

import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

import com.itextpdf.text.DocumentException;

public class PdfContentByte {
    private final PDDocument document;
    final PDPageContentStream stream;

    PdfContentByte(PDDocument document, PDPageContentStream stream) {
        this.document = document;
        this.stream = stream;
    }

    /** Draws the image at its absolute position (lower left corner) and scaled size. */
    public void addImage(cd.PdfImage image) throws DocumentException {
        try {
            PDImageXObject xObject = PDImageXObject.createFromByteArray(document, image.data, "image");
            stream.drawImage(xObject, image.absoluteX, image.absoluteY, image.getScaledWidth(), image.getScaledHeight());
        } catch (IOException e) {
            throw new DocumentException(e);
        }
    }
}
