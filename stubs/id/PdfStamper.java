// Stand-in for iText (com.itextpdf, AGPL: not used), written on PDFBox: iText's PdfStamper: adds content
// over a PDF's pages and writes the result on close. Called members only.
package id;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.pdfbox.pdmodel.PDPageContentStream;

import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfReader;

public class PdfStamper {
    private final PdfReader reader;
    private final OutputStream out;
    private final Map<Integer, PdfContentByte> overContents = new HashMap<>();

    public PdfStamper(PdfReader reader, OutputStream out) throws DocumentException, IOException {
        this.reader = reader;
        this.out = out;
    }

    /** The layer over page pageNum (counted from 1); the same one for repeated calls. */
    public PdfContentByte getOverContent(int pageNum) throws IOException {
        PdfContentByte cb = overContents.get(pageNum);
        if (cb == null) {
            cb = new PdfContentByte(reader.document, new PDPageContentStream(reader.document,
                    reader.document.getPage(pageNum - 1), PDPageContentStream.AppendMode.APPEND, true, true));
            overContents.put(pageNum, cb);
        }
        return cb;
    }

    /** Writes the stamped document to the output stream, then closes both. */
    public void close() throws DocumentException, IOException {
        try {
            for (PdfContentByte cb : overContents.values()) {
                cb.stream.close();
            }
            reader.document.save(out);
        } finally {
            out.close();
            reader.document.close();
        }
    }
}
