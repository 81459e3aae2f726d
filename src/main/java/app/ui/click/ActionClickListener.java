/*
 * Dispatches a view click to one fixed action chosen by `kind`. `target` is cast to the type that
 * action needs, so a listener built with a mismatched pair throws `ClassCastException` on click.
 * Most kinds hand `target` and the view to static handlers. Kinds 3 and 7 act directly: the first
 * opens a store link, the second finishes the signature-method dialog with the camera choice.
 */
package app.ui.click;

import android.view.View;

import com.applovin.impl.mediation.debugger.ui.testmode.a_2;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.artifex.mupdflib.MuPDFReaderView;
import com.inmobi.media.s4_2;
import com.vungle.ads.NativeAd;

import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.MainActivity;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.SignMethodDialog;

import ads.AdHelper;
import analytics.AnalyticsTracker;
import app.pdfread.listener.PDFReadSignatureListener;

/**
 * Routes a click to one of several handlers, selected by kind.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Receiver of the action; its runtime type must match what `kind` casts it to.
     */
    public final Object target;
    /**
     * Selects the action; values other than 0–7 fall to the default branch.
     */
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                com.applovin.impl.mediation.debugger.ui.a.e_2.b((com.applovin.impl.mediation.debugger.ui.a.e_2) target, v);
                return;
            case 1:
                a_2.b((a_2) target, v);
                return;
            case 2:
                NativeAd.c((NativeAd) target, v);
                return;
            // Opens a store link for a fixed package id and tag; any exception is printed and
            // swallowed, so the click never crashes.
            case 3:
                {
                    MainActivity activity = (MainActivity) target;
                    try {
                        AdHelper.openStoreLink(activity, "pdf.scanner.pdf.reader.image.scan", "samplebrand_reader_main");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            case 4:
                com.applovin.impl.a.a.a_2.f((com.applovin.impl.a.a.a_2) target, v);
                return;
            case 5:
                s4_2.a((s4_2) target, v);
                return;
            case 6:
                MaxNativeAdView.b((MaxNativeAd) target, v);
                return;
            // Logs the camera pick and dismisses the dialog before notifying; the dialog's
            // listener must be a `PDFReadSignatureListener`, otherwise the cast throws.
            case 7:
                {
                    SignMethodDialog dialog = (SignMethodDialog) target;
                    AnalyticsTracker.logEvent("sign_page_click", "photo_click");
                    dialog.dismiss();
                    SignMethodDialog.SignMethodDialogListener listener = dialog.listener;
                    SignMethodDialog.SIGN_METHOD method = SignMethodDialog.SIGN_METHOD.METHOD_BY_CAMERA;
                    ((PDFReadSignatureListener) listener).onSignMethodSelected(method);
                    return;
                }
            // Any other kind, negatives included, goes to `MuPDFReaderView.b`, so `target` must
            // then be a `MuPDFReaderView`.
            default:
                MuPDFReaderView.b((MuPDFReaderView) target, v);
        }
    }
}
