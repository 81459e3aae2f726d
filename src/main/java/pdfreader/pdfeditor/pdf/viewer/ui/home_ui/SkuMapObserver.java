/*
 * Fills the three-plan subscription screen from billing data: every SKU in the observed list is
 * merged into the activity's skuDetailsMap by SKU id, then the yearly, quarterly and monthly price
 * labels are filled from the vip_yearly, vip_quarterly and vip_monthly entries. When the map is
 * empty, each of the three blocks writes fixed default prices instead. In the non-empty case both
 * selectedSku and secondarySku are set to the yearly entry. A null list changes nothing.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.home_ui;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.billing.pay.db.AugmentedSkuDetails;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

import pdfreader.pdfeditor.pdf.viewer.R;

import app.helpers.FileListUtils;
import app.helpers.SkuDetailsUtils;

public final class SkuMapObserver implements Observer {
   public final SubscribeTwoActivity activity;

   public SkuMapObserver(SubscribeTwoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      List skuDetailsList = (List) value;
      SubscribeTwoActivity activity = this.activity;
      if (skuDetailsList != null) {
         for (int i = 0; i < skuDetailsList.size(); i++) {
            // Entries are keyed by sku, so a repeated id overwrites the earlier entry, and the map
            // is not cleared here, so entries from earlier calls remain.
            activity.skuDetailsMap.put(((AugmentedSkuDetails) skuDetailsList.get(i)).sku, (AugmentedSkuDetails) skuDetailsList.get(i));
         }
         HashMap skuDetailsMap = activity.skuDetailsMap;

         if (skuDetailsMap != null && !skuDetailsMap.isEmpty()) {
            // The currency symbol on the yearly labels comes from the quarterly plan's formatted
            // price, not the yearly one, with "$" when that price has no leading non-digits.
            String currencySymbol = FileListUtils.leadingNonDigits(SkuDetailsUtils.getFirstDetail((AugmentedSkuDetails) skuDetailsMap.get("vip_quarterly")).formattedPrice);
            if (TextUtils.isEmpty(currencySymbol)) {
               currencySymbol = "$";
            }

            // The yearly price comes from the second detail: 29,990,000 micros divided by 1E06
            // gives 29.99, which is formatted and placed between the vip_fee strings.
            activity.tvPriceDiscount.setText(activity.getString(R.string.vip_fee1) + currencySymbol
                  + FileListUtils.formatDecimal("" + SkuDetailsUtils.getSecondDetail((AugmentedSkuDetails) skuDetailsMap.get("vip_yearly")).priceAmountMicros / 1E06)
                  + activity.getString(R.string.vip_fee2));
            activity.tvVipFee.setText(activity.getString(R.string.free_desc_1) + currencySymbol
                  + FileListUtils.formatDecimal("" + SkuDetailsUtils.getSecondDetail((AugmentedSkuDetails) skuDetailsMap.get("vip_yearly")).priceAmountMicros / 1E06)
                  + activity.getString(R.string.free_desc_2));
            TextView tvAveragePrice = activity.tvAveragePrice;
            // Unlike the labels above, the per-day label uses the yearly plan's own
            // currencyPrefix.
            String pricePrefix = SkuDetailsUtils.getFirstDetail((AugmentedSkuDetails) skuDetailsMap.get("vip_yearly")).currencyPrefix;
            // yearly micro-unit price spread over 365 days
            String pricePerDay = "" + SkuDetailsUtils.getSecondDetail((AugmentedSkuDetails) skuDetailsMap.get("vip_yearly")).priceAmountMicros / 3.65E08;
            // The quotient is turned into a string and parsed back before DecimalFormat("#.###")
            // rounds it to at most three decimals: 29,990,000 / 3.65E08 = 0.08216... shows as
            // 0.082.
            tvAveragePrice.setText(pricePrefix + new DecimalFormat("#.###").format(Double.parseDouble(pricePerDay))
                  + activity.getString(R.string.day));
            // The selected and the secondary SKU both point to the same yearly entry.
            activity.selectedSku = (AugmentedSkuDetails) skuDetailsMap.get("vip_yearly");
            activity.secondarySku = (AugmentedSkuDetails) skuDetailsMap.get("vip_yearly");
            // The fixed price is used only if the composed text came out empty.
            if (activity.tvPriceDiscount.getText().toString().isEmpty()) {
               activity.tvPriceDiscount.setText(activity.getString(R.string.vip_fee1) + "$29.99" + activity.getString(R.string.vip_fee2));
            }
         } else {
            // With no SKU data the yearly labels get fixed text instead.
            activity.tvPriceDiscount.setText(activity.getString(R.string.vip_fee1) + "$29.99" + activity.getString(R.string.vip_fee2));
            activity.tvAveragePrice.setText("US $0.000" + activity.getString(R.string.day));
            activity.tvVipFee.setText(activity.getString(R.string.free_desc_1) + "$29.9" + activity.getString(R.string.free_desc_2));
         }

         if (skuDetailsMap != null && !skuDetailsMap.isEmpty()) {
            // No "$" fallback applies here, so an empty symbol stays empty.
            String currencySymbol = FileListUtils.leadingNonDigits(SkuDetailsUtils.getFirstDetail((AugmentedSkuDetails) skuDetailsMap.get("vip_quarterly")).formattedPrice);
            activity.tvDollarQuarterly.setText(currencySymbol);
            activity.tvDollarPriceQuarterly.setText(FileListUtils.formatDecimal(""
                  + SkuDetailsUtils.getFirstDetail((AugmentedSkuDetails) skuDetailsMap.get("vip_quarterly")).priceAmountMicros / 1E06));
            TextView tvAveragePriceQuarterly = activity.tvAveragePriceQuarterly;
            String pricePrefix = SkuDetailsUtils.getFirstDetail((AugmentedSkuDetails) skuDetailsMap.get("vip_quarterly")).currencyPrefix;
            // quarterly micro-unit price spread over 90 days
            String pricePerDay = "" + SkuDetailsUtils.getFirstDetail((AugmentedSkuDetails) skuDetailsMap.get("vip_quarterly")).priceAmountMicros / 9E07;
            // Per-day quarterly price: 14,990,000 micros / 9E07 = 0.16655... shows as 0.167.
            tvAveragePriceQuarterly.setText(pricePrefix + new DecimalFormat("#.###").format(Double.parseDouble(pricePerDay))
                  + activity.getString(R.string.day));
            // The struck-through reference price is twice the quarterly price: 14,990,000 × 2 /
            // 1E06 = 29.98 before formatting.
            activity.tvPriceDiscountQuarterly.setText(new StringBuilder(currencySymbol)
                  .append(FileListUtils.formatDecimal("" + SkuDetailsUtils.getFirstDetail((AugmentedSkuDetails) skuDetailsMap.get("vip_quarterly")).priceAmountMicros * 2L / 1E06))
                  .toString());
            if (activity.tvPriceDiscountQuarterly.getText().toString().isEmpty()) {
               activity.tvPriceDiscountQuarterly.setText("$29.99");
            }

            // strike-through
            activity.tvPriceDiscountQuarterly.getPaint().setFlags(16);
         } else {
            // These fixed quarterly defaults are also struck through, and they apply only when
            // there is no SKU data.
            activity.tvDollarQuarterly.setText("$");
            activity.tvDollarPriceQuarterly.setText("14.99");
            activity.tvAveragePriceQuarterly.setText("$0.0167" + activity.getString(R.string.day));
            activity.tvPriceDiscountQuarterly.setText("$29.99");
            activity.tvPriceDiscountQuarterly.getPaint().setFlags(16);
         }

         if (skuDetailsMap != null && !skuDetailsMap.isEmpty()) {
            // The monthly block follows the quarterly one, with its own currency symbol and no "$"
            // fallback.
            String currencySymbol = FileListUtils.leadingNonDigits(SkuDetailsUtils.getFirstDetail((AugmentedSkuDetails) skuDetailsMap.get("vip_monthly")).formattedPrice);
            activity.tvDollarMonthly.setText(currencySymbol);
            activity.tvDollarPriceMonthly.setText(FileListUtils.formatDecimal(""
                  + SkuDetailsUtils.getFirstDetail((AugmentedSkuDetails) skuDetailsMap.get("vip_monthly")).priceAmountMicros / 1E06));
            TextView tvAveragePriceMonthly = activity.tvAveragePriceMonthly;
            String pricePrefix = SkuDetailsUtils.getFirstDetail((AugmentedSkuDetails) skuDetailsMap.get("vip_monthly")).currencyPrefix;
            // monthly micro-unit price spread over 30 days
            String pricePerDay = "" + SkuDetailsUtils.getFirstDetail((AugmentedSkuDetails) skuDetailsMap.get("vip_monthly")).priceAmountMicros / 3E07;
            // Per-day monthly price divides by 3E07: 6,990,000 micros gives 0.233.
            tvAveragePriceMonthly.setText(pricePrefix + new DecimalFormat("#.###").format(Double.parseDouble(pricePerDay))
                  + activity.getString(R.string.day));
            // This reference price divides by 0.7 rather than multiplying: 6,990,000 / 0.7 / 1E06
            // = 9.9857..., which formatDecimal then renders.
            activity.tvPriceDiscountMonthly.setText(new StringBuilder(currencySymbol)
                  .append(FileListUtils.formatDecimal("" + SkuDetailsUtils.getFirstDetail((AugmentedSkuDetails) skuDetailsMap.get("vip_monthly")).priceAmountMicros / 0.7 / 1E06))
                  .toString());
            if (activity.tvPriceDiscountMonthly.getText().toString().isEmpty()) {
               activity.tvPriceDiscountMonthly.setText("$9.99");
            }

            activity.tvPriceDiscountMonthly.getPaint().setFlags(16);
            // Returning here means the fixed monthly defaults below run only when the map is
            // empty.
            return;
         }

         activity.tvDollarMonthly.setText("$");
         activity.tvDollarPriceMonthly.setText("6.99");
         activity.tvPriceDiscountMonthly.setText("$9.99");
         activity.tvAveragePriceMonthly.setText("US $0.233 " + activity.getString(R.string.day));
         activity.tvPriceDiscountMonthly.getPaint().setFlags(16);
      }
   }
}
