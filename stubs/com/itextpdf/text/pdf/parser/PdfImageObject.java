// Stand-in for iText (com.itextpdf, AGPL: not used), written on PDFBox: iText's PdfImageObject: an
// image XObject's bytes in a file format (JPEG, JPEG 2000 and JBIG2 as stored, everything else
// decoded and written as PNG). Called members only.
package com.itextpdf.text.pdf.parser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.common.PDStream;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

public class PdfImageObject {
    public enum ImageBytesType {
        PNG("png"), JPG("jpg"), JP2("jp2"), JBIG2("jbig2");

        public final String fileExtension;

        ImageBytesType(String fileExtension) {
            this.fileExtension = fileExtension;
        }
    }

    /** the image dictionary */
    public final id.PdfDictionary a;
    /** the image bytes, in the format of k */
    public final byte[] b;
    /** the format of b */
    public final ImageBytesType k;

    public PdfImageObject(id.PRStream stream, byte[] rawBytes, id.PdfDictionary colorSpaceDic) throws IOException {
        a = stream;
        COSBase filters = stream.stream.getFilters();
        COSBase filter = filters instanceof COSArray && ((COSArray) filters).size() == 1 ? ((COSArray) filters).getObject(0) : filters;
        if (COSName.DCT_DECODE.equals(filter)) {
            k = ImageBytesType.JPG;
            b = rawBytes;
        } else if (COSName.JPX_DECODE.equals(filter)) {
            k = ImageBytesType.JP2;
            b = rawBytes;
        } else if (COSName.JBIG2_DECODE.equals(filter)) {
            k = ImageBytesType.JBIG2;
            b = rawBytes;
        } else {
            BufferedImage image = new PDImageXObject(new PDStream(stream.stream), null).getImage();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            k = ImageBytesType.PNG;
            b = out.toByteArray();
        }
    }
}
