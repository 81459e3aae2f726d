/*
 * Dispatches a view click to one fixed action chosen by `kind`, with `target` cast to the type
 * that action needs. A mismatched pair therefore throws `ClassCastException` when clicked. Kinds
 * 0, 1, 5 and the default hand `target` and the view to static handlers. The others act directly:
 * open a store link, open the go-to-page dialog in the reader, or report the gallery choice from
 * the signature-method dialog.
 */
package app.ui.click;

import android.view.View;

import com.applovin.impl.mediation.debugger.ui.testmode.a_2;
import com.artifex.mupdflib.MuPDFReaderView;

import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.MainActivity;
import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.PDFReadActivity;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.SignMethodDialog;

import ads.AdHelper;
import analytics.AnalyticsTracker;
import app.pdfread.listener.PDFReadSignatureListener;

/**
 * Routes a click to one of several handlers, selected by kind.
 */
public final class NavClickListener implements View.OnClickListener {
    /**
     * Receiver of the action; must be an instance of the class `kind` casts it to.
     */
    public final Object target;
    /**
     * Selects the action; values other than 0–5 fall to the default branch.
     */
    public final int kind;

    public NavClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                com.applovin.impl.mediation.debugger.ui.a.e_2.a((com.applovin.impl.mediation.debugger.ui.a.e_2) target, v);
                return;
            case 1:
                a_2.c((a_2) target, v);
                return;
            // Same store-link action as kind 3 of `ActionClickListener`; failures are printed and
            // swallowed.
            case 2:
                {
                    MainActivity activity = (MainActivity) target;
                    try {
                        AdHelper.openStoreLink(activity, "pdf.scanner.pdf.reader.image.scan", "samplebrand_reader_main");
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    return;
                }
            // Sets the shared static `turnPageByClick` before opening the dialog, so the flag is
            // already true while `showTurnToPageDialog` runs and stays set for every reader
            // instance.
            case 3:
                {
                    PDFReadActivity activity = (PDFReadActivity) target;
                    AnalyticsTracker.logEvent("pdf_reader_click", "click_turn_page");
                    PDFReadActivity.turnPageByClick = true;
                    activity.showTurnToPageDialog();
                    return;
                }

            case 4:
                {
                    SignMethodDialog dialog = (SignMethodDialog) target;
                    // Logged before the dialog is dismissed and the listener told, so the event is
                    // recorded even if the listener throws.
                    AnalyticsTracker.logEvent("sign_page_click", "gallery_click");
                    dialog.dismiss();
                    SignMethodDialog.SignMethodDialogListener listener = dialog.listener;
                    // This kind always reports the picture (gallery) method. The listener must be
                    // a PDFReadSignatureListener.
                    SignMethodDialog.SIGN_METHOD method = SignMethodDialog.SIGN_METHOD.METHOD_BY_PICTURE;
                    ((PDFReadSignatureListener) listener).onSignMethodSelected(method);
                    return;
                }
            case 5:
                com.applovin.impl.adview.activity.b.a_2.i((com.applovin.impl.adview.activity.b.a_2) target, v);
                return;
            // Every unlisted kind, negatives included, goes to `MuPDFReaderView.d`, so `target`
            // must then be a `MuPDFReaderView`.
            default:
                MuPDFReaderView.d((MuPDFReaderView) target, v);
        }
    }
}
