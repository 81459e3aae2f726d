/*
 * Reports itself as always focused, so a marquee ellipsize can scroll without real focus; fonts
 * still come from FontTextView.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.view;

import android.content.Context;
import android.util.AttributeSet;

public class MarqueeTextView extends FontTextView {
    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean isFocused() {
        return true;
    }
}
