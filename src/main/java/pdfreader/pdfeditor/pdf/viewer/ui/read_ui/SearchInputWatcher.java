/*
 * Relays each of the three TextWatcher callbacks, arguments unchanged, to the method of the same
 * name on the activity, so the activity sees every edit of the text box it is attached to; nothing
 * is filtered or debounced on the way.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchInputWatcher implements TextWatcher {
    public final PDFReadActivity activity;

    public SearchInputWatcher(PDFReadActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        activity.afterTextChanged(editable);
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        activity.beforeTextChanged(sequence, start, count, after);
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        activity.onTextChanged(sequence, start, before, count);
    }
}
