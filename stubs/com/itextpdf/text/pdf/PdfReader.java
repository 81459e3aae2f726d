// Stand-in for iText (com.itextpdf, AGPL: not used), written on PDFBox: iText's PdfReader: opens a PDF
// file. Called members only.
package com.itextpdf.text.pdf;

import java.io.File;
import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

import com.itextpdf.text.Rectangle;

public class PdfReader {
    public final PDDocument document;

    public PdfReader(String path) throws IOException {
        document = PDDocument.load(new File(path));
    }

    /** The (rotated) size of page pageNum, counted from 1. */
    public Rectangle getPageSize(int pageNum) {
        PDPage page = document.getPage(pageNum - 1);
        PDRectangle box = page.getCropBox();
        if (page.getRotation() % 180 != 0) {
            return new Rectangle(box.getHeight(), box.getWidth());
        }
        return new Rectangle(box.getWidth(), box.getHeight());
    }

    public void close() {
        try {
            document.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
