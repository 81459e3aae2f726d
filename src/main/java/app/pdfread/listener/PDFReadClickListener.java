/*
 * Click handler for the reading screen; the action value fixed at construction decides what a
 * click does.
 */
package app.pdfread.listener;

import android.view.View;

import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.PDFReadActivity;

import ads.AdHelper;
import analytics.AnalyticsTracker;

public final class PDFReadClickListener implements View.OnClickListener {
    public final int action;
    public final PDFReadActivity activity;

    public PDFReadClickListener(PDFReadActivity activity,int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PDFReadActivity activity = this.activity;
        switch (action) {
            // Action 0 opens another app's store page. Any exception is printed and caught, so a
            // failure does not propagate out of the click.
            case 0:
                try {
                    AdHelper.openStoreLink(activity, "pdf.scanner.pdf.reader.image.scan", "acmeapps_reader_reader");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Every other action value sets the static turnPageByClick flag, logs the click and
            // then opens the go-to-page dialog.
            default:
                PDFReadActivity.turnPageByClick = true;
                AnalyticsTracker.logEventWithParam("pdf_reader_click", "click_turn_page");
                activity.showTurnToPageDialog();
        }
    }
}
