package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.artifex.mupdflib.MuPDFReaderView;
import com.google.android.gms.ads.nativead.NativeAdView;

import viewbinder.ViewBinder;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.weidget.view.HorizontalSideBarView;
import pdfreader.pdfeditor.pdf.viewer.weidget.view.SidebarView;

/**
 * Binds PDFReadActivity's views from one inflated layout. Each id is looked up in source, cast to
 * the field's type and stored on the activity. Clickable views also get a listener that forwards
 * back into the activity.
 */
public class PDFReadActivity_ViewBinding implements Unbinder {

    /**
     * Every view that received a listener is also kept in one of these fields. Each field is
     * assigned exactly once, in the constructor.
     */
    public final View backView;

    public final View searchView;

    public final View nightModelView;

    public final View shareView;

    public final View moreView;

    public final View gotoEditView;

    public final View highlightBottomView;

    public final View middleLineBottomView;

    public final View underlineBottomView;

    public final View textBottomView;

    public final View drawBottomView;

    public final View eraserBottomView;

    public final View backVipView;

    public final View searchInputView;

    public final View searchForwardView;

    public final View searchBackwardView;

    public final View searchClearAllView;

    public final View signBackgroundView;

    public final View editBackgroundView;

    public final View addSignView;

    public final View startSearchView;

    public final View backSearchView;

    public final View addSignatureView;

    public final View editDoneView;

