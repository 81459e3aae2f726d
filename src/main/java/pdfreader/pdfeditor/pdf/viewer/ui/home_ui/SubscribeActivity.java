/*
 * Single-plan subscription screen. onCreate sizes the views with margins scaled to screen height,
 * then starts a SKU query with a SkuListObserver. A click on the continue view launches a billing
 * purchase for skuDetails, using its first offer's token and reporting to a
 * PurchaseResultListener. While skuDetails is null, that click only shows an error text. The close
 * icon finishes the activity.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.home_ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.billing.pay.BillingManager;
import com.billing.pay.db.AugmentedSkuDetails;
import com.draleren.light.libfilesel.bean.FileInfo;

import app.helpers.DelayedTextPoster;
import app.helpers.DisplayUtils;
import app.helpers.SkuDetailsUtils;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.ui.base.BaseActivity;
import purchase.PurchaseResultListener;
import com.gyf.immersionbar.ImmersionBar;

public class SubscribeActivity extends BaseActivity {

	@BindView(R.id.iv_close)
    ImageView ivClose;
	@BindView(R.id.tv_three_days_free)
    TextView tvThreeDayFree;
	@BindView(R.id.rl_profit)
    RelativeLayout rlProfit;
	@BindView(R.id.tv_footer_text)
    TextView tvFooterText;
	@BindView(R.id.cl_continue)
    ConstraintLayout clContinue;

	@Override
	public final void afterSetContentView() {
		ImmersionBar statusBarConfig = ImmersionBar.with(this);
		// A color int of 0 is fully transparent, so the layout shows under the status bar. Dark
		// font off keeps the status-bar icons light.
		statusBarConfig.getBarParams().statusBarColor = DEFAULT_VALUE;
		statusBarConfig.statusBarDarkFont(false);
		statusBarConfig.init();
	}

	/**
	 * Nothing in this class assigns it. onClick checks it for null before starting a purchase.
	 */
	public AugmentedSkuDetails skuDetails;
	public static final int DEFAULT_VALUE = 0;

	@OnClick({R.id.iv_close, R.id.rl_continue})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_close:
				finish();
				break;

			case R.id.rl_continue:
				if (skuDetails == null) {
					DelayedTextPoster.postTextSafely(getString(R.string.subscribe_info_error));
				} else {
					// The offer token comes from the first detail that SkuDetailsUtils returns for
					// this SKU. The result listener is given this activity.
					BillingManager.getInstance().launchPurchase(this, skuDetails.sku, SkuDetailsUtils.getFirstDetail(skuDetails).offerToken, new PurchaseResultListener(this));
				}
				break;
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_subscribe);
		FileInfo fileInfo = (FileInfo) getIntent().getSerializableExtra("readBean");
		int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
		// The status-bar height becomes the icon's top padding so it sits below the transparent
		// bar, with 15 dp on the left.
		ivClose.setPadding(DisplayUtils.dpToPx(15.0F), statusBarHeight, 0, 0);
		ConstraintLayout.LayoutParams tvThreeDayFreeLayoutParams = (ConstraintLayout.LayoutParams) tvThreeDayFree.getLayoutParams();
		// Margins are fractions of screen height so the layout scales with the device. On a 2000
		// px tall screen with an 80 px status bar, this is 214 + 80 = 294 px, and the next three
		// margins come to 204, 252 and 70 px.
		tvThreeDayFreeLayoutParams.topMargin = (int) (DisplayUtils.getScreenHeight() * 0.1073) + ImmersionBar.getStatusBarHeight(this);
		tvThreeDayFree.setLayoutParams(tvThreeDayFreeLayoutParams);

		ConstraintLayout.LayoutParams rlProfitLayoutParams = (ConstraintLayout.LayoutParams) rlProfit.getLayoutParams();
		rlProfitLayoutParams.topMargin = (int) (DisplayUtils.getScreenHeight() * 0.1021);
		rlProfit.setLayoutParams(rlProfitLayoutParams);

		ConstraintLayout.LayoutParams footerLayoutParams = (ConstraintLayout.LayoutParams) tvFooterText.getLayoutParams();
		footerLayoutParams.bottomMargin = (int) (DisplayUtils.getScreenHeight() * 0.1264);
		tvFooterText.setLayoutParams(footerLayoutParams);

		ConstraintLayout.LayoutParams clContinueLayoutParams = (ConstraintLayout.LayoutParams) clContinue.getLayoutParams();
		clContinueLayoutParams.topMargin = (int) (DisplayUtils.getScreenHeight() * 0.035);
		clContinue.setLayoutParams(clContinueLayoutParams);

		BillingManager.getInstance().querySkuDetails(this, new SkuListObserver(this));
	}
}
