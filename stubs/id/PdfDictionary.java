// Stand-in for iText (com.itextpdf, AGPL: not used), written on PDFBox: iText's PdfDictionary, as the
// image extraction names it (the same thing as id.p0_2). Called members only.
package id;

import org.apache.pdfbox.cos.COSDictionary;

public class PdfDictionary extends p0_2 {
    public PdfDictionary(COSDictionary dict) {
        super(dict);
    }

    /** get(key), references resolved. */
    public n1 q(h1 key) {
        return k(key);
    }
}
