// Stand-in for iText (com.itextpdf, AGPL: not used), written on PDFBox: class id.h1 (iText's PdfName),
// under the name the callers use. Called members only.
package id;

import org.apache.pdfbox.cos.COSName;

public class h1 {
    public static final id.h1 r5 = new id.h1("Resources");
    public static final id.h1 h0 = new id.h1("Contents");
    public final COSName name;

    public h1(String name) {
        this.name = COSName.getPDFName(name);
    }
}
