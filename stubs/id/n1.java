// Stand-in for iText (com.itextpdf, AGPL: not used), written on PDFBox: class id.n1 (iText's PdfObject),
// under the name the callers use. Called members only.
package id;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSObject;
import org.apache.pdfbox.cos.COSStream;

public class n1 {
    public final COSBase base;

    public n1(COSBase base) {
        this.base = base;
    }

    /** Wraps a PDFBox object (references resolved): streams as PRStream, dictionaries as PdfDictionary. */
    public static n1 wrap(COSBase base) {
        if (base instanceof COSObject) {
            base = ((COSObject) base).getObject();
        }
        if (base == null) {
            return null;
        }
        if (base instanceof COSStream) {
            return new PRStream((COSStream) base);
        }
        if (base instanceof COSDictionary) {
            return new PdfDictionary((COSDictionary) base);
        }
        return new n1(base);
    }

    /** isStream() */
    public boolean h() {
        return base instanceof COSStream;
    }
}
