/*
 * Opens a PDF with MuPDFCore, shows it in a MuPDFReaderView, and switches the screen between read,
 * markup-edit, sign and text modes, which are held in the static flags editMode, signMode and
 * textMode. onCreate opens the file and checks for a password, and only then does loadDocument
 * attach the page adapter, listeners and search helper. Each placed signature or text stamp is a
 * SignatureView in clSignature, paired by index with a SignatureBean in signatureBeanList. On
 * save, btnSaveEditChange freezes them into pageSignatures by page and starts SavingActivity, and
 * saveSignedPdf stamps them into a new file with an iText PdfReader and a PdfStamper. EventBus
 * events and the uiHandler messages 1, 2 and 4 tie page jumps, annotations, password changes and
 * save completion back to this screen.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.artifex.mupdflib.Annotation;
import com.artifex.mupdflib.FilePicker;
import com.artifex.mupdflib.LibraryUtils;
import com.artifex.mupdflib.MuPDFCore;
import com.artifex.mupdflib.MuPDFPageAdapter;
import com.artifex.mupdflib.MuPDFReaderView;
import com.artifex.mupdflib.MuPDFView;
import com.artifex.mupdflib.ReaderView;
import com.artifex.mupdflib.SearchTaskResult;
import com.billing.pay.BillingManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfReader;
import com.lxj.xpopup.XPopup;
import com.draleren.light.libfilesel.bean.FileInfo;

import app.event.handler.ClickHandler;
import a5.DelayedFinishTask;
import ai.TaskRunnable;
import app.flow.AppSettings;
import app.callbacks.CallbackHub;
import cd.PdfImage;
import ch.SetPasswordTask;
import com.alibaba.fastjson.JSON;
import app.callbacks2.DispatchCallback;
import app.callbacks2.PageTurnTask;
import app.ui.click.NavClickListener;
import pdf.security.ShowCallback;
import h.BitmapHelper;
import h.VerticalSidebarTouchListener;
import id.PdfContentByte;
import id.PdfStamper;
import ii.HorizontalSidebarTouchListener;
import ui.clicks.TargetClickListener;
import app.ads.CommandRunnable;
import ads.interstitial.InterstitialProvider;
import rh.DelayedRunnable;
import analytics.AnalyticsTracker;
import vi.AnimationHelper;
import app.pdfread.listener.PDFReadClickListener;
import app.pdfread.listener.PDFReadDialogListener;
import app.pdfread.listener.PDFReadPasswordListener;
import app.pdfread.listener.PDFReadSignatureListener;
import app.pdfread.listener.PDFReadWatchVideoListener;
import app.helpers.Constants;
import app.helpers.DelayedTextPoster;
import app.helpers.DisplayUtils;
import app.helpers.FileHelper;
import app.helpers.ImageUtils;
import signature.view.KeyboardLayoutListener;
import signature.view.KeyboardWatcher;
import signature.view.SignatureView;

import io.paperdb.Paper;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pdfreader.pdfeditor.pdf.viewer.PDFReaderApplication;
import pdfreader.pdfeditor.pdf.viewer.ad.AdsHelper;
import pdfreader.pdfeditor.pdf.viewer.model.bean.BookmarkBean;
import pdfreader.pdfeditor.pdf.viewer.model.bean.ImageBean;
import pdfreader.pdfeditor.pdf.viewer.model.bean.SignatureBean;
import pdfreader.pdfeditor.pdf.viewer.model.bean.WatchVideoDialogBean;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventAnnotation;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventDeletePassword;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventDeleteSuccess;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventSaveFinish;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventSetPassword;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventTurnToPage;
import pdfreader.pdfeditor.pdf.viewer.ui.adapter.SignatureHistoryAdapter;
import pdfreader.pdfeditor.pdf.viewer.ui.base.BaseActivity;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.EncryptAlertDialog;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.EnterPasswordDialog;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.InputSignatureTextDialog;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.LoadingDialog;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.ReadMoreOptionDialog;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.SavePDFDialog;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.ScoreDialog;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.SignMethodBottomDialog;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.SignMethodDialog;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.TurnToPageDialog;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.WatchVideoDialog;
import pdfreader.pdfeditor.pdf.viewer.weidget.view.HorizontalSideBarView;
import pdfreader.pdfeditor.pdf.viewer.weidget.view.SidebarView;

public class PDFReadActivity extends BaseActivity
        implements FilePicker.FilePickerSupport, SignatureView.OnSignatureClickListener, SignatureView.OnSignatureIsEditListener {

    /**
     * The mode flags are static, so they outlive any single instance. onCreate resets only
     * editMode, and loadDocument clears signMode and textMode.
     */
    public static boolean editMode;
    public static boolean signMode;
    /**
     * Set to true by loadDocument, removeSignature, clearSignatureState and saveSignedPdf; this
     * class only writes it.
     */
    public static boolean needRefresh = true;
    public static boolean textMode;
    /**
     * Maps a 0-based displayed page index to the list of SignatureBeans placed on that page.
     * btnSaveEditChange fills it and saveSignedPdf reads it, adding 1 to each key because the PDF
     * reader counts pages from 1. It is cleared in onCreate, onDestroy and clearSignatureState.
     */
    public static final HashMap pageSignatures = new HashMap<>();
    public static final HashMap pageDataMap = new HashMap<>();
    public static final HashMap pageStateMap = new HashMap<>();
    public static final ArrayList pendingItems = new ArrayList<>();
    /**
     * Copied into fileInfo as its thumbnail before the more-options dialog opens for a
     * password-protected file, and reset to an empty string in onDestroy.
     */
    public static String thumbnailPath = "";
    /**
     * Only chooses which analytics label onTurnToPage logs for a finished page jump.
     */
    public static boolean turnPageByClick = false;
    public static boolean readFlag;
    /**
     * Read and cleared by the save dialog's Cancel: while true, Cancel restores read mode instead of
     * quitting editing. Nothing sets it, so Cancel quits editing.
     */
    public static boolean pendingRestore;
    /**
     * Passed to requestPermissions with request code 21, which onRequestPermissionsResult checks
     * before opening the camera screen.
     */
    public static final String[] cameraPermissions = {"android.permission.CAMERA"};

    /**
     * Typing here calls onTextChanged, which hides the result arrows until a new search is
     * started.
     */
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.et_search_input)
    EditText etSearchInput;

    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.mUnifiedNativeAdView_ad)
    NativeAdView mUnifiedNativeAdViewAd;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.rl_adaptive_banner_ads)
    RelativeLayout rlAdaptiveBannerAdsRead;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.iv_draw_bottom)
    ImageView ivDrawBottom;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.iv_eraser_bottom)
    ImageView ivEraserBottom;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.iv_middle_line_bottom)
    ImageView ivMiddleLineBottom;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.iv_text_bottom)
    ImageView ivTextBottom;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.view_viewText)
    View viewText;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.iv_highlight_bottom)
    ImageView ivHighLightBottom;

    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.iv_back_vip)
    ImageView ivBackVip;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.tv_title)
    TextView tvTitle;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.ll_vip_setting)
    LinearLayout llVipSetting;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.mImageView_ad)
    ImageView mImageAd;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.mTv_title_ad)
    TextView mTvTitleAd;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.mTv_describe_ad)
    TextView mTvDescribeAd;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.mBtn_ad)
    Button mBtnAd;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.mRatingBar_ad)
    RatingBar mRatingBarAd;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.mRatingNum_ad)
    TextView mRatingNumAd;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.rl_add_sign)
    RelativeLayout rlAddSign;
    /**
     * Holds one SignatureView per placed signature or text. selectSignatureView and editSignature
     * cast every child to SignatureView, so nothing else may be added here.
     */
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.cl_signature)
    ConstraintLayout clSignature;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.iv_add_signature)
    TextView tvAddSignature;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.iv_bookmark)
    ImageView ivBookmark;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.view_historyLine)
    View viewHistoryLine;

    /**
     * The page view everything else drives: tools, search highlights, page jumps, and the
     * displayed page whose size and index are used when saving.
     */
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.mDoc_view)
    MuPDFReaderView mDocView;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.tv_Drag)
    TextView tvDrag;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.view_bottomLine)
    View viewBottomLine;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.cl_signature_history)
    ConstraintLayout clSignatureHistory;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.ll_signature_history)
    LinearLayout llSignatureHistory;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.ll_setting)
    LinearLayout llNormalSetting;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.view_bottomMiddleLine)
    View viewBottomMiddleLine;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.ll_edit)
    LinearLayout llVipEdit;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.rlBottomAds)
    RelativeLayout rlBottomAds;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.rl_edit_background)
    RelativeLayout rlEditBackground;

    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.rv_historySignature)
    RecyclerView rvHistorySignature;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.ll_edit_btn_view)
    LinearLayout llEditButtonView;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.ll_drag)
    LinearLayout llDrag;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.iv_drag)
    ImageView ivDrag;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.fl_container)
    FrameLayout flContainer;
    /**
     * svVertical and svHorizontal are two page sidebars; uiHandler message 1 hides whichever one
     * matches the current scrolling direction.
     */
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.sv_vertical)
    SidebarView svVertical;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.iv_go_to_edit)
    ImageView ivGotoEdit;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.rl_sign_background)
    RelativeLayout rlSignBackground;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.iv_sign)
    ImageView ivSign;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.tv_sign)
    TextView tvSign;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.tv_edit)
    TextView tvEdit;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.iv_night_model)
    ImageView ivNightModel;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.sv_horizontal)
    HorizontalSideBarView svHorizontal;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.ll_search)
    LinearLayout llSearch;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.iv_start_search)
    ImageView ivStartSearch;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.iv_search_forward)
    ImageView ivSearchForward;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.iv_search_backward)
    ImageView ivSearchBackward;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.ll_search_input_content)
    LinearLayout llSearchInputContent;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.iv_search_clear_all)
    ImageView ivSearchClearAll;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.iv_back)
    ImageView ivBack;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.iv_search)
    ImageView ivSearch;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.iv_share)
    ImageView ivShare;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.iv_more)
    ImageView ivMore;
    /**
     * The six indicator views under the toolbar buttons are switched between VISIBLE (0) and
     * INVISIBLE (4) by setEditIndicators, and onVipEditClick reads their visibility to toggle
     * them.
     */
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.view_draw)
    View viewDraw;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.view_eraser)
    View viewEraser;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.view_middleLine)
    View viewMiddleLine;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.view_underline)
    View viewUnderline;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.view_highlight)
    View viewHighlight;
    @BindView(pdfreader.pdfeditor.pdf.viewer.R.id.iv_underline_bottom)
    ImageView ivUnderLineBottom;


    /**
     * Maps a displayed page index to the signatureViews list; btnSaveEditChange writes it and
     * clearSignatureState empties it.
     */
    public final HashMap pageSignatureViews = new HashMap<>();
    /**
     * Parallel to signatureViews. addSignatureView appends to both in the same step, and
     * btnSaveEditChange pairs entry i of each, so any removal has to keep the two in step.
     */
    public final ArrayList signatureBeanList = new ArrayList<>();
    public final ArrayList signatureViews = new ArrayList<>();

    /**
     * Comes from the "password" intent extra and may be null; onCreate tests it with
     * TextUtils.isEmpty, which treats null as empty.
     */
    public String password = "";
    /**
     * Set to null by loadDocument when the file has zero pages.
     */
    public MuPDFCore core;
    /**
     * Created in loadDocument, so a search can only start after the document has loaded.
     */
    public PageSearchTask searchHelper;
    /**
     * Whether the floating sign/edit buttons are expanded. animateEditButton reads it to pick the
     * icon and the direction of the animation.
     */
    public boolean editMenuOpen = false;

    /**
     * Runs on the application's main looper, so messages sent from worker threads are handled on
     * the UI thread. Message 1 hides the sidebar for the current scrolling direction, 2 finishes
     * the screen and broadcasts EventSaveFinish, and 4 runs saveSignedPdf. Any other message is
     * ignored.
     */
    public final Handler uiHandler = new Handler(PDFReaderApplication.instance.getMainLooper()) {
        @Override
        public final void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            PDFReadActivity activity = PDFReadActivity.this;
            // The nested checks work as a switch on what: 1 is handled last, 2 in the else branch,
            // and 4 in the innermost branch.
            if (what != 1) {
                if (what != 2) {
                    if (what == 4) {
                        activity.saveSignedPdf();
                    }
                } else {
                    activity.finish();
                    EventBus.getDefault().post(new EventSaveFinish());
                }
            } else if (activity.mDocView.getScrollingDirection()) {
                activity.svHorizontal.setVisibility(View.GONE);
            } else {
                activity.svVertical.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Two threads, so the two background jobs that loadDocument submits can run at the same time;
     * onDestroy calls shutdownNow on it.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(2);

    public boolean searchVisible = false;
    public EnterPasswordDialog passwordDialog;
    public List<SignatureBean> signatureBeans = new ArrayList<>();
    public FileInfo fileInfo;
    public long startTime;
    public int scrollMode = 2;
    /**
     * Flipped by the draw button and kept in step with mDocView.enableDrawing. The eraser and
     * markup tools turn it off.
     */
    public boolean drawingMode = false;
    public TurnToPageDialog turnToPageDialog;
    public ReadMoreOptionDialog moreOptionDialog;
    public FrameLayout rootLayout;
    public SavePDFDialog savePdfDialog;
    public SignMethodDialog signMethodDialog;
    public Bitmap signBitmap;
    public SignatureHistoryAdapter historyAdapter;
    /**
     * 0-based page index from the "currentPage" extra, shown by loadDocument. The password events
     * and btnSaveEditChange pass getDisplayedViewIndex under the same key, so a reopened screen
     * returns to the same page.
     */
    public int initialPage = 0;
    public boolean pendingEdit = false;
    public boolean pendingSignature = false;
    public boolean pendingAnnotation = false;
    /**
     * Set once a rewarded video has been watched to the end, so saving may start.
     */
    public boolean hasPendingSave;
    /**
     * True while a tap has hidden the setting bar and edit buttons.
     */
    public boolean pendingAction;
    /**
     * From the "needStayEditModel" extra. btnSaveEditChange writes 0 for edit mode and 1 for sign
     * mode, and onCreate uses the value to reopen the matching menu. The default -1 matches
     * neither.
     */
    public int stayEditMode = -1;
    /**
     * Read from the intent and passed on again by btnSaveEditChange. showSaveDialog clears it, so
     * a save that goes through that dialog does not come back in an editing mode.
     */
    public boolean needStayEdit = false;
    public WatchVideoDialog watchVideoDialog;
    /**
     * True once onCreate finds the file needs a password, whether or not one was supplied. The
     * edit and sign entry points then show the encrypt dialog instead.
     */
    public boolean passwordRequired = false;
    /**
     * Index into SearchTaskResult.getAll(), which holds one result per page with hits;
     * searchHitIndex indexes that result's searchBoxes.
     */
    public int searchPageIndex = 0;
    public int searchHitIndex = 0;
    /**
     * Set by editSignature and used when request 4 returns. -1 means the edited signature was not
     * found in the history strip, so the new one is appended instead of replacing an entry.
     */
    public int editingSignatureIndex = -1;
    /**
     * Position of the edited bean in signatureBeanList and of its view among clSignature's
     * children; onActivityResult removes both before adding the replacement.
     */
    public int editingListIndex = 0;
    public int editingViewIndex = 0;
    public InputSignatureTextDialog inputTextDialog;
    public ScoreDialog scoreDialog;

    public String selectedSignatureId;
    /**
     * Path of the stamped copy from saveSignedPdf, or an empty string when stamping failed;
     * onDeleteSuccess renames it onto the original file's path.
     */
    public String savedFilePath;

    public EncryptAlertDialog encryptDialog;
    public final String cameraPermission;

    public PDFReadActivity() {
        cameraPermission = "android.permission.CAMERA";
    }

    /**
     * Static helper that takes the activity explicitly. In edit mode it drops unsaved annotations
     * on the displayed page and redraws. Signature state is cleared before resetToNormalMode runs,
     * because that call clears signMode and textMode, which the check here reads.
     */
    public static void exitEditMode(PDFReadActivity activity) {
        if (editMode) {
            MuPDFView pageView = (MuPDFView) activity.mDocView.getDisplayedView();
            pageView.deletedAllAnnotation();
            pageView.cancelSearchBox();
            activity.mDocView.refresh(false);
        }

        if (signMode || textMode) {
            AnalyticsTracker.logEvent("signature_number", "" + activity.historyAdapter.getData().size());
            activity.clearSignatureState();
        }

        activity.resetToNormalMode();
        activity.changeEditButtonStyle();
    }

    /**
     * Empty implementation required by FilePicker.FilePickerSupport; this screen starts no file
     * picking of its own.
     */
    @Override
    public final void performPickFor(FilePicker filePicker) {
    }

    /**
     * Hides the support action bar, if there is one; loadDocument calls this again after it
     * attaches the adapter.
     */
    @Override
    public final void afterSetContentView() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.hide();

    }

    /**
     * Dispatches on request and result codes. 3 is a new handwritten signature, 4 an edited one, 5
     * a camera photo, 7 a gallery pick that goes on to cropping, 6 the cropped image, and 17 a
     * return from purchase. Each branch that adds a signature shows the history strip, adds the
     * bean to the history adapter and places an overlay on the page.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == 4097 && data != null) {
            AnalyticsTracker.logEvent("sign_page_click", "handwriting_added");
            showSignatureHistory();
            SignatureBean signatureBean = (SignatureBean) data.getSerializableExtra("signatureBean");
            historyAdapter.addData(signatureBean);
            addSignatureView(signatureBean);
        } else if (requestCode == 4 && resultCode == 4097 && data != null) {
            // Replacing an edited signature: the old entry is removed from the stored history and
            // its overlay and list entries are dropped by the indices editSignature recorded. The
            // new bean then replaces the history item in place, or is appended when the index is
            // -1.
            showSignatureHistory();
            String signatureId = this.selectedSignatureId;
            List savedSignatures = AppSettings.getSignatureBeans();
            for (int i = 0; i < savedSignatures.size(); i++) {
                if (signatureId.equals(((SignatureBean) savedSignatures.get(i)).getId())) {
                    savedSignatures.remove(i);
                }
            }
            // The "signatureImage" Paper key holds the whole history as a JSON array, so it is
            // deleted and rewritten in full rather than patched.
            Paper.book().delete("signatureImage");
            Paper.book().write("signatureImage", JSON.toJSONString(savedSignatures));
            clSignature.removeViewAt(editingViewIndex);
            signatureViews.remove(editingListIndex);
            signatureBeanList.remove(editingListIndex);
            SignatureBean signatureBean = (SignatureBean) data.getSerializableExtra("signatureBean");
            int historyIndex = editingSignatureIndex;
            if (historyIndex != -1) {
                SignatureHistoryAdapter adapter = this.historyAdapter;
                if (historyIndex < adapter.getData().size()) {
                    adapter.getData().set(historyIndex, signatureBean);
                    // The adapter position is offset by 1 when a header is present. For example,
                    // historyIndex 2 with a header refreshes position 3.
                    adapter.notifyItemChanged((adapter.hasHeaderLayout() ? 1 : 0) + historyIndex);
                }
            } else {
                historyAdapter.addData(signatureBean);
            }
            // Saves the adapter's list under the same key, so the stored history matches the strip
            // now on screen.
            List<SignatureBean> historySignatureList = historyAdapter.getData();
            Paper.book().delete("signatureImage");
            Paper.book().write("signatureImage", JSON.toJSONString(historySignatureList));
            addSignatureView(signatureBean);
        } else if (requestCode == 5 && resultCode == 4098 && data != null) {
            AnalyticsTracker.logEvent("sign_page_click", "photo_added");
            showSignatureHistory();
            SignatureBean signatureBean = (SignatureBean) data.getSerializableExtra("signatureBean");
            historyAdapter.addData(signatureBean);
            addSignatureView(signatureBean);
        } else if (requestCode == 7 && resultCode == RESULT_OK) {
            // The picked image's path goes to PhotoCropActivity with crop source 0, and the crop
            // comes back as request 6.
            String path = ImageUtils.getPathFromUri(data.getData());
            ImageBean imageBean = new ImageBean();
            imageBean.setSourceImagePath(path);
            Bundle imgBundle = new Bundle();
            Intent imgIntent = new Intent(this, PhotoCropActivity.class);
            imgBundle.putParcelable("takePhotoImageBean", imageBean);
            imgBundle.putInt("cropPhotoFromResource", 0);
            imgIntent.putExtras(imgBundle);
            startActivityForResult(imgIntent, 6);
        } else if (requestCode == 6 && resultCode == 4098 && data != null) {
            showSignatureHistory();
            AnalyticsTracker.logEvent("sign_page_click", "gallery_added");
            SignatureBean signatureBean = (SignatureBean) data.getSerializableExtra("signatureBean");
            historyAdapter.addData(signatureBean);
            addSignatureView(signatureBean);
        } else if (requestCode == 17 && resultCode == 4099) {
            // After a purchase screen returns, ads are hidden if they no longer apply, and the
            // edit is saved straight away when a purchase or VIP status now holds.
            updateAdVisibility();
            BillingManager.refresh();
            if (BillingManager.isPurchased() || AppSettings.isVipUser()) {
                btnSaveEditChange();
            }
        }

    }

    /**
     * Runs on the main thread. A password-protected file only gets the encrypt dialog. Otherwise
     * edit mode is entered if needed, and the page's current selection is marked with the chosen
     * type; any other option type only enters edit mode.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )

    public void onAnnotation(EventAnnotation note) {
        editMenuOpen = false;
        if (passwordRequired) {
            showEncryptDialog();
            return;
        }
        if (!editMode) {
            AnalyticsTracker.logEvent("edit_page_display", "dialog");
            editMode = true;
            showEditModeUI();
        }

        final MuPDFView pageView = (MuPDFView) this.mDocView.getDisplayedView();
        switch (note.getOptionType()) {
            case HIGHLIGHT:
                pageView.markupSelection(Annotation.Type.HIGHLIGHT);
                break;
            case UNDER_LINE:
                pageView.markupSelection(Annotation.Type.UNDERLINE);
                break;
            case MIDDLE_LINE:
                pageView.markupSelection(Annotation.Type.STRIKEOUT);
                break;
            default:
                break;
        }

    }

    /**
     * The theme is set before super.onCreate so it applies to the first inflation. The layout is
     * inflated and bound before setContentView, and the document is loaded only after the password
     * check.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTheme(pdfreader.pdfeditor.pdf.viewer.R.style.MainAppTheme);
        super.onCreate(savedInstanceState);
        this.startTime = System.currentTimeMillis();
        editMode = false;
        this.fileInfo = (FileInfo) this.getIntent().getSerializableExtra("readBean");
        this.initialPage = this.getIntent().getIntExtra("currentPage", 0);
        this.stayEditMode = this.getIntent().getIntExtra("needStayEditModel", -1);
        this.needStayEdit = this.getIntent().getBooleanExtra("needStayEdit", false);
        this.password = this.getIntent().getStringExtra("password");
        PDFReaderApplication.nightMode = this.getIntent().getBooleanExtra("nightModel", false);
        LibraryUtils.reloadLocale(this.getApplicationContext());
        // Starts with no per-page signatures, because the map is static and may still hold entries
        // from an earlier screen.
        pageSignatures.clear();
        this.rootLayout = (FrameLayout) LayoutInflater.from(this).inflate(pdfreader.pdfeditor.pdf.viewer.R.layout.activity_pdfread, null);
        View topLayerView = LayoutInflater.from(this).inflate(pdfreader.pdfeditor.pdf.viewer.R.layout.layout_top_layer, null);
        this.rootLayout.addView(topLayerView);
        // Binds against rootLayout rather than the window, because setContentView is only called
        // further down; applyThemeColors needs these bound views.
        ButterKnife.bind(this, this.rootLayout);
        this.applyThemeColors();

        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog(this);
        }

        this.loadingDialog.dialog.dismissListener = new ClickHandler(this, 12);
        if (this.watchVideoDialog == null) {
            this.watchVideoDialog = new WatchVideoDialog(this, new PDFReadWatchVideoListener(this));
        }

        String filePath = this.fileInfo.getFilePath();
        boolean openFailed = false;

        // Any exception while opening the file is shown as a message and skips all loading below,
        // leaving mDocView without an adapter.
        try {
            this.core = new MuPDFCore();
            this.core.openFileWithPath(filePath);
        } catch (Exception e) {
            e.printStackTrace();
            DelayedTextPoster.postTextSafely(e.getMessage());
            openFailed = true;
        }

        if (!openFailed) {
            // No password supplied: a dialog that cannot be cancelled asks for one, and this
            // method does not call loadDocument in that case.
            if (this.core.needsPassword() && TextUtils.isEmpty(this.password)) {
                this.passwordRequired = true;
                if (this.passwordDialog == null) {
                    this.passwordDialog = new EnterPasswordDialog(this);
                    this.passwordDialog.callback = new PDFReadPasswordListener(this);
                }

                AnalyticsTracker.logEvent("enter_password_popup_display");
                this.passwordDialog.dialog.cancelable = false;
                this.passwordDialog.dialog.backPressedListener = new ClickHandler(this, 18);
                this.passwordDialog.show();
            } else if (this.core.needsPassword() && !TextUtils.isEmpty(this.password)) {
                this.passwordRequired = true;
                if (this.core.authenticatePassword(this.password)) {
                    this.fileInfo.setPassword(this.password);
                    this.loadDocument();
                }
            } else {
                this.loadDocument();
            }
        }

        AdsHelper.loadBannerAd(this, this.rlAdaptiveBannerAdsRead, "Adaptive_Reader", new BannerAdListener(this));
        int appFlag = Constants.appFlag;
        this.mTvTitleAd.setText(this.getString(pdfreader.pdfeditor.pdf.viewer.R.string.ads_title));
        this.mTvDescribeAd.setText(this.getString(pdfreader.pdfeditor.pdf.viewer.R.string.ads_desc_inner_promote));
        com.bumptech.glide.Glide.with(this).asDrawable().load((Object) null).into(this.mImageAd);
        this.mRatingBarAd.setRating(4.5F);
        this.mRatingNumAd.setText("4.5");
        this.mBtnAd.setText(this.getString(pdfreader.pdfeditor.pdf.viewer.R.string.install));
        this.mBtnAd.setOnClickListener(new PDFReadClickListener(this, 0));
        this.mUnifiedNativeAdViewAd.setOnClickListener(new TargetClickListener(this, 3));
        // Pairs with unregister in onDestroy; the @Subscribe handlers below only receive events
        // while registered.
        EventBus.getDefault().register(this);
        // After SavingActivity reopens this screen with needStayEdit, the edit (0) or sign (1)
        // menu is brought back 200 ms later, once the layout exists.
        if (this.needStayEdit) {
            if (this.stayEditMode != 0) {
                if (this.stayEditMode == 1) {
                    this.rlSignBackground.postDelayed(new SignBackgroundTask(this, 0), 200L);
                }
            } else {
                this.rlEditBackground.postDelayed(new BackgroundHideTask(this, 0), 200L);
            }
        }

        // The content view is set only now, after the bars, ads and listeners on rootLayout are
        // ready.
        this.setContentView(this.rootLayout);

        try {
            // The rating prompt appears when the score count is 1 or a multiple of 5, for example
            // 1, 5 and 10 but not 3, and only while "scoredFlag" is not stored as true.
            if ((AppSettings.getScoreCount() == 1 || AppSettings.getScoreCount() % 5 == 0)
                    && !Paper.book().read("scoredFlag", Boolean.FALSE).booleanValue()) {
                if (scoreDialog == null)
                    scoreDialog = new ScoreDialog(this, this);

                AnalyticsTracker.logEvent("rating_popup_display");
                scoreDialog.showDialog();
                scoreDialog.dialog.dismissListener = new CallbackHub(this, 11);
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

    }

    /**
     * No thread mode is given, so EventBus calls this on the posting thread. SavingActivity gets
     * removePassword plus the current page and night mode, this screen finishes, and a delayed
     * task is posted 2 s later.
     */
    @Subscribe
    public void onDeletePassword(EventDeletePassword event) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("readBean", fileInfo);
        bundle.putInt("currentPage", mDocView.getDisplayedViewIndex());
        bundle.putBoolean("removePassword", true);
        bundle.putBoolean("nightModel", PDFReaderApplication.nightMode);
        Intent intent = new Intent(PDFReadActivity.this, SavingActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
        uiHandler.postDelayed(new DelayedRunnable(1), 2000L);

    }

    /**
     * Renames savedFilePath, written by saveSignedPdf, onto the original file's path, then closes
     * this screen and announces that the save has finished.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )

    public void onDeleteSuccess(EventDeleteSuccess event) {
        FileHelper.renameFile(savedFilePath, fileInfo.getFilePath());
        finish();
        EventBus.getDefault().post(new EventSaveFinish());
    }

    /**
     * Undoes what onCreate set up: the EventBus registration, the static thumbnail path and page
     * signatures, and the night-mode flag, so the next screen starts clean. It also releases the
     * displayed page's bitmaps and the shared search result.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        thumbnailPath = "";
        if (this.signBitmap != null) {
            this.signBitmap.recycle();
            this.signBitmap = null;
        }

        if (this.mDocView != null) {
            MuPDFView pageView = (MuPDFView) this.mDocView.getDisplayedView();
            if (pageView != null) {
                pageView.releaseBitmaps();
                pageView.releaseResources();
                SearchTaskResult.resetResult();
            }
        }

        pageSignatures.clear();
        // shutdownNow stops the executor from taking new work and tries to interrupt jobs that are
        // still running.
        executor.shutdownNow();
        PDFReaderApplication.nightMode = false;
        // ImmersionBar 3.x releases this activity's bar state by itself on destroy.
    }

    /**
     * Code 21 comes from openTakePhoto. A first grant result of 0 means PERMISSION_GRANTED, and
     * the camera screen then opens with request 5.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 21 && grantResults.length > 0 && grantResults[0] == 0)
            startActivityWithRequest(5, TakePhotoActivity.class);

    }

    /**
     * Same hand-off as onDeletePassword, but it carries the new password instead of
     * removePassword.
     */
    @Subscribe
    public void onSetPassword(EventSetPassword setPassword) {
        Bundle bundle = new Bundle();
        bundle.putString("password", setPassword.getPassword());
        bundle.putSerializable("readBean", this.fileInfo);
        bundle.putInt("currentPage", this.mDocView.getDisplayedViewIndex());
        bundle.putBoolean("nightModel", PDFReaderApplication.nightMode);
        Intent intent = new Intent(this, SavingActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        this.finish();
        this.uiHandler.postDelayed(new CommandRunnable(2), 2000L);
    }

    /**
     * Any change to the query makes earlier results stale, so only the start-search button stays
     * visible.
     */
    @OnTextChanged
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.ivSearchForward.setVisibility(View.GONE);
        this.ivSearchBackward.setVisibility(View.GONE);
        this.ivStartSearch.setVisibility(View.VISIBLE);

    }

    /**
     * The event carries a 1-based page number, while the view index is 0-based. For example, page
     * 5 shows index 4, and both sidebars show progress 5 of countPages.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )

    public void onTurnToPage(EventTurnToPage event) {
        if (turnPageByClick) AnalyticsTracker.logEvent("pdf_reader_click", "click_turn_page_done");
        else
            AnalyticsTracker.logEvent("pdf_reader_click", "more_turn_page_done");
        this.scrollMode = 2;
        this.mDocView.setDisplayedViewIndex(event.getPageNumber() - 1);
        this.svVertical.setPageProgress(event.getPageNumber(), this.core.countPages());
        this.svHorizontal.setPageProgress(event.getPageNumber(), this.core.countPages());
        this.uiHandler.postDelayed(new PageTurnTask(2), 400L);
    }

    @OnClick({
            pdfreader.pdfeditor.pdf.viewer.R.id.iv_back,
            pdfreader.pdfeditor.pdf.viewer.R.id.iv_search,
            pdfreader.pdfeditor.pdf.viewer.R.id.iv_night_model,
            pdfreader.pdfeditor.pdf.viewer.R.id.iv_share,
            pdfreader.pdfeditor.pdf.viewer.R.id.iv_more,
            pdfreader.pdfeditor.pdf.viewer.R.id.iv_go_to_edit,
            pdfreader.pdfeditor.pdf.viewer.R.id.iv_back_vip,
            pdfreader.pdfeditor.pdf.viewer.R.id.iv_search_forward,
            pdfreader.pdfeditor.pdf.viewer.R.id.iv_search_backward,
            pdfreader.pdfeditor.pdf.viewer.R.id.iv_search_clear_all,
            pdfreader.pdfeditor.pdf.viewer.R.id.rl_sign,
            pdfreader.pdfeditor.pdf.viewer.R.id.rl_edit,
            pdfreader.pdfeditor.pdf.viewer.R.id.rl_add_sign,
            pdfreader.pdfeditor.pdf.viewer.R.id.iv_start_search,
            pdfreader.pdfeditor.pdf.viewer.R.id.iv_back_search,
            pdfreader.pdfeditor.pdf.viewer.R.id.iv_add_signature,
            pdfreader.pdfeditor.pdf.viewer.R.id.rl_edit_done})
    public void onClick(View view) {
        // Each case returns on its own, so no click falls through to another.
        switch (view.getId()) {
            case pdfreader.pdfeditor.pdf.viewer.R.id.iv_add_signature: {
                AnalyticsTracker.logEvent("sign_page_click", "add");
                showSignMethodDialog();
                return;
            }
            // Unlike the system back key, this button leaves without checking for unsaved edits or
            // signatures.
            case pdfreader.pdfeditor.pdf.viewer.R.id.iv_back: {
                if (this.mDocView != null) {
                    MuPDFView pageView = (MuPDFView) this.mDocView.getDisplayedView();
                    if (pageView != null) {
                        pageView.cancelSearchBox();
                    }
                }

                this.exitReader();
                return;
            }
            // In edit mode only the search bar closes and the edit toolbars stay. In any other
            // mode the whole screen returns to read mode.
            case pdfreader.pdfeditor.pdf.viewer.R.id.iv_back_search: {
                if (this.mDocView != null) {
                    ((MuPDFView) this.mDocView.getDisplayedView()).cancelSearchBox();
                }

                if (editMode) {
                    searchVisible = false;
                    llSearch.setVisibility(View.GONE);
                    llSearch.setAnimation(AnimationHelper.fadeOutAnimation());
                } else {
                    this.resetToNormalMode();
                }

                return;
            }
            // Same test as onBackPressed. The screen leaves without a dialog when there are no
            // unsaved markup changes in edit mode and no placed items in sign or text mode. For
            // example, sign mode with two placed signatures opens the save dialog.
            case pdfreader.pdfeditor.pdf.viewer.R.id.iv_back_vip: {
                if (!this.core.hasChanges() || !editMode) {
                    ArrayList beans = this.signatureBeanList;
                    if ((!signMode || beans == null || beans.isEmpty()) && (!textMode || beans == null || beans.isEmpty())) {
                        if (signMode) {
                            AnalyticsTracker.logEvent("signature_number", "" + historyAdapter.getData().size());
                            AnalyticsTracker.logEvent("sign_page_click", "back_without_edit");
                        } else if (editMode) {
                            AnalyticsTracker.logEvent("edit_page_click", "back_without_edit");
                        }

                        this.resetToNormalMode();
                        return;
                    }
                }

                this.showSaveDialog();
                return;
            }
            case pdfreader.pdfeditor.pdf.viewer.R.id.iv_go_to_edit: {
                editMenuOpen = !editMenuOpen;
                AnalyticsTracker.logEvent("pdf_reader_click", "icon");
                this.animateEditButton();
                return;
            }
            // The dialog is built once with the document outline and refreshed on each opening.
            // The bookmark state is checked for the 1-based current page, and the slide control is
            // hidden for a one-page file.
            case pdfreader.pdfeditor.pdf.viewer.R.id.iv_more: {
                AnalyticsTracker.logEvent("pdf_reader_click", "more");
                editMenuOpen = false;
                this.animateEditButton();
                if (this.moreOptionDialog == null) {
                    this.moreOptionDialog = new ReadMoreOptionDialog(this, this.core.getOutline());
                }

                if (this.passwordRequired) {
                    this.fileInfo.setThumbnail(thumbnailPath);
                }

                this.moreOptionDialog.setFileInfo(this.fileInfo);
                this.moreOptionDialog.targetPage = this.core.countPages();
                this.moreOptionDialog.setSlideVisible(this.core.countPages() != 1);
                this.moreOptionDialog.setNightMode(PDFReaderApplication.nightMode);
                this.moreOptionDialog.updateBookmarkState(this.mDocView.getDisplayedViewIndex() + 1);
                this.moreOptionDialog.setPassword(this.fileInfo.getPassword());
                ReadMoreOptionDialog dialog = this.moreOptionDialog;
                dialog.slideController = new ReaderOptionsListener(this);
                dialog.bookmarkCallback = new ReaderTapListener(this);
                dialog.show();
                return;
            }
            // The pages are redrawn first so they pick up the new night-mode flag, and the chrome
            // is recoloured after.
            case pdfreader.pdfeditor.pdf.viewer.R.id.iv_night_model: {
                PDFReaderApplication.nightMode = !PDFReaderApplication.nightMode;
                this.mDocView.refresh(false);
                if (PDFReaderApplication.nightMode) {
                    AnalyticsTracker.logEvent("pdf_reader_click", "dark");
                } else {
                    AnalyticsTracker.logEvent("pdf_reader_click", "light");
                }

                this.applyThemeColors();
                return;
            }
            case pdfreader.pdfeditor.pdf.viewer.R.id.iv_search: {
                AnalyticsTracker.logEvent("pdf_reader_click", "search");
                this.searchVisible = true;
                this.llSearch.setVisibility(View.VISIBLE);
                this.llSearch.setAnimation(AnimationHelper.fadeInAnimation());
                this.llNormalSetting.setVisibility(View.GONE);
                this.llNormalSetting.setAnimation(AnimationHelper.fadeOutAnimation());
                this.llEditButtonView.setVisibility(View.GONE);
                this.llEditButtonView.setAnimation(AnimationHelper.fadeOutAnimation());
                return;
            }
            case pdfreader.pdfeditor.pdf.viewer.R.id.iv_search_backward: {
                this.navigateSearchResult(-1);
                return;
            }
            // Clearing the shared search result and resetting the page view's children removes
            // every highlight, not only the current one.
            case pdfreader.pdfeditor.pdf.viewer.R.id.iv_search_clear_all: {
                this.etSearchInput.setText("");
                SearchTaskResult.set(null);
                this.mDocView.resetUpChildren();
                this.ivSearchForward.setVisibility(View.GONE);
                this.ivSearchBackward.setVisibility(View.GONE);
                this.ivStartSearch.setVisibility(View.VISIBLE);
                return;
            }
            case pdfreader.pdfeditor.pdf.viewer.R.id.iv_search_forward: {
                this.navigateSearchResult(1);
                return;
            }
            case pdfreader.pdfeditor.pdf.viewer.R.id.iv_share: {
                AnalyticsTracker.logEvent("pdf_reader_click", "share");
                FileHelper.shareFile(this, this.fileInfo.getFilePath());
                this.editMenuOpen = false;
                this.animateEditButton();
                return;
            }
            case pdfreader.pdfeditor.pdf.viewer.R.id.iv_start_search: {
                this.startSearch();
                return;
            }
            case pdfreader.pdfeditor.pdf.viewer.R.id.rl_add_sign: {
                AnalyticsTracker.logEvent("sign_page_click", "add_first_signature");
                this.showSignMethodDialog();
                return;
            }
            // Entering markup mode turns off the sign and text flags, so only one mode is active
            // at a time.
            case pdfreader.pdfeditor.pdf.viewer.R.id.rl_edit: {
                AnalyticsTracker.logEvent("pdf_reader_click", "icon_edit");
                AnalyticsTracker.logEvent("edit_page_display", "edit");
                if (this.passwordRequired) {
                    showEncryptDialog();
                    return;
                } else {
                    editMode = true;
                    editMenuOpen = false;
                    signMode = false;
                    textMode = false;
                    this.showEditModeUI();
                    this.animateEditButton();
                    return;
                }
            }
            case pdfreader.pdfeditor.pdf.viewer.R.id.rl_edit_done: {
                if (signMode) {
                    AnalyticsTracker.logEvent("sign_page_click", "done");
                } else {
                    AnalyticsTracker.logEvent("edit_page_click", "done");
                }

                // Paying and VIP users save straight away, as after a purchase in onActivityResult.
                // Everyone else goes through the watch-video dialog first.
                BillingManager.refresh();
                if (BillingManager.isPurchased() || AppSettings.isVipUser()) {

                    this.btnSaveEditChange();
                    return;
                } else {
                    this.showWatchVideoDialog();
                    return;
                }
            }
            // The first time, with no saved signatures, the method dialog opens and a delayed task
            // follows 500 ms later. Otherwise the saved history is loaded into the strip.
            case pdfreader.pdfeditor.pdf.viewer.R.id.rl_sign: {
                AnalyticsTracker.logEvent("pdf_reader_click", "icon_sign");
                if (this.passwordRequired) {
                    this.showEncryptDialog();
                    return;
                } else {
                    editMode = false;
                    this.editMenuOpen = false;
                    signMode = true;
                    this.tvTitle.setText(this.getString(pdfreader.pdfeditor.pdf.viewer.R.string.sign));
                    this.rlSetting.setVisibility(View.VISIBLE);
                    this.llNormalSetting.setVisibility(View.GONE);
                    this.llNormalSetting.setAnimation(AnimationHelper.fadeOutAnimation());
                    this.llEditButtonView.setVisibility(View.GONE);
                    this.llEditButtonView.setAnimation(AnimationHelper.fadeOutAnimation());
                    this.llVipSetting.setVisibility(View.VISIBLE);
                    this.llVipSetting.setAnimation(AnimationHelper.fadeInAnimation());
                    if (AppSettings.getSignatureBeans().isEmpty()) {
                        this.showSignMethodDialog();
                        this.uiHandler.postDelayed(new SignatureViewTask(this, 0), 500L);
                    } else {
                        this.showSignatureHistory();
                        this.signatureBeans = AppSettings.getSignatureBeans();
                        this.historyAdapter.setList(this.signatureBeans);
                    }

                    this.animateEditButton();
                    return;
                }
            }
            default:
        }
    }

    /**
     * While text stamps are placed in text mode, every tool except text opens the save dialog
     * instead. The toggled indicators flip by reading their current visibility, where 4 means
     * INVISIBLE.
     */
    @OnClick({
            pdfreader.pdfeditor.pdf.viewer.R.id.iv_highlight_bottom,
            pdfreader.pdfeditor.pdf.viewer.R.id.iv_middle_line_bottom,
            pdfreader.pdfeditor.pdf.viewer.R.id.iv_underline_bottom,
            pdfreader.pdfeditor.pdf.viewer.R.id.iv_text_bottom,
            pdfreader.pdfeditor.pdf.viewer.R.id.iv_draw_bottom,
            pdfreader.pdfeditor.pdf.viewer.R.id.iv_eraser_bottom})
    public void onVipEditClick(View view) {
        MuPDFView pageView = (MuPDFView) this.mDocView.getDisplayedView();
        int viewId = view.getId();
        ArrayList beans = this.signatureBeanList;
        switch (viewId) {
            case pdfreader.pdfeditor.pdf.viewer.R.id.iv_draw_bottom: {
                if (textMode && !beans.isEmpty()) {
                    showSaveDialog();
                    return;
                }
                AnalyticsTracker.logEvent("edit_page_click", "actionbar_brush");
                // XOR with true flips the flag, and the new value is passed to enableDrawing.
                boolean drawing = drawingMode ^= true;
                this.mDocView.enableDrawing(drawing);
                this.mDocView.setEraserCheck(false);
                ivEraserBottom.setImageResource(PDFReaderApplication.nightMode
                        ? pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_eraser_edit_night
                        : pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_eraser_edit);
                // viewDraw is read before setEditIndicators changes it: an INVISIBLE (4) indicator
                // becomes visible and a visible one is hidden, and all the others are hidden.
                setEditIndicators(false, false, false, false, viewDraw.getVisibility() == 4, false);
                break;
            }
            case pdfreader.pdfeditor.pdf.viewer.R.id.iv_eraser_bottom: {
                if (textMode && !beans.isEmpty()) {
                    showSaveDialog();
                    return;
                }
                drawingMode = false;
                this.mDocView.enableDrawing(false);
                MuPDFReaderView docView = this.mDocView;
                // Flips the eraser on the view itself, after drawing has been turned off.
                docView.setEraserCheck(!docView.isEraserCheck());
                ivDrawBottom.setImageResource(PDFReaderApplication.nightMode
                        ? pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_draw_edit_night
                        : pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_draw_edit);
                setEditIndicators(false, false, false, false, false, viewEraser.getVisibility() == 4);
                break;
            }
            case pdfreader.pdfeditor.pdf.viewer.R.id.iv_highlight_bottom: {
                if (textMode && !beans.isEmpty()) {
                    showSaveDialog();
                    return;
                }
                disableDrawingTools();
                AnalyticsTracker.logEvent("edit_page_click", "actionbar_highlight");
                pageView.markupSelection(Annotation.Type.HIGHLIGHT);
                setEditIndicators(viewHighlight.getVisibility() == 4, false, false, false, false, false);
                break;
            }
            case pdfreader.pdfeditor.pdf.viewer.R.id.iv_middle_line_bottom: {
                if (textMode && !beans.isEmpty()) {
                    showSaveDialog();
                    return;
                }
                disableDrawingTools();
                AnalyticsTracker.logEvent("edit_page_click", "actionbar_strikethrough");
                pageView.markupSelection(Annotation.Type.STRIKEOUT);
                // Strike-through always switches its indicator on, while the other buttons toggle
                // theirs.
                setEditIndicators(false, false, true, false, false, false);
                break;
            }
            case pdfreader.pdfeditor.pdf.viewer.R.id.iv_text_bottom:
                // textMode is set before the dialog opens, so addSignatureView centres the new
                // text on the page.
                textMode = true;
                disableDrawingTools();
                AnalyticsTracker.logEvent("edit_page_click", "actionbar_text");
                showTextSignatureDialog("");
                setEditIndicators(false, false, false, viewText.getVisibility() == 4, false, false);
                break;
            case pdfreader.pdfeditor.pdf.viewer.R.id.iv_underline_bottom: {
                if (textMode && !beans.isEmpty()) {
                    showSaveDialog();
                    return;
                }
                disableDrawingTools();
                AnalyticsTracker.logEvent("edit_page_click", "actionbar_underline");
                pageView.markupSelection(Annotation.Type.UNDERLINE);
                setEditIndicators(false, viewUnderline.getVisibility() == 4, false, false, false, false);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Starts again from the first hit of the first result page and hides the keyboard. An empty
     * query only shows a prompt. The previous highlight on the current page is cleared before
     * searchHelper starts the new search.
     */
    public final void startSearch() {
        this.searchHitIndex = 0;
        this.searchPageIndex = 0;
        View view = this.etSearchInput;
        InputMethodManager inputMethodManager = (InputMethodManager) PDFReaderApplication.instance.getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        if (this.etSearchInput.getText().toString().isEmpty()) {
            DelayedTextPoster.postTextSafely(this.getString(pdfreader.pdfeditor.pdf.viewer.R.string.please_input_search_content));
            return;
        }
        ((MuPDFView) this.mDocView.getDisplayedView()).cancelSearchBox();
        this.searchHelper.go(this.etSearchInput.getText().toString());

    }

    /**
     * Steps through hits within a page and then moves to the next or previous page's results,
     * wrapping at both ends. With pages A (3 hits) and B (2 hits), forward from A's hit 2 moves to
     * B's hit 0, and backward from A's hit 0 wraps to B's hit 1.
     */
    public final void navigateSearchResult(int direction) {
        if (SearchTaskResult.getAll().isEmpty()) {
            return;
        }
        SearchTaskResult searchResult = (SearchTaskResult) SearchTaskResult.getAll().get(this.searchPageIndex);
        if (direction == -1) {
            --this.searchHitIndex;
            if (this.searchHitIndex >= 0) {
                SearchTaskResult.setCurrentResultIndex(this.searchHitIndex);
                this.mDocView.resetUpChildren(searchResult.pageNumber, searchResult.searchBoxes[this.searchHitIndex]);
            } else {
                --this.searchPageIndex;
                if (this.searchPageIndex < 0) {
                    this.searchPageIndex = SearchTaskResult.getAll().size() - 1;
                }

                this.searchHitIndex = ((SearchTaskResult) SearchTaskResult.getAll().get(this.searchPageIndex)).searchBoxes.length - 1;
                this.showSearchResult();
            }
        } else {
            ++this.searchHitIndex;
            if (this.searchHitIndex < searchResult.searchBoxes.length) {
                SearchTaskResult.setCurrentResultIndex(this.searchHitIndex);
                this.mDocView.resetUpChildren(searchResult.pageNumber, searchResult.searchBoxes[this.searchHitIndex]);
            } else {
                ++this.searchPageIndex;
                if (this.searchPageIndex >= SearchTaskResult.getAll().size()) {
                    this.searchPageIndex = 0;
                }

                this.searchHitIndex = 0;
                this.showSearchResult();
            }
        }
    }

    /**
     * Only the given overlay becomes editable and gets its outline redrawn; every other child is
     * made not editable.
     */
    public final void selectSignatureView(SignatureView view) {

        for (int i = 0; i < this.clSignature.getChildCount(); ++i) {
            SignatureView signatureView = (SignatureView) this.clSignature.getChildAt(i);
            if (view.equals(signatureView)) {
                signatureView.setEditable(true);
                signatureView.showOutline = true;
                signatureView.invalidate();
            } else {
                signatureView.setEditable(false);
            }
        }

    }

    /**
     * In plain read mode back leaves the reader. In edit or sign mode with nothing unsaved it
     * returns to read mode, and otherwise it offers to save.
     */
    @Override
    public final void onBackPressed() {
        ReaderView docView = this.mDocView;
        if (docView != null) {
            MuPDFView pageView = (MuPDFView) docView.getDisplayedView();
            if (pageView != null) {
                pageView.cancelSearchBox();
            }
        }

        if (!this.core.hasChanges() || !editMode) {
            ArrayList beans = this.signatureBeanList;
            if ((!signMode || beans == null || beans.isEmpty()) && (!textMode || beans == null || beans.isEmpty())) {
                if (!signMode && !editMode) {
                    this.exitReader();
                    return;
                }
                this.resetToNormalMode();
                return;
            }
        }
        this.showSaveDialog();
    }

    /**
     * Returns every flag, tool and bar to read mode and hides the keyboard. Placed signature
     * overlays are left in clSignature; clearSignatureState removes those.
     */
    public final void resetToNormalMode() {
        editMode = false;
        this.editMenuOpen = false;
        signMode = false;
        textMode = false;
        this.drawingMode = false;
        this.mDocView.enableDrawing(false);
        this.mDocView.setEraserCheck(false);
        this.searchVisible = false;
        this.etSearchInput.setText("");
        this.ivSearchBackward.setVisibility(View.GONE);
        this.ivSearchForward.setVisibility(View.GONE);
        this.ivSearchClearAll.setVisibility(View.GONE);
        this.ivStartSearch.setVisibility(View.VISIBLE);
        this.setEditIndicators(false, false, false, false, false, false);
        // 0 is View.VISIBLE, so only panels that are showing are hidden and get the fade-out.
        if (this.llSearch.getVisibility() == 0) {
            this.llSearch.setVisibility(View.GONE);
            this.llSearch.setAnimation(AnimationHelper.fadeOutAnimation());
        }

        if (this.llVipSetting.getVisibility() == 0) {
            this.llVipSetting.setVisibility(View.GONE);
            this.llVipSetting.setAnimation(AnimationHelper.fadeOutAnimation());
        }

        if (this.llVipEdit.getVisibility() == 0) {
            this.llVipEdit.setVisibility(View.GONE);
            this.llVipEdit.setAnimation(AnimationHelper.fadeOutAnimation());
        }

        if (this.clSignatureHistory.getVisibility() == 0) {
            this.clSignatureHistory.setVisibility(View.GONE);
            this.clSignatureHistory.setAnimation(AnimationHelper.fadeOutAnimation());
        }

        if (this.rlAddSign.getVisibility() == 0) {
            this.rlAddSign.setVisibility(View.GONE);
            this.rlAddSign.setAnimation(AnimationHelper.fadeOutAnimation());
        }

        this.llNormalSetting.setVisibility(View.VISIBLE);
        this.llNormalSetting.setAnimation(AnimationHelper.fadeInAnimation());
        this.llEditButtonView.setVisibility(View.VISIBLE);
        this.llEditButtonView.setAnimation(AnimationHelper.fadeInAnimation());
        View view = this.etSearchInput;
        InputMethodManager inputMethodManager = (InputMethodManager) PDFReaderApplication.instance.getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * After more than 30 s on this screen, users who are not ad-free, purchased or VIP see an
     * interstitial, and the screen finishes with result 4101 from its callback. For example,
     * leaving at 45,000 ms shows the ad, while leaving at 20,000 ms finishes at once.
     */
    public final void exitReader() {
        if (System.currentTimeMillis() - this.startTime > 30000L && !AppSettings.isAdFree()) {
            BillingManager.refresh();
            if (!BillingManager.isPurchased() && !AppSettings.isVipUser()) {
                InterstitialProvider.getInstance().show(this, "Inter_Reader_30SBack", new ShowCallback(4) {
                    @Override
                    public final void onAdMuteChanged(boolean isSuccessFinish) {

                        Activity activity = PDFReadActivity.this;
                        activity.setResult(4101);
                        activity.finish();
                    }
                });
                return;
            }
        }

        this.setResult(4101);
        this.finish();
    }

    /**
     * Shows the page of the result at searchPageIndex. pageNumber is 0-based, so the sidebars get
     * pageNumber + 1. The box at searchHitIndex is highlighted, so that index must lie within the
     * page's searchBoxes.
     */
    public final void showSearchResult() {
        if (SearchTaskResult.getAll().size() > 0) {
            SearchTaskResult searchResult = (SearchTaskResult) SearchTaskResult.getAll().get(this.searchPageIndex);
            SearchTaskResult.setCurrentResultPageIndex(this.searchPageIndex);
            this.mDocView.setDisplayedViewIndex(searchResult.pageNumber);
            this.svVertical.setPageProgress(searchResult.pageNumber + 1, this.core.countPages());
            this.svHorizontal.setPageProgress(searchResult.pageNumber + 1, this.core.countPages());
            if (searchResult.searchBoxes.length > 0) {
                SearchTaskResult.setCurrentResultIndex(this.searchHitIndex);
                this.mDocView.resetUpChildren(searchResult.pageNumber, searchResult.searchBoxes[this.searchHitIndex]);
            }
        }

    }

    /**
     * Attaches the page adapter and wires every listener; onCreate calls this only once the file
     * is open and, if needed, authenticated.
     */
    public final void loadDocument() {
        SearchTaskResult.set(null);
        // A document with no pages leaves core null, and the sidebars are then given 0 pages
        // below.
        if (this.core.countPages() == 0) {
            this.core = null;
        }

        signMode = false;
        textMode = false;
        needRefresh = true;
        this.updateAdVisibility();
        this.updateBookmarkIcon();
        // A single-page document scrolls horizontally and any other scrolls vertically, which also
        // decides which sidebar uiHandler message 1 hides.
        if (this.core != null && this.core.countPages() == 1) {
            this.mDocView.setScrollingDirectionHorizontal(true);
        } else {
            this.mDocView.setScrollingDirectionHorizontal(false);
        }

        MuPDFPageAdapter muPDFPageAdapter = new MuPDFPageAdapter(this, this, this.core);
        this.mDocView.setAdapter(muPDFPageAdapter);
        this.mDocView.setDisplayedViewIndex(this.initialPage);
        this.mDocView.setVisibility(View.VISIBLE);
        // Created once over the signatureBeans list; later opens of sign mode replace its contents
        // with setList.
        if (this.historyAdapter == null) {
            SignatureHistoryAdapter signatureHistoryAdapter = new SignatureHistoryAdapter(pdfreader.pdfeditor.pdf.viewer.R.layout.item_signature_history, this.signatureBeans);
            signatureHistoryAdapter.addChildClickViewIds(pdfreader.pdfeditor.pdf.viewer.R.id.iv_garbage);
            this.historyAdapter = signatureHistoryAdapter;
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Signature history scrolls sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.rvHistorySignature.setLayoutManager(linearLayoutManager);
        this.rvHistorySignature.setAdapter(this.historyAdapter);
        this.afterSetContentView();
        this.mDocView.postDelayed(new SignBackgroundTask(this, 1), 200L);
        this.mDocView.setOnSingleTapConfirmListener(new ReaderTapListener(this));
        this.mDocView.setOnTouchListener(new SignatureTouchListener(this));
        this.mDocView.setOnPageChangeListener(new DocPageChangeListener(this, 1));
        this.mDocView.setOnDragListener(new ReaderOptionsListener(this));
        this.svVertical.setOnTouchListener(new VerticalSidebarTouchListener(this, 2));
        this.svHorizontal.setOnTouchListener(new HorizontalSidebarTouchListener(this, 3));
        BaseQuickAdapter historyAdapter = this.historyAdapter;
        historyAdapter.setOnItemClickListener(new PDFReadSignatureListener(this));
        historyAdapter.setOnItemChildClickListener(new SignatureSaveDeleteHandler(this));
        this.etSearchInput.setOnTouchListener(new SearchClearTouchListener(this));
        this.etSearchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        this.svVertical.setOnPageChangeListener(new DocPageChangeListener(this, 0));
        this.svVertical.setPageProgress(1, this.core != null ? this.core.countPages() : 0);
        this.svVertical.setOnClickListener(new NavClickListener(this, 3));
        this.svHorizontal.setPageChangedListener(new ReaderOptionsListener(this));
        this.svHorizontal.setPageProgress(1, this.core != null ? this.core.countPages() : 0);
        this.svHorizontal.setOnClickListener(new PDFReadClickListener(this, 1));
        this.searchHelper = new PageSearchTask(this, this, this.core);
        // Both jobs run on the two-thread executor, so neither waits for the other.
        SetPasswordTask setPasswordTask = new SetPasswordTask(this, 19);
        Executor executorService = this.executor;
        executorService.execute(setPasswordTask);
        executorService.execute(new TaskRunnable(this, 25));
        PDFReadDialogListener listener = new PDFReadDialogListener(this);
        // Watches the decor view's global layout changes and reports them to
        // PDFReadDialogListener.
        KeyboardWatcher keyboardWatcher = new KeyboardWatcher();
        keyboardWatcher.rootView = this.getWindow().getDecorView();
        keyboardWatcher.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(keyboardWatcher));
        keyboardWatcher.listener = listener;
        if (this.core != null && this.core.countPages() == 0) {
            this.core = null;
        }

    }

    /**
     * Turns off both the drawing flag and the view's drawing and eraser tools before a markup tool
     * is used.
     */
    public final void disableDrawingTools() {
        this.drawingMode = false;
        this.mDocView.enableDrawing(false);
        this.mDocView.setEraserCheck(false);
    }

    /**
     * Builds a bookmark for the current 1-based page and looks it up in the file's bookmark list.
     * contains relies on BookmarkBean's equals to find a match. A bookmarked page shows the icon
     * and a drag-to-remove hint.
     */
    public final void updateBookmarkIcon() {
        List bookmarks = (List) AppSettings.getBookmarkMap().get(this.fileInfo.getFileId());
        BookmarkBean currentBookmark = new BookmarkBean();
        currentBookmark.setFileId(this.fileInfo.getFileId());
        currentBookmark.setPage(this.mDocView.getDisplayedViewIndex() + 1);
        if (bookmarks != null && bookmarks.contains(currentBookmark)) {
            this.ivBookmark.setVisibility(View.VISIBLE);
            this.tvDrag.setText(this.getString(pdfreader.pdfeditor.pdf.viewer.R.string.drag_to_remove));
        } else {
            this.ivBookmark.setVisibility(View.GONE);
            this.tvDrag.setText(this.getString(pdfreader.pdfeditor.pdf.viewer.R.string.drag_to_add));
        }

    }

    /**
     * Users who should see ads cause an early return, and the ad-free check skips the billing
     * refresh. Otherwise every ad container is hidden, and the page view's bottom margin is set to
     * 0 so the pages fill that space.
     */
    public final void updateAdVisibility() {
        if (!AppSettings.isAdFree()) {
            BillingManager.refresh();
            if (!BillingManager.isPurchased() && !AppSettings.isVipUser()) {
                return;
            }
        }

        this.mUnifiedNativeAdViewAd.setVisibility(View.GONE);
        this.rlAdaptiveBannerAdsRead.setVisibility(View.GONE);
        this.rlBottomAds.setVisibility(View.GONE);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.mDocView.getLayoutParams();
        layoutParams.bottomMargin = DisplayUtils.dpToPx(0.0F);
        this.mDocView.setLayoutParams(layoutParams);
    }

    /**
     * When opening, the button turns 0 to 270 degrees with a pulse. The edit button rises 120 dp
     * (twice 60) and the sign button 60 dp, each with a bounce, and the sign button starts 100 ms
     * later. Closing plays the reverse and hides the buttons after 300 ms.
     */
    public final void animateEditButton() {
        int visibleState = 0;
        if (PDFReaderApplication.nightMode) {
            this.ivGotoEdit.setImageResource(editMenuOpen ? pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_edit_close_night : pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_go_to_edit_night);
        } else {
            this.ivGotoEdit.setImageResource(editMenuOpen ? pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_edit_close : pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_go_to_edit);
        }

        if (editMenuOpen) {
            //编辑按钮旋转/缩放
            ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(this.ivGotoEdit, "rotation", 0.0F, 270.0F);
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this.ivGotoEdit, "scaleX", 1.0F, 0.86F, 1.0F);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this.ivGotoEdit, "scaleY", 1.0F, 0.86F, 1.0F);
            AnimatorSet rotationSet = new AnimatorSet();
            rotationSet.play(rotationAnimator).with(scaleXAnimator).with(scaleYAnimator);
            rotationSet.start();
            ObjectAnimator translationYSign = ObjectAnimator.ofFloat(this.rlSignBackground, "translationY", DisplayUtils.dpToPxFloat(60.0F), 0.0F);
            ObjectAnimator translationYEdit = ObjectAnimator.ofFloat(this.rlEditBackground, "translationY", DisplayUtils.dpToPxFloat(60.0F) * 2.0F, 0.0F);
            ObjectAnimator scaleXWithBounce = ObjectAnimator.ofFloat(this.rlSignBackground, "scaleX", 0.5F, 1.2F, 0.9F, 1.0F);
            ObjectAnimator scaleYWithBounce = ObjectAnimator.ofFloat(this.rlSignBackground, "scaleY", 0.5F, 1.2F, 0.9F, 1.0F);
            ObjectAnimator scaleXWithBounceEdit = ObjectAnimator.ofFloat(this.rlEditBackground, "scaleX", 0.5F, 1.2F, 0.9F, 1.0F);
            ObjectAnimator scaleYWithBounceEdit = ObjectAnimator.ofFloat(this.rlEditBackground, "scaleY", 0.5F, 1.2F, 0.9F, 1.0F);
            AnimatorSet editBackgroundAnimator = new AnimatorSet();
            editBackgroundAnimator.play(scaleXWithBounceEdit).with(scaleYWithBounceEdit).with(translationYEdit);
            editBackgroundAnimator.setDuration(200L);
            editBackgroundAnimator.start();
            // In this branch editMenuOpen is true, so the sign button is always set VISIBLE (0)
            // before it animates in.
            this.rlSignBackground.setVisibility(!this.editMenuOpen ? 4 : visibleState);
            AnimatorSet signBackgroundAnimator = new AnimatorSet();
            signBackgroundAnimator.play(scaleXWithBounce).with(scaleYWithBounce).with(translationYSign);
            signBackgroundAnimator.setDuration(200L);
            this.rlEditBackground.postDelayed(new EditBarAnimationTask(this, signBackgroundAnimator), 100L);
        } else {
            ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(this.ivGotoEdit, "rotation", 270.0F, 0.0F);
            rotationAnimator.setDuration(200L);
            rotationAnimator.start();
            ObjectAnimator translationYSign = ObjectAnimator.ofFloat(this.rlSignBackground, "translationY", 0.0F, DisplayUtils.dpToPxFloat(60.0F));
            ObjectAnimator translationYEdit = ObjectAnimator.ofFloat(this.rlEditBackground, "translationY", 0.0F, DisplayUtils.dpToPxFloat(60.0F) * 2.0F);
            ObjectAnimator scaleXWithBounceSign = ObjectAnimator.ofFloat(this.rlSignBackground, "scaleX", 1.0F, 0.8F, 1.16F, 0.0F);
            ObjectAnimator scaleYWithBounceSign = ObjectAnimator.ofFloat(this.rlSignBackground, "scaleY", 1.0F, 0.8F, 1.16F, 0.0F);
            ObjectAnimator scaleXWithBounceEdit = ObjectAnimator.ofFloat(this.rlEditBackground, "scaleX", 1.0F, 0.8F, 1.16F, 0.0F);
            ObjectAnimator scaleYWithBounceEdit = ObjectAnimator.ofFloat(this.rlEditBackground, "scaleY", 1.0F, 0.8F, 1.16F, 0.0F);
            AnimatorSet signBackgroundAnimator = new AnimatorSet();
            signBackgroundAnimator.play(scaleXWithBounceSign).with(scaleYWithBounceSign).with(translationYSign);
            signBackgroundAnimator.setDuration(200L);
            signBackgroundAnimator.start();
            AnimatorSet editBackgroundAnimator = new AnimatorSet();
            editBackgroundAnimator.play(scaleXWithBounceEdit).with(scaleYWithBounceEdit).with(translationYEdit);
            editBackgroundAnimator.setDuration(200L);
            // The edit button's closing animation starts 100 ms after the sign button's, and the
            // hiding task runs after both have finished their 200 ms.
            this.rlSignBackground.postDelayed(new TaskRunnable(editBackgroundAnimator, 26), 100L);
            this.rlEditBackground.postDelayed(new BackgroundHideTask(this, 1), 300L);
        }

    }

    /**
     * 0 is VISIBLE and 4 is INVISIBLE. INVISIBLE keeps each indicator's space in the layout.
     */
    public final void setEditIndicators(boolean highlight, boolean underline, boolean middleLine, boolean text, boolean draw, boolean eraser) {
        viewHighlight.setVisibility(highlight ? 0 : 4);
        viewUnderline.setVisibility(underline ? 0 : 4);
        viewMiddleLine.setVisibility(middleLine ? 0 : 4);
        viewText.setVisibility(text ? 0 : 4);
        viewDraw.setVisibility(draw ? 0 : 4);
        viewEraser.setVisibility(eraser ? 0 : 4);
    }

    /**
     * A null bitmap returns with no overlay placed and leaves signBitmap null. An image wider than
     * the screen is shrunk to 80% of the screen width, keeping its aspect. For example, on a 1080
     * px screen a 2000x500 image becomes 864x216.
     */
    public final void addSignatureView(SignatureBean signatureBean) {
        Bitmap bitmap = ImageUtils.loadBitmapFromPath(signatureBean.getSignatureImagePath());
        this.signBitmap = bitmap;
        if (bitmap == null) {
            return;
        }
        int bitmapWidth = bitmap.getWidth();
        if (bitmapWidth > DisplayUtils.getScreenWidth()) {
            int scaledWidth = (int) (DisplayUtils.getScreenWidth() * 0.8);
            int scaledHeight = this.signBitmap.getHeight() * scaledWidth / this.signBitmap.getWidth();
            this.signBitmap = BitmapHelper.scaleBitmap(this.signBitmap, scaledWidth, scaledHeight);
        }

        float signatureX;
        float signatureY;
        if (textMode) {
            // Text is centred using the unscaled width with integer division. For example, a page
            // 1000 wide and a bitmap 400 wide give x = 300. Its y is the settings bar height plus
            // half the page height.
            signatureX = this.mDocView.getDisplayedView().getWidth() / 2 - bitmapWidth / 2;
            int halfHeight = this.mDocView.getDisplayedView().getHeight() / 2;
            signatureY = this.rlSetting.getHeight() + halfHeight;
        } else if (this.mDocView.getDisplayedView() != null) {
            signatureX = this.mDocView.getDisplayedView().getX();
            signatureY = this.mDocView.getDisplayedView().getY();
        } else {
            signatureX = 0.0F;
            signatureY = 0.0F;
        }

        SignatureView signatureView = new SignatureView(this);
        signatureView.setIdInHistory(signatureBean.getIdInHistory());
        signatureView.setSignatureBeanId(signatureBean.getId());
        signatureView.setControlLocation(2);
        signatureView.setImageBitmap(this.signBitmap);
        signatureView.setOnSignatureClickListener(this);
        signatureView.setOnSignatureIsEditListener(this);
        signatureView.setHaveEditButton(true);
        SignatureBean.SIGNATURE_TYPE signatureType = signatureBean.getSignatureType();
        SignatureBean.SIGNATURE_TYPE textType = SignatureBean.SIGNATURE_TYPE.TYPE_ADD_TEXT;
        // Text stamps get no scale button. Only handwriting and text keep the edit button, so
        // photo and gallery signatures lose it below.
        if (signatureType.equals(textType)) {
            signatureView.setHaveScaleButton(false);
        }

        signatureView.setSignatureBean(signatureBean);
        signatureView.setPoint(mDocView.getDisplayedView());
        if (!signatureBean.getSignatureType().equals(SignatureBean.SIGNATURE_TYPE.TYPE_WRITE_BY_HAND)
                && !signatureBean.getSignatureType().equals(textType)) {
            signatureView.setHaveEditButton(false);
        }

        // The view and its bean are appended to clSignature and to both parallel lists in the same
        // step, keeping their indices matched.
        this.clSignature.addView(signatureView);
        this.signatureBeanList.add(signatureBean);
        this.signatureViews.add(signatureView);
        signatureView.setX(signatureX);
        signatureView.setY(signatureY);
    }

    /**
     * Takes the view out of the screen and the view list, then removes any bean with the same id.
     * When no beans remain, text mode ends and the markup tools look enabled again.
     */
    public final void removeSignature(SignatureView view) {
        view.setVisibility(View.GONE);
        this.signatureViews.remove(view);
        this.clSignature.removeView(view);

        for (int i = 0; i < this.signatureBeanList.size(); ++i) {
            if (((SignatureBean) this.signatureBeanList.get(i)).getId().equals(view.getSignatureBeanId())) {
                this.signatureBeanList.remove(i);
            }
        }

        if (this.signatureBeanList.isEmpty()) {
            needRefresh = true;
            textMode = false;
            this.updateEditButtonState();
        }

    }

    /**
     * A text stamp is removed and the text dialog reopens with its old text. Any other signature
     * opens SignatureActivity for request 4, and three indices are recorded for onActivityResult
     * to swap the entry.
     */
    public final void editSignature(SignatureView view) {
        boolean isText = view.getSignatureBean().getSignatureType().equals(SignatureBean.SIGNATURE_TYPE.TYPE_ADD_TEXT);
        if (isText) {
            this.clSignature.removeView(view);
            this.signatureBeanList.remove(view.getSignatureBean());
            this.signatureViews.remove(view);
            this.showTextSignatureDialog(view.getSignatureBean().getAddedText());
            return;
        }
        this.selectedSignatureId = view.getSignatureBeanId();
        this.startActivityWithRequest(4, SignatureActivity.class);

        editingSignatureIndex = -1;
        for (int i = 0; i < this.historyAdapter.getData().size(); ++i) {
            // Matches history entries by idInHistory when the view has one and by bean id
            // otherwise; with duplicates, the last match wins.
            if (view.getIdInHistory() != null) {
                if (view.getIdInHistory().equals(this.historyAdapter.getData().get(i).getIdInHistory())) {
                    editingSignatureIndex = i;
                }
            } else if (view.getSignatureBeanId().equals(this.historyAdapter.getData().get(i).getId())) {
                editingSignatureIndex = i;
            }
        }

        for (int i = 0; i < this.signatureBeanList.size(); ++i) {
            if (((SignatureBean) this.signatureBeanList.get(i)).getId().equals(this.selectedSignatureId)) {
                editingListIndex = i;
            }
        }

        for (int i = 0; i < this.clSignature.getChildCount(); ++i) {
            if (((SignatureView) this.clSignature.getChildAt(i)).getSignatureBeanId().equals(this.selectedSignatureId)) {
                editingViewIndex = i;
            }
        }

    }

    /**
     * Asks for the camera permission when it has not been denied before. When Android wants a
     * rationale shown, the app's system settings page opens instead, as a new task. Only with the
     * permission granted does the camera screen start.
     */
    public final void openTakePhoto() {
        int cameraState = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
        String permission = this.cameraPermission;
        // A non-zero checkSelfPermission result means the permission is not granted.
        if (cameraState != 0 && !ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            ActivityCompat.requestPermissions(this, cameraPermissions, 21);
        } else if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0
                && ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // A "package:" URI for this app opens its own details page in system settings.
            intent.setData(Uri.fromParts("package", this.getPackageName(), null));
            this.startActivity(intent);
        } else {
            this.startActivityWithRequest(5, TakePhotoActivity.class);
        }

    }

    /**
     * Built once and refreshed on every opening with the page count and the current theme.
     */
    public final void showTurnToPageDialog() {
        if (this.turnToPageDialog == null) {
            this.turnToPageDialog = new TurnToPageDialog(this);
        }
        this.turnToPageDialog.setTotalPages(this.core.countPages());
        this.turnToPageDialog.applyTheme(PDFReaderApplication.nightMode);
        this.turnToPageDialog.show();
    }

    public final void showSignatureHistory() {
        this.clSignatureHistory.setVisibility(View.VISIBLE);
        this.clSignatureHistory.setAnimation(AnimationHelper.fadeInAnimation());
    }

    /**
     * Restores the normal icons for the current theme at full opacity, undoing
     * updateEditButtonState's disabled look; the text tool's icon is not touched here.
     */
    public final void changeEditButtonStyle() {
        this.ivHighLightBottom.setImageResource(PDFReaderApplication.nightMode ? pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_highlight_edit_night : pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_highlight_edit);
        this.ivMiddleLineBottom.setImageResource(PDFReaderApplication.nightMode ? pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_middle_line_edit_night : pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_middle_line_edit);
        this.ivUnderLineBottom.setImageResource(PDFReaderApplication.nightMode ? pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_underline_edit_night : pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_underline_edit);
        this.ivEraserBottom.setImageResource(PDFReaderApplication.nightMode ? pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_eraser_edit_night : pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_eraser_edit);
        this.ivDrawBottom.setImageResource(PDFReaderApplication.nightMode ? pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_draw_edit_night : pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_draw_edit);
        this.ivHighLightBottom.setAlpha(1.0F);
        this.ivUnderLineBottom.setAlpha(1.0F);
        this.ivMiddleLineBottom.setAlpha(1.0F);
        this.ivDrawBottom.setAlpha(1.0F);
        this.ivEraserBottom.setAlpha(1.0F);
    }

    /**
     * While text stamps are being placed, the other tools show disabled icons, and in night mode
     * they are also dimmed to 27% opacity.
     */
    public final void updateEditButtonState() {
        if (textMode) {
            this.ivHighLightBottom.setImageResource(pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_highlight_disable);
            this.ivUnderLineBottom.setImageResource(pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_underline_disable);
            this.ivMiddleLineBottom.setImageResource(pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_middle_line_disable);
            this.ivDrawBottom.setImageResource(pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_draw_disable);
            this.ivEraserBottom.setImageResource(pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_eraser_disable);
            if (PDFReaderApplication.nightMode) {
                this.ivHighLightBottom.setAlpha(0.27F);
                this.ivUnderLineBottom.setAlpha(0.27F);
                this.ivMiddleLineBottom.setAlpha(0.27F);
                this.ivDrawBottom.setAlpha(0.27F);
                this.ivEraserBottom.setAlpha(0.27F);
            }
        } else {
            this.changeEditButtonStyle();
        }
    }

    /**
     * Users without a purchase, VIP status or ad-free get an XPopup anchored at the banner-ad
     * container. The others get the bottom-sheet dialog.
     */
    public final void showSignMethodDialog() {
        BillingManager.refresh();
        if (!BillingManager.isPurchased() && !AppSettings.isVipUser() && !AppSettings.isAdFree()) {
            SignMethodDialog dialog = new SignMethodDialog(this);
            this.signMethodDialog = dialog;
            new XPopup.Builder(this).atView(this.rlAdaptiveBannerAdsRead).asCustom(dialog).show();
            this.signMethodDialog.setSignMethodChooseListener(new PDFReadSignatureListener(this));
        } else {
            SignMethodBottomDialog dialog = new SignMethodBottomDialog(this);
            dialog.listener = new DispatchCallback(this, 11);
            dialog.show();
        }

    }

    /**
     * Empties the static per-page map, every overlay, and all the lists that track them.
     */
    public final void clearSignatureState() {
        pageSignatures.clear();
        this.clSignature.removeAllViews();
        this.pageSignatureViews.clear();
        this.signatureBeans.clear();
        this.signatureBeanList.clear();
        this.signatureViews.clear();
        needRefresh = true;
    }

    /**
     * Freezes each placed overlay into its bean and then decides whether there is anything to
     * save. If there is, SavingActivity starts with the current page, theme and mode, and this
     * screen finishes 200 ms later.
     */
    public final void btnSaveEditChange() {
        HashMap signaturesByPage = pageSignatures;
        if (signMode || textMode) {
            AnalyticsTracker.logEvent("signature_number", "" + this.historyAdapter.getData().size());

            // Overlay i is paired with bean i. The bean keeps the view's scale, rotation and
            // matrix, and an x and y shifted by half the corner handle's width, with y measured
            // from the displayed page's top. For example, x 100 with a 40 px handle is stored as
            // 120.
            for (int i = 0; i < this.signatureViews.size(); ++i) {
                SignatureView sv = (SignatureView) this.signatureViews.get(i);
                SignatureBean signatureBean = (SignatureBean) this.signatureBeanList.get(i);
                sv.setHaveTempSave(true);
                signatureBean.setHaveTempSave(true);
                signatureBean.setScale(sv.getImageScale());
                signatureBean.setDegree(sv.getImageDegree());
                signatureBean.setMatrix(sv.getMatrix());
                signatureBean.setX(sv.getX() + sv.getLeftTopDrawableWidth() / 2);
                signatureBean.setY(sv.getY() - this.mDocView.getDisplayedView().getTop() + sv.getLeftTopDrawableWidth() / 2);
                sv.setVisibility(View.GONE);
                Bitmap signBitmap = sv.getSignBitmap();
                // The overlay's bitmap is redrawn through its matrix, so the saved PNG already
                // carries the scale and rotation.
                signatureBean.setSignatureImagePath(BitmapHelper.saveBitmap(this,
                        Bitmap.createBitmap(signBitmap, 0, 0, signBitmap.getWidth(), signBitmap.getHeight(),
                                signatureBean.getMatrix(), true), "PNG"));
            }

            // Stores the live signatureBeanList and signatureViews lists under the current page,
            // not copies.
            if (!this.signatureBeanList.isEmpty()) {
                signaturesByPage.put(this.mDocView.getDisplayedViewIndex(), this.signatureBeanList);
                pageSignatureViews.put(this.mDocView.getDisplayedViewIndex(), this.signatureViews);
            }
        }

        if (!signMode && !textMode) {
            // With markup only and no changes in the core, the screen returns to read mode without
            // starting a save.
            if (!editMode || !this.core.hasChanges()) {
                this.resetToNormalMode();
                return;
            }
        } else {
            // In sign or text mode only the current page's entry is checked; an empty or missing
            // list means nothing to save.
            List currentSignatures = (List) signaturesByPage.get(this.mDocView.getDisplayedViewIndex());
            if (currentSignatures == null || currentSignatures.isEmpty()) {
                this.resetToNormalMode();
                return;
            }
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("readBean", this.fileInfo);
        bundle.putInt("currentPage", this.mDocView.getDisplayedViewIndex());
        bundle.putBoolean("nightModel", PDFReaderApplication.nightMode);
        bundle.putBoolean("needStayEdit", this.needStayEdit);
        // The mode code tells the reopened screen which menu to restore: 0 for edit and 1 for
        // sign. Text-only saves write no code.
        if (editMode) {
            bundle.putInt("needStayEditModel", 0);
        } else if (signMode) {
            bundle.putInt("needStayEditModel", 1);
        }

        Intent saveIntent = new Intent(this, SavingActivity.class);
        saveIntent.putExtras(bundle);
        this.startActivity(saveIntent);
        this.uiHandler.postDelayed(new DelayedFinishTask(this, 25), 200L);
    }

    /**
     * Recolours every themed view for the current night-mode flag and sets the status and
     * navigation bars with ImmersionBar. It needs the ButterKnife-bound views, so it runs after
     * binding.
     */
    public final void applyThemeColors() {
        boolean night = PDFReaderApplication.nightMode;
        int white = pdfreader.pdfeditor.pdf.viewer.R.color.white;
        this.tvAddSignature.setTextColor(night ? this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.white) : this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.blue_0356A4));
        this.ivBookmark.setImageResource(PDFReaderApplication.nightMode ? pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_bookmark_drag_night : pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_bookmark_drag);
        this.viewHistoryLine.setBackgroundColor(PDFReaderApplication.nightMode ? this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.black_262728_trans87) : this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.gray_EBEEF1));
        this.mDocView.setBackgroundColor(PDFReaderApplication.nightMode ? this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.black_1B1B1B) : this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.gray_EBEEF1));
        boolean nightForSetting = PDFReaderApplication.nightMode;
        int grayBackground = pdfreader.pdfeditor.pdf.viewer.R.color.gray_F8FBFC;
        this.rlSetting.setBackgroundColor(nightForSetting ? this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.black_262728) : this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.gray_F8FBFC));
        this.llSearch.setBackgroundColor(PDFReaderApplication.nightMode ? this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.black_262728) : this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.gray_F8FBFC));
        this.llSearchInputContent.setBackgroundResource(PDFReaderApplication.nightMode ? pdfreader.pdfeditor.pdf.viewer.R.drawable.bg_black_47494b_4dip : pdfreader.pdfeditor.pdf.viewer.R.drawable.bg_gray_eaeef3_4dip);
        this.ivSearchClearAll.setImageResource(PDFReaderApplication.nightMode ? pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_close_night : pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_close);
        this.ivBack.setImageResource(PDFReaderApplication.nightMode ? pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_back_night : pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_back);
        this.rlAddSign.setBackgroundResource(PDFReaderApplication.nightMode ? pdfreader.pdfeditor.pdf.viewer.R.drawable.bg_add_sign_night : pdfreader.pdfeditor.pdf.viewer.R.drawable.bg_add_sign);
        this.ivSearch.setImageResource(PDFReaderApplication.nightMode ? pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_search_read_night : pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_search_read);
        this.ivNightModel.setImageResource(PDFReaderApplication.nightMode ? pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_night_model_night : pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_night_model);
        this.ivShare.setImageResource(PDFReaderApplication.nightMode ? pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_share_read_night : pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_share_read);
        this.ivMore.setImageResource(PDFReaderApplication.nightMode ? pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_more_read_night : pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_more_read);
        this.flContainer.setBackgroundColor(PDFReaderApplication.nightMode ? this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.black_1B1B1B) : this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.gray_EBEEF1));
        this.llNormalSetting.setBackgroundColor(PDFReaderApplication.nightMode ? this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.black_262728) : this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.gray_F8FBFC));
        this.changeEditButtonStyle();
        this.ivTextBottom.setImageResource(PDFReaderApplication.nightMode ? pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_text_edit_night : pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_text_edit);
        this.ivBackVip.setImageResource(PDFReaderApplication.nightMode ? pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_back_night : pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_back);
        this.tvTitle.setTextColor(PDFReaderApplication.nightMode ? this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.gray_A8ACB5) : this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.gray_4F545D));
        this.llVipSetting.setBackgroundColor(PDFReaderApplication.nightMode ? this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.black_262728) : this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.gray_F8FBFC));
        this.llVipEdit.setBackgroundColor(PDFReaderApplication.nightMode ? this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.black_262728) : this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.gray_F8FBFC));
        this.mTvTitleAd.setTextColor(PDFReaderApplication.nightMode ? this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.gray_A8ACB5) : this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.black_333333));
        this.mTvDescribeAd.setTextColor(PDFReaderApplication.nightMode ? this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.gray_A8ACB5) : this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.black_333333));
        this.ivGotoEdit.setImageResource(PDFReaderApplication.nightMode ? pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_go_to_edit_night : pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_go_to_edit);
        this.rlSignBackground.setBackgroundResource(PDFReaderApplication.nightMode ? pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_edit_sign_bg_night : pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_edit_bg);
        this.rlEditBackground.setBackgroundResource(PDFReaderApplication.nightMode ? pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_edit_edit_bg_night : pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_edit_bg);
        this.ivSign.setImageResource(PDFReaderApplication.nightMode ? pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_sign_foreground_night : pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_sign_foreground);
        this.tvSign.setTextColor(PDFReaderApplication.nightMode ? this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.white) : this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.black_45484D));
        this.ivEdit.setImageResource(PDFReaderApplication.nightMode ? pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_edit_foreground_night : pdfreader.pdfeditor.pdf.viewer.R.drawable.icon_edit_foreground);
        this.tvEdit.setTextColor(PDFReaderApplication.nightMode ? this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.white) : this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.black_45484D));
        this.llSignatureHistory.setBackgroundColor(PDFReaderApplication.nightMode ? this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.black_262728) : this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.white));
        this.svVertical.setNightModel(PDFReaderApplication.nightMode);
        this.svHorizontal.setNightModel(PDFReaderApplication.nightMode);
        this.viewBottomLine.setBackgroundColor(PDFReaderApplication.nightMode ? this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.black_262728_trans87) : this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.gray_EBEEF1));
        this.viewBottomMiddleLine.setBackgroundColor(PDFReaderApplication.nightMode ? this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.black_4f5458) : this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.gray_EBEEF1));
        this.mUnifiedNativeAdViewAd.setBackgroundColor(PDFReaderApplication.nightMode ? this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.black_262728) : this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.white));
        this.mTvTitleAd.setTextColor(PDFReaderApplication.nightMode ? this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.gray_A8ACB5) : this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.black_333333));
        this.mTvDescribeAd.setTextColor(PDFReaderApplication.nightMode ? this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.gray_A8ACB5) : this.getResources().getColor(pdfreader.pdfeditor.pdf.viewer.R.color.black_333333));
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarColor(PDFReaderApplication.nightMode ? pdfreader.pdfeditor.pdf.viewer.R.color.black_262728 : grayBackground);
        int navigationColorRes = PDFReaderApplication.nightMode ? pdfreader.pdfeditor.pdf.viewer.R.color.black_262728 : white;
        int navigationColor = ContextCompat.getColor(this, navigationColorRes);
        statusBar.navigationBarColorInt(navigationColor);
        statusBar.fitsSystemWindows(true);
        // Dark status-bar icons are used only in day mode, where the bar is light grey.
        statusBar.statusBarDarkFont(!PDFReaderApplication.nightMode);
        statusBar.init();
    }

    /**
     * The dialog is built once with its text colour. Each opening sets the starting text, which is
     * empty for a new stamp, and reassigns the listener.
     */
    public final void showTextSignatureDialog(String defaultText) {
        if (this.inputTextDialog == null) {
            InputSignatureTextDialog dialog = new InputSignatureTextDialog(this, pdfreader.pdfeditor.pdf.viewer.R.style.Dialog_BottomDialog_Trans70, 0);
            dialog.textColor = "#FF7566";
            this.inputTextDialog = dialog;
        }

        this.inputTextDialog.setSignatureText(defaultText);
        this.inputTextDialog.show();
        this.inputTextDialog.listener = new PDFReadSignatureListener(this);
    }

    /**
     * Created once and shown again on every blocked edit or sign attempt.
     */
    public final void showEncryptDialog() {
        if (this.encryptDialog == null) {
            this.encryptDialog = new EncryptAlertDialog(this);
        }

        this.encryptDialog.show();
    }

    /**
     * Swaps the read toolbar and floating buttons for the edit header and the markup toolbar. The
     * flags are set by the callers.
     */
    public final void showEditModeUI() {
        this.tvTitle.setText(this.getString(pdfreader.pdfeditor.pdf.viewer.R.string.edit));
        this.rlSetting.setVisibility(View.VISIBLE);
        this.llNormalSetting.setVisibility(View.GONE);
        this.llNormalSetting.setAnimation(AnimationHelper.fadeOutAnimation());
        this.llEditButtonView.setVisibility(View.GONE);
        this.llEditButtonView.setAnimation(AnimationHelper.fadeOutAnimation());
        this.llVipSetting.setVisibility(View.VISIBLE);
        this.llVipSetting.setAnimation(AnimationHelper.fadeInAnimation());
        this.llVipEdit.setVisibility(View.VISIBLE);
        this.llVipEdit.setAnimation(AnimationHelper.fadeInAnimation());
    }

    /**
     * Clearing needStayEdit here means a save from this dialog does not reopen editing afterward.
     */
    public final void showSaveDialog() {
        this.needStayEdit = false;
        if (this.savePdfDialog == null) {
            // Gives the dialog its way back to this activity through getActivity.
            SavePDFDialog.SaveCallback saveCallback = new ReadActivityListener() {
                public PDFReadActivity getActivity() { return PDFReadActivity.this; }
            };
            int dialogWidth = DisplayUtils.dpToPx(280.0F);
            // 280 dp wide; -2 is WRAP_CONTENT for the height.
            SavePDFDialog savePDFDialog = new SavePDFDialog(this, dialogWidth, -2);
            savePDFDialog.callback = saveCallback;
            this.savePdfDialog = savePDFDialog;
        }

        // When edit mode and text mode are both on, the text-specific message is chosen, because
        // the first branch excludes text mode.
        if (editMode && !textMode) {
            this.savePdfDialog.setContent(this.getString(pdfreader.pdfeditor.pdf.viewer.R.string.save_edit_changes));
            AnalyticsTracker.logEvent("edit_page_click", "back_with_edit");
        } else if (signMode) {
            this.savePdfDialog.setContent(this.getString(pdfreader.pdfeditor.pdf.viewer.R.string.save_signature_changes));
            AnalyticsTracker.logEvent("sign_page_click", "back_with_edit");
        } else if (textMode) {
            this.savePdfDialog.setContent(this.getString(pdfreader.pdfeditor.pdf.viewer.R.string.save_edit_text));
        }

        this.savePdfDialog.applyTheme(PDFReaderApplication.nightMode);
        this.savePdfDialog.show();
    }

    /**
     * Copies the original into a new PDF named after the current milliseconds at the external
     * storage root, and stamps every temporarily saved signature onto its page. On success the
     * original is deleted in the background. On failure the handler gets message 2.
     */
    public final void saveSignedPdf() {
        needRefresh = true;
        String srcPath = this.fileInfo.getFilePath();
        View currentView = this.mDocView.getDisplayedView();
        List<FileInfo> fileList = FileHelper.fileInfos;
        long currentTimeMillis = System.currentTimeMillis();
        String destPath = Environment.getExternalStorageDirectory() + "/" + currentTimeMillis + ".pdf";

        PdfReader reader = null;
        FileOutputStream out = null;
        try {
            reader = new PdfReader(srcPath);
            out = new FileOutputStream(destPath);
            PdfStamper stamper = new PdfStamper(reader, out);
            HashMap signaturesByPage = pageSignatures;

            // Keys are 0-based view indices, so key + 1 is the PDF page, for both the size and the
            // overlay layer.
            for (Integer key : (Set<Integer>) signaturesByPage.keySet()) {
                Rectangle pageSize = reader.getPageSize(key + 1);
                float pageHeight = pageSize.getHeight();
                float pageWidth = pageSize.getWidth();
                PdfContentByte cb = stamper.getOverContent(key + 1);
                List signatures = (List) signaturesByPage.get(key);

                for (int i = 0; i < signatures.size(); i++) {
                    SignatureBean signatureBean = (SignatureBean) signatures.get(i);
                    // Only beans that btnSaveEditChange marked as temporarily saved are stamped;
                    // any others are skipped.
                    if (signatureBean.isHaveTempSave()) {
                        Bitmap bitmap = ImageUtils.loadBitmapFromPath(signatureBean.getSignatureImagePath());
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        PdfImage image = PdfImage.getInstance(stream.toByteArray());
                        stream.close();
                        stream.flush();
                        ImageUtils.recycleBitmap(bitmap);

                        // The ratio of view pixels to page units. For example, a 1080 px wide view
                        // on a 540-unit page gives xScale 2, so the image width passed to scale is
                        // halved.
                        float xScale = currentView.getWidth() / pageWidth;
                        float yScale = currentView.getHeight() / pageHeight;
                        image.scale(image.getWidth() / xScale, image.getHeight() / yScale);
                        // view coordinates are mapped to PDF space, whose y axis starts at the bottom
                        float absoluteX = (signatureBean.getX() - 31.0F) * pageWidth / currentView.getWidth();
                        // With view height 1600, page height 800, y 331 and image height 100, the
                        // value is (1 - 400/1600) * 800 = 600. x works the same way: with x 231,
                        // (231 - 31) * 540 / 1080 = 100.
                        float absoluteY = (1.0F - (signatureBean.getY() + image.getHeight() - 31.0F) / currentView.getHeight())
                                * pageHeight;
                        image.absoluteX = absoluteX;
                        image.absoluteY = absoluteY;
                        cb.addImage(image);
                    }
                }
            }

            // Closing the stamper writes the stamped PDF into the output stream; the finally block
            // then closes the reader and the stream.
            stamper.close();
        } catch (DocumentException e) {
            e.printStackTrace();
            destPath = "";
        } catch (IOException e) {
            e.printStackTrace();
            destPath = "";
        } finally {
            if (reader != null) {
                reader.close();
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        this.savedFilePath = destPath;
        // A non-empty path means stamping worked. savedFilePath keeps that path for
        // onDeleteSuccess.
        if (!destPath.isEmpty()) {
            FileHelper.deleteFileInBackground(this.fileInfo.getFilePath());
        } else {
            // Nothing was stamped: the original stays and the save screen closes as after a save.
            this.uiHandler.sendEmptyMessage(2);
        }
    }

    /**
     * The title depends on the mode; text mode with neither flag set leaves it unset. The cancel
     * button reads "not save".
     */
    public final void showWatchVideoDialog() {
        WatchVideoDialogBean watchVideoBean = new WatchVideoDialogBean();
        watchVideoBean.setContent("");
        if (editMode) {
            watchVideoBean.setTitle(this.getString(pdfreader.pdfeditor.pdf.viewer.R.string.watch_video_desc_2));
        } else if (signMode) {
            watchVideoBean.setTitle(this.getString(pdfreader.pdfeditor.pdf.viewer.R.string.watch_video_desc_3));
        }

        watchVideoBean.setShowSaveView(true);
        watchVideoBean.setCancelString(this.getString(pdfreader.pdfeditor.pdf.viewer.R.string.not_save));
        this.watchVideoDialog.setDialogData(watchVideoBean);
        this.watchVideoDialog.show();
    }

    /**
     * Empty, so only onTextChanged reacts to typing.
     */
    @OnTextChanged
    public void afterTextChanged(Editable editable) {
    }

    @OnTextChanged
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /** What SavePDFDialog's buttons reach the reader through. */
    public interface ReadActivityListener extends SavePDFDialog.SaveCallback {
        /**
         * The anonymous listener in showSaveDialog returns the enclosing activity here.
         */
        PDFReadActivity getActivity();
    }
}
