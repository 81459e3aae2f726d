/*
 * Routes a view click to one of five handlers, chosen by the type code fixed at construction; the
 * target is cast to whatever type that handler needs, so a mismatched type and target throw
 * ClassCastException only when the click arrives.
 */
package ui.clicks;

import android.view.KeyEvent;
import android.view.View;

import com.applovin.impl.a.a.b.a.c;
import com.artifex.mupdflib.MuPDFReaderView;
import com.inmobi.media.i9_2;

import pdfreader.pdfeditor.pdf.viewer.model.event.EventSortOption;
import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.MainActivity;

import ads.AdHelper;

public final class DispatchClickListener implements View.OnClickListener {
   // Selects which handler runs for the target.
   public final int type;
   public final KeyEvent.Callback target;

   public DispatchClickListener(KeyEvent.Callback target, int type) {
      this.type = type;
      this.target = target;
   }

   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         com.applovin.impl.mediation.debugger.ui.testmode.a_2.a((com.applovin.impl.mediation.debugger.ui.testmode.a_2)this.target, view);
         break;
      case 1: {
         EventSortOption.SORT_OPTION sortOption = MainActivity.sortOption;
         MainActivity activity = (MainActivity)this.target;
         try {
            // Any exception from opening the store link is printed and swallowed, so a failure
            // does not escape the click handler.
            AdHelper.openStoreLink(activity, "pdf.scanner.pdf.reader.image.scan", "sampleco_reader_drawer");
         } catch (Exception e) {
            e.printStackTrace();
         }
         break;
      }
      case 2:
         c.a((c)this.target, view);
         break;
      case 3:
         i9_2.a((i9_2)this.target, view);
         break;
      // Any type other than 0 to 3, including negative values, falls through to this handler.
      default:
         MuPDFReaderView.c((MuPDFReaderView)this.target, view);
      }

   }
}