    /**
     * Must run on the UI thread because it reads the view tree and attaches listeners. Every id
     * used below has to exist in source. The activity's fields are overwritten with the views
     * found here.
     */
    @UiThread
    public PDFReadActivity_ViewBinding(final PDFReadActivity activity, View source) {
        // The document view gets no listener, so a single typed lookup is enough.
        activity.mDocView = ViewBinder.findRequiredViewAsType(source, R.id.mupdf_view, "field 'mDocView'", MuPDFReaderView.class);
        // Each clickable view is looked up once. That one instance then feeds the cast, the
        // binding field and the listener, so all three always refer to the same view.
        View view = ViewBinder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        activity.ivBack = ViewBinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.backView = view;
        // All listeners built with plain onClick call the same activity.onClick. That method can
        // only tell them apart by the view it receives.
        view.setOnClickListener(new BackListener(activity));
        view = ViewBinder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
        activity.ivSearch = ViewBinder.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        this.searchView = view;
        view.setOnClickListener(new SearchListener(activity));
        view = ViewBinder.findRequiredView(source, R.id.iv_night_model, "field 'ivNightModel' and method 'onClick'");
        activity.ivNightModel = ViewBinder.castView(view, R.id.iv_night_model, "field 'ivNightModel'", ImageView.class);
        this.nightModelView = view;
        view.setOnClickListener(new NightModelListener(activity));
        view = ViewBinder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
        activity.ivShare = ViewBinder.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        this.shareView = view;
        view.setOnClickListener(new ShareListener(activity));
        view = ViewBinder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        activity.ivMore = ViewBinder.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        this.moreView = view;
        view.setOnClickListener(new MoreListener(activity));
        // Containers without listeners nest the lookup straight into the cast, since the view is
        // needed only once.
        activity.flContainer = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.fl_container, "field 'flContainer'"), R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        activity.llNormalSetting = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.ll_normal_setting, "field 'llNormalSetting'"), R.id.ll_normal_setting, "field 'llNormalSetting'", LinearLayout.class);
        activity.llVipSetting = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.ll_vip_setting, "field 'llVipSetting'"), R.id.ll_vip_setting, "field 'llVipSetting'", LinearLayout.class);
        activity.llVipEdit = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.ll_vip_edit, "field 'llVipEdit'"), R.id.ll_vip_edit, "field 'llVipEdit'", LinearLayout.class);
        view = ViewBinder.findRequiredView(source, R.id.iv_go_to_edit, "field 'ivGotoEdit' and method 'onClick'");
        activity.ivGotoEdit = ViewBinder.castView(view, R.id.iv_go_to_edit, "field 'ivGotoEdit'", ImageView.class);
        this.gotoEditView = view;
        view.setOnClickListener(new GotoEditListener(activity));
        // The six bottom tool buttons go to onVipEditClick instead of onClick. Each one has its
        // own listener class, but all six reach the same method.
        view = ViewBinder.findRequiredView(source, R.id.iv_highlight_bottom, "field 'ivHighLightBottom' and method 'onVipEditClick'");
        activity.ivHighLightBottom = ViewBinder.castView(view, R.id.iv_highlight_bottom, "field 'ivHighLightBottom'", ImageView.class);
        this.highlightBottomView = view;
        view.setOnClickListener(new VipEditHighlightListener(activity));
        view = ViewBinder.findRequiredView(source, R.id.iv_middle_line_bottom, "field 'ivMiddleLineBottom' and method 'onVipEditClick'");
        activity.ivMiddleLineBottom = ViewBinder.castView(view, R.id.iv_middle_line_bottom, "field 'ivMiddleLineBottom'", ImageView.class);
        this.middleLineBottomView = view;
        view.setOnClickListener(new VipEditMiddleLineListener(activity));
        view = ViewBinder.findRequiredView(source, R.id.iv_underline_bottom, "field 'ivUnderLineBottom' and method 'onVipEditClick'");
        activity.ivUnderLineBottom = ViewBinder.castView(view, R.id.iv_underline_bottom, "field 'ivUnderLineBottom'", ImageView.class);
        this.underlineBottomView = view;
        view.setOnClickListener(new VipEditUnderlineListener(activity));
        view = ViewBinder.findRequiredView(source, R.id.iv_text_bottom, "field 'ivTextBottom' and method 'onVipEditClick'");
        activity.ivTextBottom = ViewBinder.castView(view, R.id.iv_text_bottom, "field 'ivTextBottom'", ImageView.class);
        this.textBottomView = view;
        view.setOnClickListener(new VipEditTextListener(activity));
        view = ViewBinder.findRequiredView(source, R.id.iv_draw_bottom, "field 'ivDrawBottom' and method 'onVipEditClick'");
        activity.ivDrawBottom = ViewBinder.castView(view, R.id.iv_draw_bottom, "field 'ivDrawBottom'", ImageView.class);
        this.drawBottomView = view;
        view.setOnClickListener(new VipEditDrawListener(activity));
        view = ViewBinder.findRequiredView(source, R.id.iv_eraser_bottom, "field 'ivEraserBottom' and method 'onVipEditClick'");
        activity.ivEraserBottom = ViewBinder.castView(view, R.id.iv_eraser_bottom, "field 'ivEraserBottom'", ImageView.class);
        this.eraserBottomView = view;
        view.setOnClickListener(new VipEditEraserListener(activity));
        view = ViewBinder.findRequiredView(source, R.id.iv_back_vip, "field 'ivBackVip' and method 'onClick'");
        activity.ivBackVip = ViewBinder.castView(view, R.id.iv_back_vip, "field 'ivBackVip'", ImageView.class);
        this.backVipView = view;
        view.setOnClickListener(new BackVipListener(activity));
        activity.tvTitle = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        activity.llSearch = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.ll_search, "field 'llSearch'"), R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        // The search box gets a text watcher rather than a click listener. The description names
        // the three watcher callbacks that are forwarded.
        view = ViewBinder.findRequiredView(source, R.id.et_search_input, "field 'etSearchInput', method 'beforeTextChanged', method 'onTextChanged', and method 'afterTextChanged'");
        activity.etSearchInput = ViewBinder.castView(view, R.id.et_search_input, "field 'etSearchInput'", EditText.class);
        this.searchInputView = view;
        // One watcher instance serves all three callbacks. Registering it again would deliver
        // every edit twice.
        SearchInputWatcher searchInputWatcher = new SearchInputWatcher(activity);
        ((TextView) view).addTextChangedListener(searchInputWatcher);
        view = ViewBinder.findRequiredView(source, R.id.iv_search_forward, "field 'ivSearchForward' and method 'onClick'");
        activity.ivSearchForward = ViewBinder.castView(view, R.id.iv_search_forward, "field 'ivSearchForward'", ImageView.class);
        this.searchForwardView = view;
        view.setOnClickListener(new SearchForwardListener(activity));
        view = ViewBinder.findRequiredView(source, R.id.iv_search_backward, "field 'ivSearchBackward' and method 'onClick'");
        activity.ivSearchBackward = ViewBinder.castView(view, R.id.iv_search_backward, "field 'ivSearchBackward'", ImageView.class);
        this.searchBackwardView = view;
        view.setOnClickListener(new SearchBackwardListener(activity));
        view = ViewBinder.findRequiredView(source, R.id.iv_search_clear_all, "field 'ivSearchClearAll' and method 'onClick'");
        activity.ivSearchClearAll = ViewBinder.castView(view, R.id.iv_search_clear_all, "field 'ivSearchClearAll'", ImageView.class);
        this.searchClearAllView = view;
        view.setOnClickListener(new ClearSearchListener(activity));
        activity.svVertical = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.sv_vertical, "field 'svVertical'"), R.id.sv_vertical, "field 'svVertical'", SidebarView.class);
        // The field is named svHorizontal, but its id is hsb_horizontal. Change either one only
        // together with the layout.
        activity.svHorizontal = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.hsb_horizontal, "field 'svHorizontal'"), R.id.hsb_horizontal, "field 'svHorizontal'", HorizontalSideBarView.class);
        view = ViewBinder.findRequiredView(source, R.id.rl_sign, "field 'rlSignBackground' and method 'onClick'");
        activity.rlSignBackground = ViewBinder.castView(view, R.id.rl_sign, "field 'rlSignBackground'", RelativeLayout.class);
        this.signBackgroundView = view;
        view.setOnClickListener(new SignBackgroundListener(activity));
        view = ViewBinder.findRequiredView(source, R.id.rl_edit, "field 'rlEditBackground' and method 'onClick'");
        activity.rlEditBackground = ViewBinder.castView(view, R.id.rl_edit, "field 'rlEditBackground'", RelativeLayout.class);
        this.editBackgroundView = view;
        view.setOnClickListener(new EditBackgroundListener(activity));
        activity.ivSign = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.iv_sign, "field 'ivSign'"), R.id.iv_sign, "field 'ivSign'", ImageView.class);
        activity.tvSign = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.tv_sign, "field 'tvSign'"), R.id.tv_sign, "field 'tvSign'", TextView.class);
        activity.ivEdit = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.iv_edit, "field 'ivEdit'"), R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        activity.tvEdit = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit'"), R.id.tv_edit, "field 'tvEdit'", TextView.class);
        view = ViewBinder.findRequiredView(source, R.id.rl_add_sign, "field 'rlAddSign' and method 'onClick'");
        activity.rlAddSign = ViewBinder.castView(view, R.id.rl_add_sign, "field 'rlAddSign'", RelativeLayout.class);
        this.addSignView = view;
        view.setOnClickListener(new AddSignListener(activity));
        activity.rvHistorySignature = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.rv_history_signature, "field 'rvHistorySignature'"), R.id.rv_history_signature, "field 'rvHistorySignature'", RecyclerView.class);
        activity.clSignatureHistory = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.cl_signature_history, "field 'clSignatureHistory'"), R.id.cl_signature_history, "field 'clSignatureHistory'", ConstraintLayout.class);
        activity.clSignature = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.cl_signature, "field 'clSignature'"), R.id.cl_signature, "field 'clSignature'", ConstraintLayout.class);
        view = ViewBinder.findRequiredView(source, R.id.iv_start_search, "field 'ivStartSearch' and method 'onClick'");
        activity.ivStartSearch = ViewBinder.castView(view, R.id.iv_start_search, "field 'ivStartSearch'", ImageView.class);
        this.startSearchView = view;
        view.setOnClickListener(new StartSearchListener(activity));
        activity.llSearchInputContent = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.ll_search_input_content, "field 'llSearchInputContent'"), R.id.ll_search_input_content, "field 'llSearchInputContent'", LinearLayout.class);
        activity.llSignatureHistory = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.ll_signature_history, "field 'llSignatureHistory'"), R.id.ll_signature_history, "field 'llSignatureHistory'", LinearLayout.class);
        activity.rlSetting = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.rl_setting, "field 'rlSetting'"), R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
        activity.llEditButtonView = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.ll_edit_view, "field 'llEditButtonView'"), R.id.ll_edit_view, "field 'llEditButtonView'", LinearLayout.class);
        // No cast here: the raw View is stored, so this field must be declared as View or a
        // supertype.
        activity.viewHistoryLine = ViewBinder.findRequiredView(source, R.id.view_history_line, "field 'viewHistoryLine'");
        activity.tvAddSignature = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.tv_add_signature, "field 'tvAddSignature'"), R.id.tv_add_signature, "field 'tvAddSignature'", TextView.class);
        activity.ivBookmark = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.iv_bookmark, "field 'ivBookmark'"), R.id.iv_bookmark, "field 'ivBookmark'", ImageView.class);
        activity.llDrag = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.ll_drag, "field 'llDrag'"), R.id.ll_drag, "field 'llDrag'", LinearLayout.class);
        activity.ivDrag = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.iv_drag, "field 'ivDrag'"), R.id.iv_drag, "field 'ivDrag'", ImageView.class);
        activity.tvDrag = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.tv_drag, "field 'tvDrag'"), R.id.tv_drag, "field 'tvDrag'", TextView.class);
        // These divider and indicator views are stored uncast, like viewHistoryLine, so their
        // fields must accept a plain View.
        activity.viewBottomLine = ViewBinder.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
        activity.viewBottomMiddleLine = ViewBinder.findRequiredView(source, R.id.view_bottom_middle_line, "field 'viewBottomMiddleLine'");
        activity.viewHighlight = ViewBinder.findRequiredView(source, R.id.view_highlight_bottom, "field 'viewHighlight'");
        activity.viewUnderline = ViewBinder.findRequiredView(source, R.id.view_underline_bottom, "field 'viewUnderline'");
        activity.viewMiddleLine = ViewBinder.findRequiredView(source, R.id.view_middle_line_bottom, "field 'viewMiddleLine'");
        activity.viewText = ViewBinder.findRequiredView(source, R.id.view_text_bottom, "field 'viewText'");
        activity.viewDraw = ViewBinder.findRequiredView(source, R.id.view_draw_bottom, "field 'viewDraw'");
        activity.viewEraser = ViewBinder.findRequiredView(source, R.id.view_eraser_bottom, "field 'viewEraser'");
        // Each ad part is bound by its own id from source. None of them is looked up through
        // mUnifiedNativeAdViewAd.
        activity.mImageAd = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.iv_image_ad, "field 'mImageAd'"), R.id.iv_image_ad, "field 'mImageAd'", ImageView.class);
        activity.mTvTitleAd = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.tv_title_ad, "field 'mTvTitleAd'"), R.id.tv_title_ad, "field 'mTvTitleAd'", TextView.class);
        activity.mTvDescribeAd = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.tv_describe_ad, "field 'mTvDescribeAd'"), R.id.tv_describe_ad, "field 'mTvDescribeAd'", TextView.class);
        activity.mRatingBarAd = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.rating_bar_ad, "field 'mRatingBarAd'"), R.id.rating_bar_ad, "field 'mRatingBarAd'", RatingBar.class);
        activity.mRatingNumAd = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.rating_num_ad, "field 'mRatingNumAd'"), R.id.rating_num_ad, "field 'mRatingNumAd'", TextView.class);
        activity.mBtnAd = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.btn_ad, "field 'mBtnAd'"), R.id.btn_ad, "field 'mBtnAd'", Button.class);
        activity.mUnifiedNativeAdViewAd = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.unifiedNativeAdView_ad, "field 'mUnifiedNativeAdViewAd'"), R.id.unifiedNativeAdView_ad, "field 'mUnifiedNativeAdViewAd'", NativeAdView.class);
        activity.rlAdaptiveBannerAdsRead = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.rl_adaptive_banner_ads_read, "field 'rlAdaptiveBannerAdsRead'"), R.id.rl_adaptive_banner_ads_read, "field 'rlAdaptiveBannerAdsRead'", RelativeLayout.class);
        activity.rlBottomAds = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.rl_bottom_ads, "field 'rlBottomAds'"), R.id.rl_bottom_ads, "field 'rlBottomAds'", RelativeLayout.class);
        // These three views only get a listener and have no activity field. For that reason the
        // description names only the method, and the binding fields are the only references kept
        // here.
        View view2 = ViewBinder.findRequiredView(source, R.id.iv_back_search, "method 'onClick'");
        this.backSearchView = view2;
        view2.setOnClickListener(new BackSearchListener(activity));
        view2 = ViewBinder.findRequiredView(source, R.id.iv_add_signature, "method 'onClick'");
        this.addSignatureView = view2;
        view2.setOnClickListener(new AddSignatureListener(activity));
        view2 = ViewBinder.findRequiredView(source, R.id.rl_edit_done, "method 'onClick'");
        this.editDoneView = view2;
        view2.setOnClickListener(new EditDoneListener(activity));
    }

}
