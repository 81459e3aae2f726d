/*
 * Observes a list of SKU details and, for the vip_yearly entry, stores that entry on the activity
 * and writes its price into the footer text; a null list changes nothing.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.home_ui;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.billing.pay.db.AugmentedSkuDetails;

import java.util.List;

import pdfreader.pdfeditor.pdf.viewer.R;

import app.helpers.FileListUtils;
import app.helpers.SkuDetailsUtils;

public final class SkuListObserver implements Observer {
   public final SubscribeActivity activity;

   public SkuListObserver(SubscribeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      List skuDetailsList = (List) value;
      SubscribeActivity activity = this.activity;
      if (skuDetailsList != null) {
         for (int i = 0; i < skuDetailsList.size(); i++) {
            // The loop does not stop at a match, so if vip_yearly appears twice the last entry
            // wins.
            if (!((AugmentedSkuDetails) skuDetailsList.get(i)).sku.equals("vip_yearly")) {
               continue;
            }

            activity.skuDetails = (AugmentedSkuDetails) skuDetailsList.get(i);
            // The symbol is the leading non-digit part of the first detail's formatted price, with
            // "$" as fallback, while the amount comes from the second detail, e.g. 29,990,000
            // micros becomes 29.99 before formatting.
            String currencySymbol = FileListUtils.leadingNonDigits(SkuDetailsUtils.getFirstDetail(activity.skuDetails).formattedPrice);
            if (TextUtils.isEmpty(currencySymbol)) {
               currencySymbol = "$";
            }

            // price is stored in micro units
            activity.tvFooterText.setText(activity.getString(R.string.free_desc_1) + currencySymbol
                  + FileListUtils.formatDecimal("" + SkuDetailsUtils.getSecondDetail(activity.skuDetails).priceAmountMicros / 1E06)
                  + activity.getString(R.string.free_desc_2));
         }
      }
   }
}
