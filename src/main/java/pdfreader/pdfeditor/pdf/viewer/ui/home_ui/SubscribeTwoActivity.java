/*
 * Three-plan subscription screen with yearly, quarterly and monthly cards. Clicking a card looks
 * up its SKU in skuDetailsMap by key and resizes the cards so the chosen one is larger. It then
 * highlights that card's price texts with a gradient and dims the other two. The continue view
 * buys the selected SKU through BillingManager with a SubscribeTwoPurchaseListener, or shows an
 * error text when none is selected. onCreate sets fonts and sizes, preselects the yearly card,
 * fills fixed price labels, empties the map and starts a SKU query with a SkuMapObserver.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.home_ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.billing.pay.BillingManager;
import com.billing.pay.db.AugmentedSkuDetails;

import java.util.HashMap;

import app.helpers.DelayedTextPoster;
import app.helpers.DisplayUtils;
import app.helpers.SkuDetailsUtils;
import pdfreader.pdfeditor.pdf.viewer.PDFReaderApplication;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.ui.base.BaseActivity;
import pdfreader.pdfeditor.pdf.viewer.weidget.view.FontTextView;
import purchase.SubscribeTwoPurchaseListener;
import signature.view.TwoColorSpan;
import com.gyf.immersionbar.ImmersionBar;

public class SubscribeTwoActivity extends BaseActivity {

	@BindView(R.id.iv_close)
	ImageView ivClose;
	@BindView(R.id.tv_dollar_price)
	FontTextView tvDollarPrice;
	@BindView(R.id.tv_dollar_price_quarterly)
	TextView tvDollarPriceQuarterly;
	@BindView(R.id.tv_dollar_price_monthly)
	TextView tvDollarPriceMonthly;
	@BindView(R.id.tv_vip_fee_desc)
	TextView tvVipFeeDesc;
	@BindView(R.id.tv_continue)
	TextView tvContinue;
	@BindView(R.id.tv_vip_fee)
	TextView tvVipFee;
	@BindView(R.id.rl_quarterly)
	RelativeLayout rlQuarterly;
	@BindView(R.id.tv_vip_term_validity)
	TextView tvVipTermValidity;
	@BindView(R.id.tv_vip_term_validity_quarterly)
	TextView tvVipTermValidityQuarterly;
	@BindView(R.id.tv_vip_term_validity_monthly)
	TextView tvVipTermValidityMonthly;
	@BindView(R.id.tv_dollar_monthly)
	TextView tvDollarMonthly;
	@BindView(R.id.tv_dollar_quarterly)
	TextView tvDollarQuarterly;
	@BindView(R.id.tv_price_discount)
	TextView tvPriceDiscount;
	@BindView(R.id.tv_price_discount_quarterly)
	TextView tvPriceDiscountQuarterly;
	@BindView(R.id.tv_price_discount_monthly)
	TextView tvPriceDiscountMonthly;
	@BindView(R.id.tv_average_price)
	TextView tvAveragePrice;
	@BindView(R.id.tv_average_price_quarterly)
	TextView tvAveragePriceQuarterly;
	@BindView(R.id.tv_average_price_monthly)
	TextView tvAveragePriceMonthly;
	@BindView(R.id.tv_unlock_desc)
	TextView tvUnlockDesc;
	@BindView(R.id.tv_pdf_pro)
	TextView tvPdfPro;
	@BindView(R.id.cl_vip_fee)
	ConstraintLayout clVipFeeFree;
	@BindView(R.id.cl_vip_fee_quarterly)
	ConstraintLayout clVipFeeQuarterly;
	@BindView(R.id.cl_vip_fee_monthly)
	ConstraintLayout clVipFeeMonthly;
	@BindView(R.id.rl_vip_fee)
	ConstraintLayout rlVipFee;

	@Override
	public final void afterSetContentView() {
		ImmersionBar statusBarConfig = ImmersionBar.with(this);
		// A color int of 0 is fully transparent, so the status bar overlays the content, and the
		// icons stay light.
		statusBarConfig.getBarParams().statusBarColor = DEFAULT_VALUE;
		statusBarConfig.statusBarDarkFont(false);
		statusBarConfig.init();
	}

	@Override
	public final void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	/**
	 * Raw map from keys such as "vip_yearly" to AugmentedSkuDetails, hence the casts on lookup.
	 * Nothing in this class adds entries, so a lookup for an absent key yields null.
	 */
	public final HashMap skuDetailsMap = new HashMap<>();
	/**
	 * SKU bought on continue. Each card click overwrites it, possibly with null.
	 */
	public AugmentedSkuDetails selectedSku;
	public AugmentedSkuDetails secondarySku;
	public static final int DEFAULT_VALUE = 0;

	@OnClick({
	        R.id.cl_vip_fee,
	        R.id.cl_vip_fee_quarterly,
	        R.id.cl_vip_fee_monthly,
	        R.id.iv_close,
	        R.id.cl_continue})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_close:
				finish();
				break;

			case R.id.cl_continue:
				// This is null when no card was clicked, or when the map held no entry for the
				// clicked card's key.
				if (selectedSku == null) {
					DelayedTextPoster.postTextSafely(getString(R.string.subscribe_info_error));
				} else {
					BillingManager.getInstance().launchPurchase(this, selectedSku.sku,
							SkuDetailsUtils.getFirstDetail(selectedSku).offerToken, new SubscribeTwoPurchaseListener(this));
				}
				break;

			// Each card branch runs in the same order: pick the SKU, size the three cards, then
			// restyle the price texts. Only the yearly branch shows tvVipFee.
			case R.id.cl_vip_fee_quarterly:
				selectedSku = (AugmentedSkuDetails) skuDetailsMap.get("vip_quarterly");
				deselectFeeCard(clVipFeeFree);
				selectFeeCard(clVipFeeQuarterly);
				deselectFeeCard(clVipFeeMonthly);
				tvVipFee.setVisibility(View.GONE);
				highlightPriceSection(tvVipTermValidityQuarterly, tvDollarPriceQuarterly, tvPriceDiscountQuarterly, tvAveragePriceQuarterly, tvDollarQuarterly);
				// The yearly card has no separate dollar-sign view, so null is passed and the
				// helper skips that part.
				dimPriceSection(tvVipTermValidity, tvDollarPrice, tvPriceDiscount, tvAveragePrice, null);
				dimPriceSection(tvVipTermValidityMonthly, tvDollarPriceMonthly, tvPriceDiscountMonthly, tvAveragePriceMonthly, tvDollarMonthly);
				break;

			case R.id.cl_vip_fee_monthly:
				selectedSku = (AugmentedSkuDetails) skuDetailsMap.get("vip_monthly");
				deselectFeeCard(clVipFeeFree);
				deselectFeeCard(clVipFeeQuarterly);
				selectFeeCard(clVipFeeMonthly);
				tvVipFee.setVisibility(View.GONE);
				highlightPriceSection(tvVipTermValidityMonthly, tvDollarPriceMonthly, tvPriceDiscountMonthly, tvAveragePriceMonthly, tvDollarMonthly);
				dimPriceSection(tvVipTermValidityQuarterly, tvDollarPriceQuarterly, tvPriceDiscountQuarterly, tvAveragePriceQuarterly, tvDollarQuarterly);
				dimPriceSection(tvVipTermValidity, tvDollarPrice, tvPriceDiscount, tvAveragePrice, null);
				break;

			case R.id.cl_vip_fee:
				selectedSku = (AugmentedSkuDetails) skuDetailsMap.get("vip_yearly");
				selectFeeCard(clVipFeeFree);
				deselectFeeCard(clVipFeeQuarterly);
				deselectFeeCard(clVipFeeMonthly);
				tvVipFee.setVisibility(View.VISIBLE);
				highlightPriceSection(tvVipTermValidity, tvDollarPrice, tvPriceDiscount, tvAveragePrice, null);
				dimPriceSection(tvVipTermValidityQuarterly, tvDollarPriceQuarterly, tvPriceDiscountQuarterly, tvAveragePriceQuarterly, tvDollarQuarterly);
				dimPriceSection(tvVipTermValidityMonthly, tvDollarPriceMonthly, tvPriceDiscountMonthly, tvAveragePriceMonthly, tvDollarMonthly);
				break;
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_subscribe_two);
		// Each font file must exist under assets, or createFromAsset throws.
		tvVipFeeDesc.setTypeface(Typeface.createFromAsset(PDFReaderApplication.instance.getAssets(), "fonts/Roboto-Regular.ttf"));
		tvContinue.setTypeface(Typeface.createFromAsset(PDFReaderApplication.instance.getAssets(), "fonts/DINPro-Black.otf"));
		tvVipFee.setTypeface(Typeface.createFromAsset(PDFReaderApplication.instance.getAssets(), "fonts/DINPro-Medium.otf"));
		tvUnlockDesc.setTypeface(Typeface.createFromAsset(PDFReaderApplication.instance.getAssets(), "fonts/DINPro-Medium.otf"));
		tvPdfPro.setTypeface(Typeface.createFromAsset(PDFReaderApplication.instance.getAssets(), "fonts/DINPro-Black.otf"));

		int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
		// The status-bar height becomes top padding so the close icon clears the transparent bar.
		ivClose.setPadding(DisplayUtils.dpToPx(15.0F), statusBarHeight, 0, 0);

		ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) rlVipFee.getLayoutParams();
		// Margins are fractions of screen width: on a 1080 px wide screen, 72 px on the left and
		// 48 px on the right.
		layoutParams3.leftMargin = (int) (DisplayUtils.getScreenWidth() * 0.067);
		layoutParams3.rightMargin = (int) (DisplayUtils.getScreenWidth() * 0.045);


		// Runs onClick for the yearly card to set the initial styling. In a new activity the map
		// is still empty at this point, so selectedSku becomes null.
		clVipFeeFree.performClick();
		// These price and per-day labels are fixed literals set after the preselect click, not
		// values read from the SKU query.
		tvPriceDiscount.setText(getString(R.string.vip_fee1) + "$29.99" + getString(R.string.vip_fee2));
		tvAveragePrice.setText("US $0.000" + getString(R.string.day));
		// setFlags replaces the paint's whole flag set with strike-through alone, which crosses
		// out this price.
		tvPriceDiscountQuarterly.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		tvAveragePriceQuarterly.setText("$0.0167" + getString(R.string.day));
		tvPriceDiscountMonthly.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		tvAveragePriceMonthly.setText("US $0.233 " + getString(R.string.day));

		// The map is emptied before the query starts, so it holds only entries added after this
		// point.
		skuDetailsMap.clear();

		BillingManager.getInstance().querySkuDetails(this, new SkuMapObserver(this));
	}

	/**
	 * A selected card is a third of the space left after taking 88.8% of screen width minus 40 dp,
	 * and its height is 1.33 times its width. At 1080 px wide with 40 dp = 120 px, that is (959.04
	 * - 120) / 3 = 279.68, giving 279 by 371 px. The cast requires the card's parent to be a
	 * RelativeLayout.
	 */
	public static void selectFeeCard(View vipFeeCard) {
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vipFeeCard.getLayoutParams();
		vipFeeCard.setBackgroundResource(R.drawable.bg_vip_fee_selected);
		double screenWidth = DisplayUtils.getScreenWidth() * 0.888 - DisplayUtils.dpToPx(40.0F);
		layoutParams.width = (int) ((screenWidth / 3) * 1.0);
		layoutParams.height = (int) (layoutParams.width * 1.33);
		vipFeeCard.setLayoutParams(layoutParams);
	}

	/**
	 * Same sizing at 90% with the unselected background: 279.68 * 0.9 = 251.712, giving 251 by 333
	 * px in the same example.
	 */
	public static void deselectFeeCard(View vipFeeCard) {
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vipFeeCard.getLayoutParams();
		vipFeeCard.setBackgroundResource(R.drawable.bg_vip_fee_unselected);
		double screenWidth = DisplayUtils.getScreenWidth() * 0.888 - DisplayUtils.dpToPx(40.0F);
		layoutParams.width = (int) ((screenWidth / 3) * 0.9);
		layoutParams.height = (int) (layoutParams.width * 1.33);
		vipFeeCard.setLayoutParams(layoutParams);
	}

	/**
	 * Enlarges the validity text to 16 sp with an 18 dp top margin and turns it white. It then
	 * rebuilds the price text, and the optional dollar text, as a SpannableStringBuilder carrying
	 * a TwoColorSpan gradient between two blues. The span spans the full length. The current text
	 * is read back, so it styles whatever the view shows at call time.
	 */
	public final void highlightPriceSection(TextView tvValidate, TextView tvPrice, TextView tvDiscount, TextView tvAvgPrice, TextView tvUStext) {
		ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvValidate.getLayoutParams();
		layoutParams.topMargin = DisplayUtils.dpToPx(18.0F);
		tvValidate.setTextSize(16);
		tvValidate.setLayoutParams(layoutParams);
		tvValidate.setTextColor(getResources().getColor(R.color.white));

		tvPrice.setTextSize(20);
		String tvPriceStr = tvPrice.getText().toString();
		int tvPriceStartColor = getResources().getColor(R.color.blue_3966B2);
		int tvPriceEndColor = getResources().getColor(R.color.blue_2D4680);
		SpannableStringBuilder highlightSpannableString = new SpannableStringBuilder(tvPriceStr);
		TwoColorSpan twoColorSpan = new TwoColorSpan();
		twoColorSpan.startColor = tvPriceStartColor;
		twoColorSpan.endColor = tvPriceEndColor;
		twoColorSpan.useGradient = true;
		// The price text must be non-empty, because SpannableStringBuilder rejects a zero-length
		// SPAN_EXCLUSIVE_EXCLUSIVE span.
		highlightSpannableString.setSpan(twoColorSpan, 0, highlightSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tvPrice.setText(highlightSpannableString, TextView.BufferType.SPANNABLE);

		if (tvUStext != null) {
			String usStr = tvUStext.getText().toString();
			int UStextStartColor = getResources().getColor(R.color.blue_3966B2);
			int UStextEndColor = getResources().getColor(R.color.blue_2D4680);
			SpannableStringBuilder highlightUSSpannableString = new SpannableStringBuilder(usStr);
			TwoColorSpan USspan = new TwoColorSpan();
			USspan.startColor = UStextStartColor;
			USspan.endColor = UStextEndColor;
			USspan.useGradient = true;
			highlightUSSpannableString.setSpan(USspan, 0, highlightUSSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			tvUStext.setText(highlightUSSpannableString, TextView.BufferType.SPANNABLE);
		}

		tvDiscount.setTextColor(getResources().getColor(R.color.blue_02457A_trans61));
		tvAvgPrice.setTextColor(getResources().getColor(R.color.white));
	}

	/**
	 * Undoes highlightPriceSection: validity text shrinks to 12 sp with a 16 dp top margin, prices
	 * drop to 18 sp, and all texts take the black_546572 colors. Calling it on an already dimmed
	 * section leaves the section unchanged.
	 */
	public final void dimPriceSection(TextView tvValidate, TextView tvPrice, TextView tvDiscount, TextView tvAvgPrice, TextView tvUStext) {
		ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvValidate.getLayoutParams();
		layoutParams.topMargin = DisplayUtils.dpToPx(16.0F);
		tvValidate.setTextSize(12);
		tvValidate.setLayoutParams(layoutParams);
		tvValidate.setTextColor(getResources().getColor(R.color.black_546572));

		tvPrice.setTextSize(18);
		tvPrice.setTextColor(getResources().getColor(R.color.black_546572));
		// Re-setting the plain text drops the gradient span
		String tvPriceStr = tvPrice.getText().toString();
		tvPrice.setText(tvPriceStr);
		if (tvUStext != null) {
			tvUStext.setTextColor(getResources().getColor(R.color.black_546572));
			String tvUSStr = tvUStext.getText().toString();
			tvUStext.setText(tvUSStr);
		}
		tvDiscount.setTextColor(getResources().getColor(R.color.black_546572_trans60));
		tvAvgPrice.setTextColor(getResources().getColor(R.color.black_546572_trans60));
	}
}
