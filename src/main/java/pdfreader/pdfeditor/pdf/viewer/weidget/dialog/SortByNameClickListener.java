/*
 * Debounced click handler for SortDialog's name row. It hands the tapped view to
 * SortDialog.onClick unchanged, so all sorting logic stays in the dialog.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SortByNameClickListener extends DebouncingOnClickListener {
    public final SortDialog dialog;

    public SortByNameClickListener(SortDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
         dialog.onClick(view);
    }
}
