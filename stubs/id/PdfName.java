// Stand-in for iText (com.itextpdf, AGPL: not used), written on PDFBox: iText's PdfName, as the image
// extraction names it (the same thing as id.h1). Called members only.
package id;

public class PdfName extends h1 {
    /** SMASK */
    public static final PdfName K5 = new PdfName("SMask");

    public PdfName(String name) {
        super(name);
    }
}
