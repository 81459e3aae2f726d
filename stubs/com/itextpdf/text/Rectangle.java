// Stand-in for iText (com.itextpdf, AGPL: not used), written on PDFBox: iText's Rectangle (a page size).
// Called members only.
package com.itextpdf.text;

public class Rectangle {
    private final float width;
    private final float height;

    public Rectangle(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
