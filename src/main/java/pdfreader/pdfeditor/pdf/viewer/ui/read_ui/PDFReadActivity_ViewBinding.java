/*
 * Wires the reader screen's layout to PDFReadActivity: the constructor looks up each required view
 * under source by resource id, casts it into the matching activity field, and gives each tappable
 * view its own listener that calls back into the activity. Most buttons funnel into
 * activity.onClick, the six bottom editing tools into onVipEditClick, and the search box into the
 * activity's three text-change callbacks through one watcher. Every view that gets a click
 * listener is also kept in a final field here, so unbind can later clear exactly those listeners.
 * The constructor has to run on the UI thread once the layout holding source exists, and unbind
 * only makes sense after it.
 */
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

import butterknife.internal.Utils;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.weidget.view.HorizontalSideBarView;
import pdfreader.pdfeditor.pdf.viewer.weidget.view.SidebarView;

/**
 * Holds no reference to the activity itself; the listeners built in the constructor hold it, and
 * the views hold those listeners until unbind clears them.
 */
public class PDFReadActivity_ViewBinding implements Unbinder {

    /**
     * Top-bar back button; like every View field here it is kept uncast, since the only later use
     * is setOnClickListener in unbind.
     */
    public final View backView;

    public final View searchView;

    public final View nightModelView;

    public final View shareView;

    public final View moreView;

    public final View gotoEditView;

    /**
     * The six bottom tool buttons, highlight through eraser, whose listeners all route into
     * onVipEditClick rather than onClick.
     */
    public final View highlightBottomView;

    public final View middleLineBottomView;

    public final View underlineBottomView;

    public final View textBottomView;

    public final View drawBottomView;

    public final View eraserBottomView;

    public final View backVipView;

    /**
     * Search text box; it gets a text watcher instead of a click listener, so unbind makes no call
     * on it.
     */
    public final View searchInputView;

    public final View searchForwardView;

    public final View searchBackwardView;

    public final View searchClearAllView;

    /**
     * Signature and edit tabs; the same views are also cast to RelativeLayout and stored as
     * rlSignBackground and rlEditBackground on the activity.
     */
    public final View signBackgroundView;

    public final View editBackgroundView;

    public final View addSignView;

    public final View startSearchView;

    /**
     * This and the next two fields are held only here: the activity has no field for these views,
     * so it meets them only as the argument to onClick.
     */
    public final View backSearchView;

    public final View addSignatureView;

    public final View editDoneView;

