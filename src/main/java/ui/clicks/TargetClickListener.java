/*
 * Routes a view click to one of seven handlers chosen by the type code fixed at construction,
 * casting the stored target to whatever type that handler needs; a mismatched type and target fail
 * with ClassCastException only when the click arrives. Cases 2 and 3 differ only in the activity
 * type and the tag string passed to the store link.
 */
package ui.clicks;

import android.view.View;

import com.artifex.mupdflib.MuPDFReaderView;
import com.inmobi.media.u7;
import com.vungle.ads.NativeAd;

import app.pdfread.listener.PDFReadSignatureListener;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventSortOption;
import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.MainActivity;
import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.PDFReadActivity;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.SignMethodDialog;

import analytics.AnalyticsTracker;
import ads.AdHelper;

public final class TargetClickListener implements View.OnClickListener {
   // Selects which handler runs for the target.
   public final int type;
   public final Object target;

   public TargetClickListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         com.applovin.impl.mediation.debugger.ui.testmode.a_2.d((com.applovin.impl.mediation.debugger.ui.testmode.a_2)this.target, view);
         break;
      case 1:
         NativeAd.e((NativeAd)this.target, view);
         break;
      case 2: {
         EventSortOption.SORT_OPTION sortOption = MainActivity.sortOption;
         MainActivity activity = (MainActivity)this.target;
         try {
            AdHelper.openStoreLink(activity, "pdf.scanner.pdf.reader.image.scan", "sampleco_reader_drawer");
         } catch (Exception e) {
            e.printStackTrace();
         }
         break;
      }
      case 3: {
         boolean readFlag = PDFReadActivity.readFlag;
         PDFReadActivity activity = (PDFReadActivity)this.target;
         try {
            // As in case 2, any exception is printed and swallowed, so the click handler returns
            // normally.
            AdHelper.openStoreLink(activity, "pdf.scanner.pdf.reader.image.scan", "sampleco_reader_reader");
         } catch (Exception e) {
            e.printStackTrace();
         }
         break;
      }
      case 4:
         u7.a((u7)this.target, view);
         break;
      case 5: {
         int dialogState = SignMethodDialog.DEFAULT_VALUE;
         SignMethodDialog dialog = (SignMethodDialog)this.target;
         // The event is logged and the dialog dismissed before the listener is told, so the click
         // is recorded even if the listener throws; the listener must be a
         // PDFReadSignatureListener, or the cast fails after the dialog has already closed.
         AnalyticsTracker.logEvent("sign_page_click", "handwriting_click");
         dialog.dismiss();
         SignMethodDialog.SignMethodDialogListener listener = dialog.listener;
         SignMethodDialog.SIGN_METHOD method = SignMethodDialog.SIGN_METHOD.METHOD_BY_HAND;
         ((PDFReadSignatureListener)listener).onSignMethodSelected(method);
         break;
      }
      // Any type value outside 0 to 5 lands here.
      default:
         MuPDFReaderView.e((MuPDFReaderView)this.target, view);
      }

   }
}
