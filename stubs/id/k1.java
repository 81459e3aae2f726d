// Stand-in for iText (com.itextpdf, AGPL: not used), written on PDFBox: class id.k1 (iText's PdfNumber),
// under the name the callers use. Called members only.
package id;

import org.apache.pdfbox.cos.COSInteger;

public class k1 {
    public final COSInteger number;

    public k1(int value) {
        number = COSInteger.get(value);
    }
}
