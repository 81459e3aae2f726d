// Stand-in for com.artifex.mupdflib.Annotation (MuPDF, not served): an annotation of a page, its
// bounds (page points, top-left origin) and its kind.
package com.artifex.mupdflib;

import android.graphics.RectF;

public class Annotation extends RectF {
    public enum Type {
        HIGHLIGHT, UNDERLINE, STRIKEOUT, INK;

        /** The kind of a PDF annotation subtype; null for kinds the reader does not edit. */
        static Type of(String subtype) {
            switch (String.valueOf(subtype)) {
                case "Highlight":
                    return HIGHLIGHT;
                case "Underline":
                    return UNDERLINE;
                case "StrikeOut":
                    return STRIKEOUT;
                case "Ink":
                    return INK;
                default:
                    return null;
            }
        }
    }

    public final Type type;

    public Annotation(float left, float top, float right, float bottom, Type type) {
        super(left, top, right, bottom);
        this.type = type;
    }
}
