// Stand-in for iText (com.itextpdf, AGPL: not used), written on PDFBox: class td.a_2 (iText's
// ContentByteUtils), under the name the callers use. Called members only.
package td;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSObject;
import org.apache.pdfbox.cos.COSStream;

public class a_2 {
    /** getContentBytesFromContentObject: the decoded bytes of a content stream or array of streams. */
    public static byte[] a(id.n1 contents) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        append(contents.base, out);
        return out.toByteArray();
    }

    private static void append(COSBase base, ByteArrayOutputStream out) throws IOException {
        if (base instanceof COSObject) {
            base = ((COSObject) base).getObject();
        }
        if (base instanceof COSStream) {
            try (InputStream in = ((COSStream) base).createInputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            out.write('\n');
        } else if (base instanceof COSArray) {
            for (COSBase item : (COSArray) base) {
                append(item, out);
            }
        }
    }
}
