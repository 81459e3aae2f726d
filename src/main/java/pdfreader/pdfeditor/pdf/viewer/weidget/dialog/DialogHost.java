/*
 * Holds a context and an AnimatedDialog as public fields, with no behavior of its own.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.content.Context;

public abstract class DialogHost {
    public Context context;
    public AnimatedDialog dialog;
}
