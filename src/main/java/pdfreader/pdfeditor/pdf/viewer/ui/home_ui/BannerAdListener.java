package pdfreader.pdfeditor.pdf.viewer.ui.home_ui;

import android.view.View;

import app.ads2.BannerHolder;

import results.AdResult;

import errors.AdError2;

/**
 * Banner callbacks for MainActivity. A banner that ends without an ad (onShowError) changes
 * nothing; a loaded banner (onLoadError, code 4) switches which bottom container is visible.
 */
public final class BannerAdListener extends BannerHolder {
   public final MainActivity activity;

   public BannerAdListener(MainActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onShowError(AdError2 adError) {
   }

   @Override
   public final void onLoadError(AdResult adResult) {
      MainActivity activity = this.activity;
      // Once a banner has loaded, the recommendation strip is hidden and the adaptive banner
      // container is shown.

      activity.llBottomRecommendAds.setVisibility(View.GONE);
      activity.rlAdaptiveBannerAdsMain.setVisibility(View.VISIBLE);
   }
}
