/*
 * Wires MainActivity to its layout. The constructor looks up each view by id in the given root,
 * casts it and stores it in a field of the activity. It then attaches fourteen debouncing
 * listeners, each of which calls the same activity.onClick with the clicked view. The views that
 * only receive clicks are kept in this object's fields rather than on the activity. The
 * constructor must run after the layout that holds these ids has been inflated.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.home_ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import pdfreader.pdfeditor.pdf.viewer.R;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Runs on the main thread, since it touches views and sets listeners. Every lookup is required.
   * A missing id or a view of the wrong class stops construction with an IllegalStateException
   * whose text includes the quoted field or method name.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity activity, View source) {
    // Combines the lookup and the cast in one call. The other fields do the same in two steps:
    // findRequiredView, then castView.
    activity.slTab = Utils.findRequiredViewAsType(source, R.id.sl_tab, "field 'slTab'", SlidingTabLayout.class);
    // The id and name passed to castView are used only to build the error message when the found
    // view is not a ViewPager.
    activity.vpFile = Utils.castView(Utils.findRequiredView(source, R.id.vp_file, "field 'vpFile'"), R.id.vp_file, "field 'vpFile'", ViewPager.class);
    activity.clLeftDrawer = Utils.castView(Utils.findRequiredView(source, R.id.cl_left_drawer, "field 'clLeftDrawer'"), R.id.cl_left_drawer, "field 'clLeftDrawer'", ConstraintLayout.class);
    activity.dlMainDrawer = Utils.castView(Utils.findRequiredView(source, R.id.dl_main_drawer, "field 'dlMainDrawer'"), R.id.dl_main_drawer, "field 'dlMainDrawer'", DrawerLayout.class);
    View view;
    // This id is both a stored field and a click target, so its description names both. A failed
    // lookup then reports both uses.
    view = Utils.findRequiredView(source, R.id.iv_show_model, "field 'ivShowModel' and method 'onClick'");
    activity.ivShowModel = Utils.castView(view, R.id.iv_show_model, "field 'ivShowModel'", ImageView.class);
    // The uncast view is kept here as well as on the activity. This local variable is reused for
    // each click target below.
    this.showModelView = view;
    // Each target gets its own listener instance. All of them end in activity.onClick, so the
    // activity must branch on the view it receives.
    view.setOnClickListener(new ShowModelClickListener(activity));
    activity.mImageAd = Utils.castView(Utils.findRequiredView(source, R.id.iv_image_ad, "field 'mImageAd'"), R.id.iv_image_ad, "field 'mImageAd'", ImageView.class);
    activity.mTvTitleAd = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_ad, "field 'mTvTitleAd'"), R.id.tv_title_ad, "field 'mTvTitleAd'", TextView.class);
    activity.mTvDescribeAd = Utils.castView(Utils.findRequiredView(source, R.id.tv_describe_ad, "field 'mTvDescribeAd'"), R.id.tv_describe_ad, "field 'mTvDescribeAd'", TextView.class);
    activity.mRatingBarAd = Utils.castView(Utils.findRequiredView(source, R.id.rating_bar_ad, "field 'mRatingBarAd'"), R.id.rating_bar_ad, "field 'mRatingBarAd'", RatingBar.class);
    activity.mRatingNumAd = Utils.castView(Utils.findRequiredView(source, R.id.rating_num_ad, "field 'mRatingNumAd'"), R.id.rating_num_ad, "field 'mRatingNumAd'", TextView.class);
    activity.mBtnAd = Utils.castView(Utils.findRequiredView(source, R.id.btn_ad, "field 'mBtnAd'"), R.id.btn_ad, "field 'mBtnAd'", Button.class);
    // The ad widgets above and this container are bound separately, so each must exist in the
    // layout under its own id.
    activity.mUnifiedNativeAdViewAd = Utils.castView(Utils.findRequiredView(source, R.id.unifiedNativeAdView_ad, "field 'mUnifiedNativeAdViewAd'"), R.id.unifiedNativeAdView_ad, "field 'mUnifiedNativeAdViewAd'", NativeAdView.class);
    activity.clDrawerVip = Utils.castView(Utils.findRequiredView(source, R.id.cl_drawer_vip, "field 'clDrawerVip'"), R.id.cl_drawer_vip, "field 'clDrawerVip'", ConstraintLayout.class);
    activity.clTitle = Utils.castView(Utils.findRequiredView(source, R.id.cl_title, "field 'clTitle'"), R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
    activity.llOption = Utils.castView(Utils.findRequiredView(source, R.id.ll_option, "field 'llOption'"), R.id.ll_option, "field 'llOption'", LinearLayout.class);
    activity.ivStar = Utils.castView(Utils.findRequiredView(source, R.id.iv_star, "field 'ivStar'"), R.id.iv_star, "field 'ivStar'", ImageView.class);
    // The second group of ad views uses ids with a "_left" suffix where the first group has none.
    // The two groups therefore need distinct ids in the layout.
    activity.ivImageAds = Utils.castView(Utils.findRequiredView(source, R.id.iv_image_ad_left, "field 'ivImageAds'"), R.id.iv_image_ad_left, "field 'ivImageAds'", ImageView.class);
    activity.tvAdsTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_ads_title, "field 'tvAdsTitle'"), R.id.tv_ads_title, "field 'tvAdsTitle'", TextView.class);
    activity.tvAdsDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_ads_desc, "field 'tvAdsDesc'"), R.id.tv_ads_desc, "field 'tvAdsDesc'", TextView.class);
    activity.ratingBar = Utils.castView(Utils.findRequiredView(source, R.id.rating_bar_ad_left, "field 'ratingBar'"), R.id.rating_bar_ad_left, "field 'ratingBar'", RatingBar.class);
    activity.tvRatingNum = Utils.castView(Utils.findRequiredView(source, R.id.rating_num_ad_left, "field 'tvRatingNum'"), R.id.rating_num_ad_left, "field 'tvRatingNum'", TextView.class);
    activity.btnDownload = Utils.castView(Utils.findRequiredView(source, R.id.btn_download, "field 'btnDownload'"), R.id.btn_download, "field 'btnDownload'", Button.class);
    // Despite the ConstraintLayout-style prefix, this id is cast to NativeAdView. The layout must
    // declare it as that class or a subclass, or the cast fails.
    activity.clDrawerAds = Utils.castView(Utils.findRequiredView(source, R.id.cl_drawer_ads, "field 'clDrawerAds'"), R.id.cl_drawer_ads, "field 'clDrawerAds'", NativeAdView.class);
    activity.rlAdaptiveBannerAdsMain = Utils.castView(Utils.findRequiredView(source, R.id.rl_adaptive_banner_ads_main, "field 'rlAdaptiveBannerAdsMain'"), R.id.rl_adaptive_banner_ads_main, "field 'rlAdaptiveBannerAdsMain'", RelativeLayout.class);
    activity.llBottomRecommendAds = Utils.castView(Utils.findRequiredView(source, R.id.ll_bottom_recommend_ads, "field 'llBottomRecommendAds'"), R.id.ll_bottom_recommend_ads, "field 'llBottomRecommendAds'", LinearLayout.class);
    activity.rlBottomAds = Utils.castView(Utils.findRequiredView(source, R.id.rl_bottom_ads, "field 'rlBottomAds'"), R.id.rl_bottom_ads, "field 'rlBottomAds'", RelativeLayout.class);
    activity.ftvPDFPro = Utils.castView(Utils.findRequiredView(source, R.id.ftv_pdf_pro, "field 'ftvPDFPro'"), R.id.ftv_pdf_pro, "field 'ftvPDFPro'", TextView.class);
    // From here on, views are bound only for clicks. The activity gets no field for them; only
    // this binding keeps a reference.
    view = Utils.findRequiredView(source, R.id.iv_menu, "method 'onClick'");
    this.menuView = view;
    // Butter Knife's debounce flag is shared by all of its listeners. A click on any one of these
    // views blocks clicks on the others until the reset posted to the main thread has run.
    view.setOnClickListener(new MenuClickListener(activity));
    view = Utils.findRequiredView(source, R.id.ll_open_file, "method 'onClick'");
    this.openFileView = view;
    view.setOnClickListener(new OpenFileClickListener(activity));
    view = Utils.findRequiredView(source, R.id.iv_sort_by, "method 'onClick'");
    this.sortByView = view;
    view.setOnClickListener(new SortByClickListener(activity));
    view = Utils.findRequiredView(source, R.id.ll_search_file, "method 'onClick'");
    this.searchFileView = view;
    view.setOnClickListener(new SearchFileClickListener(activity));
    view = Utils.findRequiredView(source, R.id.ll_device_file, "method 'onClick'");
    this.deviceFileView = view;
    view.setOnClickListener(new DeviceFileClickListener(activity));
    view = Utils.findRequiredView(source, R.id.cl_subscribe, "method 'onClick'");
    this.subscribeView = view;
    view.setOnClickListener(new SubscribeClickListener(activity));
    view = Utils.findRequiredView(source, R.id.ll_folder, "method 'onClick'");
    this.folderView = view;
    view.setOnClickListener(new FolderClickListener(activity));
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    this.shareView = view;
    view.setOnClickListener(new ShareClickListener(activity));
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onClick'");
    this.feedbackView = view;
    view.setOnClickListener(new FeedbackClickListener(activity));
    view = Utils.findRequiredView(source, R.id.ll_policy, "method 'onClick'");
    this.policyView = view;
    view.setOnClickListener(new PolicyClickListener(activity));
    view = Utils.findRequiredView(source, R.id.iv_subscribe, "method 'onClick'");
    this.subscribeIconView = view;
    view.setOnClickListener(new SubscribeIconClickListener(activity));
    view = Utils.findRequiredView(source, R.id.cl_recommend_camera, "method 'onClick'");
    this.recommendCameraView = view;
    view.setOnClickListener(new RecommendCameraClickListener(activity));
    view = Utils.findRequiredView(source, R.id.ll_pdf_scanner, "method 'onClick'");
    this.pdfScannerView = view;
    view.setOnClickListener(new PdfScannerClickListener(activity));
  }

  @Override
  public void unbind() {}

  /**
   * These final fields are set exactly once in the constructor. Each one holds the root view whose
   * click listener was attached above.
   */
  public final View showModelView;

  public final View menuView;

  public final View openFileView;

  public final View sortByView;

  public final View searchFileView;

  public final View deviceFileView;

  public final View subscribeView;

  public final View folderView;

  public final View shareView;

  public final View feedbackView;

  public final View policyView;

  public final View subscribeIconView;

  public final View recommendCameraView;

  public final View pdfScannerView;
}
