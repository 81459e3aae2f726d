// Stand-in for iText (com.itextpdf, AGPL: not used), written on PDFBox: iText's PRStream (a stream
// read from a PDF file). Called members only.
package id;

import org.apache.pdfbox.cos.COSStream;

public class PRStream extends PdfDictionary {
    public final COSStream stream;

    public PRStream(COSStream stream) {
        super(stream);
        this.stream = stream;
    }
}
