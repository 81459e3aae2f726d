package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.view.View;
import android.widget.FrameLayout;

import app.ads2.BannerHolder;
import com.billing.pay.BillingManager;
import errors.AdError2;
import app.helpers.DisplayUtils;
import results.AdResult;
import app.flow.AppSettings;

/**
 * 横幅广告监听器
 * <p>
 * 横幅加载成功后改为显示自适应横幅广告

 */
public final class BannerAdListener extends BannerHolder {
    public final PDFReadActivity activity;

    public BannerAdListener(PDFReadActivity activity) {
        this.activity = activity;
    }

    /**
     * A banner that ends without an ad changes nothing. Only a loaded banner (onLoadError, code 4)
     * switches to the adaptive banner.
     */
    @Override
    public void onShowError(AdError2 adError) {
    }

    @Override
    public void onLoadError(AdResult adResult) {
        // Once a banner has loaded, the adaptive banner takes the native ad's place.

        activity.rlAdaptiveBannerAdsRead.setVisibility(View.VISIBLE);
        activity.mUnifiedNativeAdViewAd.setVisibility(View.GONE);
        // The document view gets a 50dp bottom margin only when the app is not ad-free, not
        // purchased and ads are not disabled. Otherwise its margin is left as it was.
        if (!AppSettings.isAdFree()) {
            BillingManager.getInstance();
            if (!BillingManager.isPurchased() && !AppSettings.isAdDisabled()) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) activity.mDocView.getLayoutParams();
                layoutParams.bottomMargin = DisplayUtils.dpToPx(50.0f);
                activity.mDocView.setLayoutParams(layoutParams);
            }
        }
    }
}
