package pdfreader.pdfeditor.pdf.viewer.ui.home_ui;

import android.view.View;

import app.ads2.BannerHolder;

import adnetwork.AdResult;

import admanager.AdError;

/**
 * Banner callbacks for MainActivity. Show errors are ignored; a load error switches which bottom
 * container is visible.
 */
public final class BannerAdListener extends BannerHolder {
   public final MainActivity activity;

   public BannerAdListener(MainActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onShowError(AdError adError) {
   }

   @Override
   public final void onLoadError(AdResult adResult) {
      MainActivity activity = this.activity;
      // When the banner fails to load, the recommendation strip is hidden and the adaptive banner
      // container is shown.
      activity.llBottomRecommendAds.setVisibility(View.GONE);
      activity.rlAdaptiveBannerAdsMain.setVisibility(View.VISIBLE);
   }
}
