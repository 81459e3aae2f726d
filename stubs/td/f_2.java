// Stand-in for iText (com.itextpdf, AGPL: not used), written on PDFBox: class td.f_2 (iText's
// PdfContentStreamProcessor), under the name the callers use. Only image XObjects are reported
// (also those inside form XObjects). Called members only.
package td;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.contentstream.operator.Operator;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.pdfparser.PDFStreamParser;

public class f_2 {
    /** Receives each image XObject met. */
    public interface ImageSink {
        void onImage(id.PRStream stream);
    }

    private final ImageSink listener;

    public f_2(Object listener) {
        this.listener = (ImageSink) listener;
    }

    /** processContent(contentBytes, resources) */
    public void f(byte[] content, id.p0_2 resources) throws IOException {
        process(content, resources == null ? null : resources.dict, 0);
    }

    private void process(byte[] content, COSDictionary resources, int depth) throws IOException {
        PDFStreamParser parser = new PDFStreamParser(content);
        List<COSBase> operands = new ArrayList<>();
        for (Object token = parser.parseNextToken(); token != null; token = parser.parseNextToken()) {
            if (!(token instanceof Operator)) {
                operands.add((COSBase) token);
                continue;
            }
            if ("Do".equals(((Operator) token).getName()) && !operands.isEmpty()
                    && operands.get(operands.size() - 1) instanceof COSName && resources != null) {
                COSBase xObjects = resources.getDictionaryObject(COSName.XOBJECT);
                COSBase xObject = xObjects instanceof COSDictionary
                        ? ((COSDictionary) xObjects).getDictionaryObject((COSName) operands.get(operands.size() - 1)) : null;
                if (xObject instanceof COSStream) {
                    COSStream stream = (COSStream) xObject;
                    if (COSName.IMAGE.equals(stream.getCOSName(COSName.SUBTYPE))) {
                        // Only the image stream is passed on, with no graphics state or
                        // transformation matrix, whereas iText's processor gives its listener
                        // render info that carries the image's current transformation matrix.
                        listener.onImage(new id.PRStream(stream));
                    } else if (COSName.FORM.equals(stream.getCOSName(COSName.SUBTYPE)) && depth < 10) {
                        COSBase formResources = stream.getDictionaryObject(COSName.RESOURCES);
                        process(a_2.a(new id.n1(stream)),
                                formResources instanceof COSDictionary ? (COSDictionary) formResources : resources, depth + 1);
                    }
                }
            }
            operands.clear();
        }
    }
}
