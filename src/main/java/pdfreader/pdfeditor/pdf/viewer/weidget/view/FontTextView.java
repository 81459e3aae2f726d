/*
 * Applies an asset font to this text view through FontManager's shared instance, both at inflation
 * and later through setFontPath. A null or empty path is stored but leaves the current typeface as
 * it is.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import pdfreader.pdfeditor.pdf.viewer.R;

import app.helpers.FontManager;

/**
 * TextView that loads a typeface from the asset path given by the first
 * R.styleable.FontTextView attribute.
 */
public class FontTextView extends AppCompatTextView {

    /**
     * Holds the last path read or set, even when empty; only non-empty values are passed to
     * FontManager.
     */
    public String fontPath = null;

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // pull the font from Attrs
        final TypedArray styledAttrs = context.obtainStyledAttributes(attrs,
                R.styleable.FontTextView, 0, 0);
        fontPath = styledAttrs.getString(0);
        styledAttrs.recycle();

        if (!TextUtils.isEmpty(fontPath)) {
            FontManager.getInstance().setTypefaceFromAsset(this, fontPath);
        }
    }

    public String getFontPath() {
        return fontPath;
    }

    /**
     * Does not compare with the current path, so setting the same value calls FontManager again.
     */
    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
        if (!TextUtils.isEmpty(this.fontPath)) {
            FontManager.getInstance().setTypefaceFromAsset(this, this.fontPath);
        }
    }
}