    /**
     * Each lookup throws if its id is missing under source or the view has another class, and the
     * quoted description names the field or method in that error; because steps run in order, a
     * throw leaves earlier activity fields assigned and earlier listeners attached.
     */
    @UiThread
    public PDFReadActivity_ViewBinding(final PDFReadActivity activity, View source) {
        // The document view needs no listener, so it is found and cast in a single call and not
        // kept here.
        activity.mDocView = Utils.findRequiredViewAsType(source, R.id.mupdf_view, "field 'mDocView'", MuPDFReaderView.class);
        // Every clickable view follows this four-step pattern: find the raw view, cast it into the
        // activity field, keep the raw view here for unbind, then attach a listener that holds the
        // activity.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        activity.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.backView = view;
        // BackListener, like the other click listeners here, forwards to activity.onClick, so that
        // method can only tell the buttons apart by the view it receives.
        view.setOnClickListener(new BackListener(activity));
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
        activity.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        this.searchView = view;
        // Each button gets its own listener class, but all of them call the same onClick with the
        // same view, so they act identically apart from which view they sit on.
        view.setOnClickListener(new SearchListener(activity));
        view = Utils.findRequiredView(source, R.id.iv_night_model, "field 'ivNightModel' and method 'onClick'");
        activity.ivNightModel = Utils.castView(view, R.id.iv_night_model, "field 'ivNightModel'", ImageView.class);
        this.nightModelView = view;
        view.setOnClickListener(new NightModelListener(activity));
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
        activity.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        this.shareView = view;
        view.setOnClickListener(new ShareListener(activity));
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        activity.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        this.moreView = view;
        view.setOnClickListener(new MoreListener(activity));
        // Layout containers from here to llVipEdit are only cast and stored; they get no listener,
        // so unbind has nothing to clear for them.
        activity.flContainer = Utils.castView(Utils.findRequiredView(source, R.id.fl_container, "field 'flContainer'"), R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        activity.llNormalSetting = Utils.castView(Utils.findRequiredView(source, R.id.ll_normal_setting, "field 'llNormalSetting'"), R.id.ll_normal_setting, "field 'llNormalSetting'", LinearLayout.class);
        activity.llVipSetting = Utils.castView(Utils.findRequiredView(source, R.id.ll_vip_setting, "field 'llVipSetting'"), R.id.ll_vip_setting, "field 'llVipSetting'", LinearLayout.class);
        activity.llVipEdit = Utils.castView(Utils.findRequiredView(source, R.id.ll_vip_edit, "field 'llVipEdit'"), R.id.ll_vip_edit, "field 'llVipEdit'", LinearLayout.class);
        // Entry into editing; its listener goes to onClick, unlike the tool buttons bound after
        // it.
        view = Utils.findRequiredView(source, R.id.iv_go_to_edit, "field 'ivGotoEdit' and method 'onClick'");
        activity.ivGotoEdit = Utils.castView(view, R.id.iv_go_to_edit, "field 'ivGotoEdit'", ImageView.class);
        this.gotoEditView = view;
        view.setOnClickListener(new GotoEditListener(activity));
        // From here through the eraser, every tool button shares onVipEditClick, so that handler
        // also has to tell them apart by the clicked view.
        view = Utils.findRequiredView(source, R.id.iv_highlight_bottom, "field 'ivHighLightBottom' and method 'onVipEditClick'");
        activity.ivHighLightBottom = Utils.castView(view, R.id.iv_highlight_bottom, "field 'ivHighLightBottom'", ImageView.class);
        this.highlightBottomView = view;
        view.setOnClickListener(new VipEditHighlightListener(activity));
        view = Utils.findRequiredView(source, R.id.iv_middle_line_bottom, "field 'ivMiddleLineBottom' and method 'onVipEditClick'");
        activity.ivMiddleLineBottom = Utils.castView(view, R.id.iv_middle_line_bottom, "field 'ivMiddleLineBottom'", ImageView.class);
        this.middleLineBottomView = view;
        view.setOnClickListener(new VipEditMiddleLineListener(activity));
        view = Utils.findRequiredView(source, R.id.iv_underline_bottom, "field 'ivUnderLineBottom' and method 'onVipEditClick'");
        activity.ivUnderLineBottom = Utils.castView(view, R.id.iv_underline_bottom, "field 'ivUnderLineBottom'", ImageView.class);
        this.underlineBottomView = view;
        view.setOnClickListener(new VipEditUnderlineListener(activity));
        view = Utils.findRequiredView(source, R.id.iv_text_bottom, "field 'ivTextBottom' and method 'onVipEditClick'");
        activity.ivTextBottom = Utils.castView(view, R.id.iv_text_bottom, "field 'ivTextBottom'", ImageView.class);
        this.textBottomView = view;
        view.setOnClickListener(new VipEditTextListener(activity));
        view = Utils.findRequiredView(source, R.id.iv_draw_bottom, "field 'ivDrawBottom' and method 'onVipEditClick'");
        activity.ivDrawBottom = Utils.castView(view, R.id.iv_draw_bottom, "field 'ivDrawBottom'", ImageView.class);
        this.drawBottomView = view;
        view.setOnClickListener(new VipEditDrawListener(activity));
        view = Utils.findRequiredView(source, R.id.iv_eraser_bottom, "field 'ivEraserBottom' and method 'onVipEditClick'");
        activity.ivEraserBottom = Utils.castView(view, R.id.iv_eraser_bottom, "field 'ivEraserBottom'", ImageView.class);
        this.eraserBottomView = view;
        view.setOnClickListener(new VipEditEraserListener(activity));
        // Back button of the editing bar, handled by onClick like the top-bar back button.
        view = Utils.findRequiredView(source, R.id.iv_back_vip, "field 'ivBackVip' and method 'onClick'");
        activity.ivBackVip = Utils.castView(view, R.id.iv_back_vip, "field 'ivBackVip'", ImageView.class);
        this.backVipView = view;
        view.setOnClickListener(new BackVipListener(activity));
        activity.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        activity.llSearch = Utils.castView(Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch'"), R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        // The description lists all three watcher methods because this single lookup serves the
        // field and every one of them.
        view = Utils.findRequiredView(source, R.id.et_search_input, "field 'etSearchInput', method 'beforeTextChanged', method 'onTextChanged', and method 'afterTextChanged'");
        activity.etSearchInput = Utils.castView(view, R.id.et_search_input, "field 'etSearchInput'", EditText.class);
        this.searchInputView = view;
        // One watcher relays beforeTextChanged, onTextChanged and afterTextChanged to the
        // activity; the cast to TextView holds because EditText extends it.
        SearchInputWatcher searchInputWatcher = new SearchInputWatcher(activity);
        ((TextView) view).addTextChangedListener(searchInputWatcher);
        // Forward and backward search steps and the clear button all reach onClick, each with its
        // own view.
        view = Utils.findRequiredView(source, R.id.iv_search_forward, "field 'ivSearchForward' and method 'onClick'");
        activity.ivSearchForward = Utils.castView(view, R.id.iv_search_forward, "field 'ivSearchForward'", ImageView.class);
        this.searchForwardView = view;
        view.setOnClickListener(new SearchForwardListener(activity));
        view = Utils.findRequiredView(source, R.id.iv_search_backward, "field 'ivSearchBackward' and method 'onClick'");
        activity.ivSearchBackward = Utils.castView(view, R.id.iv_search_backward, "field 'ivSearchBackward'", ImageView.class);
        this.searchBackwardView = view;
        view.setOnClickListener(new SearchBackwardListener(activity));
        view = Utils.findRequiredView(source, R.id.iv_search_clear_all, "field 'ivSearchClearAll' and method 'onClick'");
        activity.ivSearchClearAll = Utils.castView(view, R.id.iv_search_clear_all, "field 'ivSearchClearAll'", ImageView.class);
        this.searchClearAllView = view;
        view.setOnClickListener(new ClearSearchListener(activity));
        // Vertical and horizontal sidebars are bound without listeners; nothing here attaches
        // input handling to them.
        activity.svVertical = Utils.castView(Utils.findRequiredView(source, R.id.sv_vertical, "field 'svVertical'"), R.id.sv_vertical, "field 'svVertical'", SidebarView.class);
        activity.svHorizontal = Utils.castView(Utils.findRequiredView(source, R.id.hsb_horizontal, "field 'svHorizontal'"), R.id.hsb_horizontal, "field 'svHorizontal'", HorizontalSideBarView.class);
        // The id rl_sign is stored under the field name rlSignBackground; because id and field
        // name differ, search by id when tracing this view.
        view = Utils.findRequiredView(source, R.id.rl_sign, "field 'rlSignBackground' and method 'onClick'");
        activity.rlSignBackground = Utils.castView(view, R.id.rl_sign, "field 'rlSignBackground'", RelativeLayout.class);
        this.signBackgroundView = view;
        view.setOnClickListener(new SignBackgroundListener(activity));
        view = Utils.findRequiredView(source, R.id.rl_edit, "field 'rlEditBackground' and method 'onClick'");
        activity.rlEditBackground = Utils.castView(view, R.id.rl_edit, "field 'rlEditBackground'", RelativeLayout.class);
        this.editBackgroundView = view;
        view.setOnClickListener(new EditBackgroundListener(activity));
        activity.ivSign = Utils.castView(Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign'"), R.id.iv_sign, "field 'ivSign'", ImageView.class);
        activity.tvSign = Utils.castView(Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign'"), R.id.tv_sign, "field 'tvSign'", TextView.class);
        activity.ivEdit = Utils.castView(Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit'"), R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        activity.tvEdit = Utils.castView(Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit'"), R.id.tv_edit, "field 'tvEdit'", TextView.class);
        // Add-sign tile; a second add control, iv_add_signature, is bound at the end with no
        // activity field.
        view = Utils.findRequiredView(source, R.id.rl_add_sign, "field 'rlAddSign' and method 'onClick'");
        activity.rlAddSign = Utils.castView(view, R.id.rl_add_sign, "field 'rlAddSign'", RelativeLayout.class);
        this.addSignView = view;
        view.setOnClickListener(new AddSignListener(activity));
        // The signature history list and its containers are plain bindings; nothing here sets an
        // adapter or layout manager on the RecyclerView.
        activity.rvHistorySignature = Utils.castView(Utils.findRequiredView(source, R.id.rv_history_signature, "field 'rvHistorySignature'"), R.id.rv_history_signature, "field 'rvHistorySignature'", RecyclerView.class);
        activity.clSignatureHistory = Utils.castView(Utils.findRequiredView(source, R.id.cl_signature_history, "field 'clSignatureHistory'"), R.id.cl_signature_history, "field 'clSignatureHistory'", ConstraintLayout.class);
        activity.clSignature = Utils.castView(Utils.findRequiredView(source, R.id.cl_signature, "field 'clSignature'"), R.id.cl_signature, "field 'clSignature'", ConstraintLayout.class);
        // The search-start icon goes to onClick; the text box bound above has its own watcher,
        // separate from this button.
        view = Utils.findRequiredView(source, R.id.iv_start_search, "field 'ivStartSearch' and method 'onClick'");
        activity.ivStartSearch = Utils.castView(view, R.id.iv_start_search, "field 'ivStartSearch'", ImageView.class);
        this.startSearchView = view;
        view.setOnClickListener(new StartSearchListener(activity));
        activity.llSearchInputContent = Utils.castView(Utils.findRequiredView(source, R.id.ll_search_input_content, "field 'llSearchInputContent'"), R.id.ll_search_input_content, "field 'llSearchInputContent'", LinearLayout.class);
        activity.llSignatureHistory = Utils.castView(Utils.findRequiredView(source, R.id.ll_signature_history, "field 'llSignatureHistory'"), R.id.ll_signature_history, "field 'llSignatureHistory'", LinearLayout.class);
        activity.rlSetting = Utils.castView(Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting'"), R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
        activity.llEditButtonView = Utils.castView(Utils.findRequiredView(source, R.id.ll_edit_view, "field 'llEditButtonView'"), R.id.ll_edit_view, "field 'llEditButtonView'", LinearLayout.class);
        // The result stays a plain View with no cast, so the activity field that receives it is
        // declared as View.
        activity.viewHistoryLine = Utils.findRequiredView(source, R.id.view_history_line, "field 'viewHistoryLine'");
        activity.tvAddSignature = Utils.castView(Utils.findRequiredView(source, R.id.tv_add_signature, "field 'tvAddSignature'"), R.id.tv_add_signature, "field 'tvAddSignature'", TextView.class);
        activity.ivBookmark = Utils.castView(Utils.findRequiredView(source, R.id.iv_bookmark, "field 'ivBookmark'"), R.id.iv_bookmark, "field 'ivBookmark'", ImageView.class);
        activity.llDrag = Utils.castView(Utils.findRequiredView(source, R.id.ll_drag, "field 'llDrag'"), R.id.ll_drag, "field 'llDrag'", LinearLayout.class);
        activity.ivDrag = Utils.castView(Utils.findRequiredView(source, R.id.iv_drag, "field 'ivDrag'"), R.id.iv_drag, "field 'ivDrag'", ImageView.class);
        activity.tvDrag = Utils.castView(Utils.findRequiredView(source, R.id.tv_drag, "field 'tvDrag'"), R.id.tv_drag, "field 'tvDrag'", TextView.class);
        activity.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
        activity.viewBottomMiddleLine = Utils.findRequiredView(source, R.id.view_bottom_middle_line, "field 'viewBottomMiddleLine'");
        // These six ids match the six tool-button ids above; the views are stored as plain View
        // and get no listener.
        activity.viewHighlight = Utils.findRequiredView(source, R.id.view_highlight_bottom, "field 'viewHighlight'");
        activity.viewUnderline = Utils.findRequiredView(source, R.id.view_underline_bottom, "field 'viewUnderline'");
        activity.viewMiddleLine = Utils.findRequiredView(source, R.id.view_middle_line_bottom, "field 'viewMiddleLine'");
        activity.viewText = Utils.findRequiredView(source, R.id.view_text_bottom, "field 'viewText'");
        activity.viewDraw = Utils.findRequiredView(source, R.id.view_draw_bottom, "field 'viewDraw'");
        activity.viewEraser = Utils.findRequiredView(source, R.id.view_eraser_bottom, "field 'viewEraser'");
        // The native ad's parts, image through button, and the NativeAdView around them are bound
        // here; this class registers none of them with the ad view.
        activity.mImageAd = Utils.castView(Utils.findRequiredView(source, R.id.iv_image_ad, "field 'mImageAd'"), R.id.iv_image_ad, "field 'mImageAd'", ImageView.class);
        activity.mTvTitleAd = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_ad, "field 'mTvTitleAd'"), R.id.tv_title_ad, "field 'mTvTitleAd'", TextView.class);
        activity.mTvDescribeAd = Utils.castView(Utils.findRequiredView(source, R.id.tv_describe_ad, "field 'mTvDescribeAd'"), R.id.tv_describe_ad, "field 'mTvDescribeAd'", TextView.class);
        activity.mRatingBarAd = Utils.castView(Utils.findRequiredView(source, R.id.rating_bar_ad, "field 'mRatingBarAd'"), R.id.rating_bar_ad, "field 'mRatingBarAd'", RatingBar.class);
        activity.mRatingNumAd = Utils.castView(Utils.findRequiredView(source, R.id.rating_num_ad, "field 'mRatingNumAd'"), R.id.rating_num_ad, "field 'mRatingNumAd'", TextView.class);
        activity.mBtnAd = Utils.castView(Utils.findRequiredView(source, R.id.btn_ad, "field 'mBtnAd'"), R.id.btn_ad, "field 'mBtnAd'", Button.class);
        activity.mUnifiedNativeAdViewAd = Utils.castView(Utils.findRequiredView(source, R.id.unifiedNativeAdView_ad, "field 'mUnifiedNativeAdViewAd'"), R.id.unifiedNativeAdView_ad, "field 'mUnifiedNativeAdViewAd'", NativeAdView.class);
        // Two ad containers, both RelativeLayout, bound without listeners.
        activity.rlAdaptiveBannerAdsRead = Utils.castView(Utils.findRequiredView(source, R.id.rl_adaptive_banner_ads_read, "field 'rlAdaptiveBannerAdsRead'"), R.id.rl_adaptive_banner_ads_read, "field 'rlAdaptiveBannerAdsRead'", RelativeLayout.class);
        activity.rlBottomAds = Utils.castView(Utils.findRequiredView(source, R.id.rl_bottom_ads, "field 'rlBottomAds'"), R.id.rl_bottom_ads, "field 'rlBottomAds'", RelativeLayout.class);
        // A second local holds the last three views, which only get listeners: their descriptions
        // name onClick but no field, and nothing is stored on the activity for them.
        View view2 = Utils.findRequiredView(source, R.id.iv_back_search, "method 'onClick'");
        this.backSearchView = view2;
        view2.setOnClickListener(new BackSearchListener(activity));
        view2 = Utils.findRequiredView(source, R.id.iv_add_signature, "method 'onClick'");
        this.addSignatureView = view2;
        view2.setOnClickListener(new AddSignatureListener(activity));
        view2 = Utils.findRequiredView(source, R.id.rl_edit_done, "method 'onClick'");
        this.editDoneView = view2;
        view2.setOnClickListener(new EditDoneListener(activity));
    }

    /**
     * Clears the click listeners set in the constructor. The target's view fields keep their
     * references.
     */
    @Override
    public void unbind() {
        // All fields are final and set in the constructor, so none is null here; clearing them
        // drops the listeners and with them each view's path back to the activity.
        backView.setOnClickListener(null);
        searchView.setOnClickListener(null);
        nightModelView.setOnClickListener(null);
        shareView.setOnClickListener(null);
        moreView.setOnClickListener(null);
        gotoEditView.setOnClickListener(null);
        highlightBottomView.setOnClickListener(null);
        middleLineBottomView.setOnClickListener(null);
        underlineBottomView.setOnClickListener(null);
        textBottomView.setOnClickListener(null);
        drawBottomView.setOnClickListener(null);
        eraserBottomView.setOnClickListener(null);
        backVipView.setOnClickListener(null);
        searchForwardView.setOnClickListener(null);
        searchBackwardView.setOnClickListener(null);
        searchClearAllView.setOnClickListener(null);
        signBackgroundView.setOnClickListener(null);
        editBackgroundView.setOnClickListener(null);
        addSignView.setOnClickListener(null);
        startSearchView.setOnClickListener(null);
        backSearchView.setOnClickListener(null);
        addSignatureView.setOnClickListener(null);
        editDoneView.setOnClickListener(null);
    }
}
