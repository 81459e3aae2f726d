// Stand-in for iText (com.itextpdf, AGPL: not used), written on PDFBox: iText's DocumentException.
package com.itextpdf.text;

public class DocumentException extends Exception {
    public DocumentException(String message) {
        super(message);
    }

    public DocumentException(Exception cause) {
        super(cause);
    }
}
