// Stand-in for iText (com.itextpdf, AGPL: not used), written on PDFBox: class com.itextpdf.text.pdf.g_2
// (iText's PdfReader, with the obfuscated members the image extraction calls). Called members only.
package com.itextpdf.text.pdf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class g_2 extends PdfReader {
    public final Pages i = new Pages();

    public g_2(String path) throws IOException {
        super(path);
    }

    /** getPageN(page): the page dictionary of page, counted from 1. */
    public id.p0_2 g(int page) {
        org.apache.pdfbox.pdmodel.PDPage pdPage = document.getPage(page - 1);
        // Like iText, the page dictionary carries the resources it inherits.
        if (pdPage.getCOSObject().getDictionaryObject(org.apache.pdfbox.cos.COSName.RESOURCES) == null && pdPage.getResources() != null) {
            pdPage.getCOSObject().setItem(org.apache.pdfbox.cos.COSName.RESOURCES, pdPage.getResources().getCOSObject());
        }
        return new id.PdfDictionary(pdPage.getCOSObject());
    }

    /** getStreamBytesRaw(stream): the stream's bytes, not decoded. */
    public static byte[] n(id.PRStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = stream.stream.createRawInputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return out.toByteArray();
    }

    public class Pages {
        /** getNumberOfPages() */
        public int e() {
            return document.getNumberOfPages();
        }
    }
}
