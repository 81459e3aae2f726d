/*
 * One listener type serves two callbacks, chosen by the mode fixed at construction: mode 0 handles
 * page changes from the signature view, and any other mode handles page changes from the MuPDF
 * reader view. Both paths push page progress into the activity's scroll bars. The signature path
 * also moves the document view, while the reader path shows the bar that matches the scroll
 * direction and refreshes the bookmark icon.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.view.View;

import com.artifex.mupdflib.ReaderView;

import views.SignatureViewListener;

/**
 * 文档页码变化监听器
 * <p>
 * 合并处理 SignatureViewListener 和 OnPageChangeListener 两个回调接口
 */
public final class DocPageChangeListener implements SignatureViewListener, ReaderView.OnPageChangeListener {
    /**
     * 0 selects the signature-view path; every other value selects the reader-view path.
     */
    public final int mode;
    public final PDFReadActivity activity;

    public DocPageChangeListener(PDFReadActivity activity,int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onPageChanged(int currentPage) {
        switch (mode) {
            case 0:
                handleSignatureViewPageChanged(activity,currentPage);
                break;
            default:
                handleDocPageChanged(activity,currentPage);
                break;
        }
    }

    private void handleSignatureViewPageChanged(PDFReadActivity activity,int currentPage) {
        if (activity.core != null) {
            activity.svVertical.setPageProgress(currentPage, activity.core.countPages());
        }
        // Here currentPage is 1-based, so it is shifted back to a 0-based view index; page 3 shows
        // view index 2.
        activity.mDocView.setDisplayedViewIndex(currentPage - 1);
    }

    private void handleDocPageChanged(PDFReadActivity activity,int currentPage) {
        // Reader pages arrive 0-based; adding one gives the 1-based number shown in both bars, so
        // index 0 shows as page 1 of countPages().
        int page = currentPage + 1;
        activity.svHorizontal.setPageProgress(page, activity.core.countPages());
        activity.svVertical.setPageProgress(page, activity.core.countPages());
        activity.scrollMode = 2;
        // true shows the horizontal bar and hides the vertical one, and false does the reverse, so
        // exactly one bar is visible after each page change.
        if (activity.mDocView.getScrollingDirection()) {
            activity.svHorizontal.setVisibility(View.VISIBLE);
            activity.svVertical.setVisibility(View.GONE);
        } else {
            activity.svHorizontal.setVisibility(View.GONE);
            activity.svVertical.setVisibility(View.VISIBLE);
        }
        activity.updateBookmarkIcon();
    }
}
