/*
 * Forwards a click on the watch-video view to WatchVideoDialog.onClick along with that view.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WatchVideoDialog_ViewBinding$WatchVideoClickListener extends DebouncingOnClickListener {
    public final WatchVideoDialog dialog;
    public WatchVideoDialog_ViewBinding$WatchVideoClickListener(WatchVideoDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void doClick(View view) {
        // Runs only for clicks that ButterKnife's debouncing base class lets through, not for
        // quick repeats.
        this.dialog.onClick(view);
    }
}
