/*
 * Runs the app's home screen. onCreate builds a three-tab pager of recent, home and favorite file
 * lists, then either shows an entry ad or loads the device file list, and reports a VIEW intent
 * for a PDF to openFile. Storage access goes through requestStoragePermission. On Android 11 and
 * higher it only shows an explanation dialog. On older versions it checks the request against the
 * app manifest (debuggable builds only) and asks for MANAGE_EXTERNAL_STORAGE through a shared
 * PermissionRequester. A grant leads to refreshHomeFragments followed by FileHelper.scanFiles.
 * Files chosen in the system picker come back through onActivityResult and are opened the same way
 * as intent files. Two groups of public static sort fields hold the sort choice and are set back
 * to their defaults in onDestroy.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.home_ui;

import actions.ActionCallback;

import scar.admob.AppOpenAdEventForwarder;
import scar.admob.DialogAdRequest;
import scar.admob.ScarAdapter;

import app.ads.AdRequestState;
import app.ads.AdsManager;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager.widget.ViewPager;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import ads.DialogAd;
import appopen.AppOpenManager;

import billing.query.task.QueryOrdersTask;

import butterknife.BindView;
import butterknife.OnClick;

import app.callbacks3.CallbackHandler;

import app.ui.click.ActionClickListener;
import app.ui.click.NavClickListener;

import ui.clicks.DispatchClickListener;
import ui.clicks.TargetClickListener;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.billing.pay.BillingManager;
import com.billing.pay.BillingPayManagerProxy;
import com.billing.pay.db.AugmentedSkuDetails;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.draleren.light.libfilesel.bean.FileInfo;

import app.flow.AppSettings;

import dialogs.ContextDialogListener;



import format.IntMessageBuilder;

import app.helpers.DelayedTextPoster;
import app.helpers.DisplayUtils;
import app.helpers.FileHelper;
import app.helpers.ImageUtils;
import app.helpers.StartActivityForResultIfAvailableTask;

import ads.interstitial.InterstitialProvider;

import io.paperdb.Paper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import listeners.OnItemClickListener;


import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import pdfreader.pdfeditor.pdf.viewer.PDFReaderApplication;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.ad.AdsHelper;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventSortOption;
import pdfreader.pdfeditor.pdf.viewer.ui.adapter.TabScrollPagerAdapter;
import pdfreader.pdfeditor.pdf.viewer.ui.base.BasePreReadActivity;
import pdfreader.pdfeditor.pdf.viewer.ui.fragment.BaseFragment;
import pdfreader.pdfeditor.pdf.viewer.ui.fragment.FavoriteFragment;
import pdfreader.pdfeditor.pdf.viewer.ui.fragment.HomeBaseFragment;
import pdfreader.pdfeditor.pdf.viewer.ui.fragment.HomeFragment;
import pdfreader.pdfeditor.pdf.viewer.ui.fragment.RecentFragment;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.LoadingDialog;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.NoPermissionDialogUnderEleven;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.SortDialog;

import permission.PermissionCallback;
import permission.PermissionConstants;
import permission.PermissionMapper;
import permission.PermissionUtils;

import policy.PolicyClickListener;
import policy.PolicyContext;

import requester.PermissionRequester;

import scanner.FileScanner;


import com.gyf.immersionbar.ImmersionBar;

import app.billing.StringDecoder;

import text.MessageBuilder;

import ads.AdHelper;
import analytics.AnalyticsTracker;

public class MainActivity extends BasePreReadActivity {

    /**
     * Holds only MANAGE_EXTERNAL_STORAGE. Every hasPermissions check and every runtime request in
     * this class uses this array, so changing it changes both what is tested and what
     * requestStoragePermission asks for.
     */
    public static final String[] storagePermissions = new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE};
    /**
     * The first sort group starts in name order. onDestroy writes this same default back, so a new
     * instance starts from it rather than from the last choice.
     */
    public static EventSortOption.SORT_OPTION sortOption = EventSortOption.SORT_OPTION.SORT_BY_NAME;
    /**
     * These three flags and the three favorite flags below all start true, and onDestroy sets each
     * of them back to true.
     */
    public static boolean nameSortEnabled = true;
    public static boolean sizeSortEnabled = true;
    public static boolean dateSortEnabled = true;
    /**
     * The favorite group starts in date order, unlike the first group, which starts in name order.
     */
    public static EventSortOption.SORT_OPTION favoriteSortOption = EventSortOption.SORT_OPTION.SORT_BY_DATE;
    public static boolean favoriteNameSortEnabled = true;
    public static boolean favoriteSizeSortEnabled = true;

    public static boolean favoriteDateSortEnabled = true;
    /**
     * Only read in onCreate, where Arrays.asList(...).contains is tested against the country of
     * Locale.getDefault().
     */
    public final static String[] countryCodes =new String[] {"","","","","","","",""};
    /**
     * These ButterKnife-bound views are used directly after setContentView in onCreate, so they
     * must be bound by the time setContentView returns.
     */
    @BindView(R.id.iv_subscribe)
    ImageView ivStar;
    @BindView(R.id.rl_bottom_ads)
    RelativeLayout rlBottomAds;
    @BindView(R.id.cl_drawer_ads)
    NativeAdView clDrawerAds;
    @BindView(R.id.btn_download)
    Button btnDownload;
    @BindView(R.id.rating_bar)
    RatingBar ratingBar;
    @BindView(R.id.tv_rating_num)
    TextView tvRatingNum;
    @BindView(R.id.iv_image_ads)
    ImageView ivImageAds;
    @BindView(R.id.tv_ads_desc)
    TextView tvAdsDesc;
    @BindView(R.id.tv_ads_title)
    TextView tvAdsTitle;
    /**
     * Container for the banner that onCreate loads with placement "Adaptive_Main".
     * updateAdVisibility sets it to GONE.
     */
    @BindView(R.id.rl_adaptive_banner_ads_main)
    RelativeLayout rlAdaptiveBannerAdsMain;
    @BindView(R.id.ll_bottom_recommend_ads)
    LinearLayout llBottomRecommendAds;
    /**
     * The views from here to mUnifiedNativeAdViewAd form a promotional row. onCreate fills it with
     * fixed strings and a 4.5 rating, and updateAdVisibility hides its outer view.
     */
    @BindView(R.id.btn_ad)
    Button mBtnAd;
    @BindView(R.id.iv_image_ad)
    ImageView mImageAd;
    @BindView(R.id.rating_bar_ad)
    RatingBar mRatingBarAd;
    @BindView(R.id.tv_rating_num_ad)
    TextView mRatingNumAd;
    @BindView(R.id.tv_describe_ad)
    TextView mTvDescribeAd;
    @BindView(R.id.tv_title_ad)
    TextView mTvTitleAd;
    @BindView(R.id.native_ad_view_ad)
    NativeAdView mUnifiedNativeAdViewAd;
    /**
     * onCreate attaches this tab strip to vpFile. Tab positions 0, 1 and 2 follow the order of
     * tabTitles and fragments.
     */
    @BindView(R.id.slTab)
    SlidingTabLayout slTab;
    @BindView(R.id.vpFile)
    ViewPager vpFile;
    @BindView(R.id.dl_main_drawer)
    DrawerLayout dlMainDrawer;
    @BindView(R.id.iv_show_model)
    ImageView ivShowModel;
    @BindView(R.id.cl_left_drawer)
    ConstraintLayout clLeftDrawer;
    @BindView(R.id.ftv_pdf_pro)
    TextView ftvPDFPro;
    @BindView(R.id.cl_drawer_vip)
    ConstraintLayout clDrawerVip;

    @BindView(R.id.ll_option)
    LinearLayout llOption;

    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;

    /**
     * Built on the first sort-icon click and reused afterwards. Each click tells it which tab is
     * selected before it is shown.
     */
    public SortDialog sortDialog;
    /**
     * tabTitles and fragments must stay index-aligned. The pager adapter reads fragments by
     * position, and the tab strip labels those same positions from tabTitles.
     */
    public final ArrayList<String> tabTitles = new ArrayList<>();
    public final ArrayList<BaseFragment> fragments = new ArrayList<>();
    /**
     * Raw HashMap that onCreate clears during each creation.
     */
    public final HashMap tabCache = new HashMap<>();
    /** In-app product details by product id, filled by the billing query at start. */
    public final HashMap<String, AugmentedSkuDetails> skuDetailsMap = new HashMap<>();
    /**
     * onCreate creates this adapter only when it is still null.
     */
    public TabScrollPagerAdapter<BaseFragment> pagerAdapter;

    /**
     * Time of the last back press that showed the "press again" hint. Starting at 0 means the
     * first press is always more than 2000 ms after it, so the first press only shows the hint.
     */
    public long lastBackPressTime = 0L;
    /**
     * Tracks the visible tab so the sort dialog works on the right list. onCreate sets it together
     * with the start tab, and a MainPageChangeListener built with this activity is registered on
     * the pager.
     */
    public FragmentSelectedEnum selectedFragment = FragmentSelectedEnum.HOME_FRAGMENT;
    /**
     * Created on first use by showNoPermissionDialog and reused on later calls.
     */
    public NoPermissionDialogUnderEleven noPermissionDialog = null;

    @Override
    public final void afterSetContentView() {
        ImmersionBar statusBarConfig2 = ImmersionBar.with(this);
        statusBarConfig2.transparentStatusBar();
        statusBarConfig2.statusBarDarkFont(true);
        statusBarConfig2.init();
    }

    /**
     * Builds the dialog once at 280 dp wide with wrap-content height. Each call shows it and then
     * replaces its listener with a new ActionCallback(this, 8).
     */
    public final void showNoPermissionDialog() {
        if (noPermissionDialog == null) {
            noPermissionDialog = new NoPermissionDialogUnderEleven(this, DisplayUtils.dpToPx(280f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        noPermissionDialog.show();
        noPermissionDialog.listener = new ActionCallback(this, 8);
    }

    public final void requestStoragePermission() {
        // Above Q means API 30 or higher, where MANAGE_EXTERNAL_STORAGE cannot be granted through
        // a runtime prompt. There the user gets only the explanation dialog, and the request path
        // below is never reached.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            showNoPermissionDialog();
        } else {
            // Copies the storage array into a list. With the single entry declared above, the list
            // is never empty, so requestList is a non-null copy.
            ArrayList<String> permissionList = PermissionUtils.asArrayList(storagePermissions);
            ArrayList<String> requestList = permissionList.isEmpty() ? null : new ArrayList<>(permissionList);
            // onGranted acts only when every requested permission was granted; it logs, refreshes
            // the tabs and rescans files. onDenied shows the explanation dialog only for a
            // permanent denial, so an ordinary denial does nothing.
            PermissionCallback callback = new PermissionCallback() {
                @Override
                public void onGranted(boolean all) {
                    if (all) {
                        AnalyticsTracker.logEventWithParam("main_page_click", "without_storage_permission_allow_done");
                        refreshHomeFragments();
                        FileHelper.scanFiles();
                    }
                }

                @Override
                public void onDenied(boolean never) {
                    if (never) {
                        showNoPermissionDialog();
                    }
                }
            };
            // The requester is created lazily and stored in AppSettings, so later requests from
            // anywhere that reads it reuse the same instance.
            if (AppSettings.permissionInterceptor == null) {
                AppSettings.permissionInterceptor = new PermissionRequester();
            }
            PermissionRequester interceptor = AppSettings.permissionInterceptor;
            ArrayList<String> permissions = new ArrayList<>(requestList);
            // The debuggable flag is computed once from FLAG_DEBUGGABLE and cached. Every
            // validation below throws only when it is true. In a release build the same bad states
            // (no activity, finishing, destroyed, empty list) make the method return without
            // requesting anything.
            if (AppSettings.debugMode == null) {
                AppSettings.debugMode = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            }
            Boolean debugMode = AppSettings.debugMode;
            // Unwrap the context until the hosting activity is found
            Context context = this;
            Activity activity;
            // Walks the ContextWrapper chain until an Activity is found. For this activity the
            // first pass matches at once. A wrapper with a null base context, or a context that is
            // neither type, ends with activity set to null.
            while (true) {
                if (context instanceof Activity) {
                    activity = (Activity) context;
                    break;
                }
                if (context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                    if (context != null) {
                        continue;
                    }
                }
                activity = null;
                break;
            }
            boolean checkMode = debugMode;
            // These guards run in order, and only the last else branch actually requests
            // permissions. A finishing or destroyed activity is never asked to show a prompt.
            if (activity == null) {
                if (checkMode) {
                    throw new IllegalArgumentException("The instance of the context must be an activity object");
                }
            } else if (activity.isFinishing()) {
                if (checkMode) {
                    throw new IllegalStateException("The activity has been finishing, please manually determine the status of the activity");
                }
            } else if (activity.isDestroyed()) {
                if (checkMode) {
                    throw new IllegalStateException("The activity has been destroyed, please manually determine the status of the activity");
                }
            } else {
                if (permissions.isEmpty()) {
                    if (checkMode) {
                        throw new IllegalArgumentException("The requested permission cannot be empty");
                    }
                } else {
                    // In debug mode the request is validated against the known permissions and the manifest
                    if (checkMode) {
                        // Collects every String-typed field value of PermissionConstants by
                        // reflection; static fields are read with get(null). Each requested name
                        // must be among them. For example, MANAGE_EXTERNAL_STORAGE has to be
                        // declared there or an IllegalArgumentException is thrown. If the class
                        // declares no fields, this check is skipped.
                        ArrayList<String> knownPermissions = new ArrayList<>();
                        Field[] declaredFields = PermissionConstants.class.getDeclaredFields();
                        if (declaredFields.length != 0) {
                            for (Field field : declaredFields) {
                                if (String.class.equals(field.getType())) {
                                    try {
                                        knownPermissions.add((String) field.get(null));
                                    } catch (IllegalAccessException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            for (String permission : permissions) {
                                if (!knownPermissions.contains(permission)) {
                                    throw new IllegalArgumentException(MessageBuilder.join("The ", permission,
                                            " is not a dangerous permission or special permission, please do not apply dynamically"));
                                }
                            }
                        }
                    }
                    if (checkMode) {
                        // Storage-specific checks. The ScopedStorage meta-data value is turned
                        // into a string and parsed with Boolean.parseBoolean, so only a
                        // case-insensitive "true" counts. A missing key or a failed package lookup
                        // counts as false.
                        if (permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")
                                || permissions.contains("android.permission.READ_EXTERNAL_STORAGE")
                                || permissions.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                            boolean scopedStorage;
                            try {
                                BaseBundle metaData = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
                                if (metaData != null && metaData.containsKey("ScopedStorage")) {
                                    scopedStorage = Boolean.parseBoolean(String.valueOf(metaData.get("ScopedStorage")));
                                } else {
                                    scopedStorage = false;
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                                scopedStorage = false;
                            }
                            XmlResourceParser parser = PermissionUtils.parseAndroidManifest(this);
                            if (parser != null) {
                                try {
                                    // Reads manifest events until the first application start tag,
                                    // checks its attributes, then stops. A parse error is printed
                                    // and ends the check without throwing.
                                    do {
                                        if (parser.getEventType() == XmlPullParser.START_TAG && "application".equals(parser.getName())) {
                                            int targetSdkVersion = getApplicationInfo().targetSdkVersion;
                                            boolean requestLegacyExternalStorage = parser.getAttributeBooleanValue("http://schemas.android.com/apk/res/android",
                                                    "requestLegacyExternalStorage", false);
                                            // For this class's request, MANAGE_EXTERNAL_STORAGE is
                                            // always in the list. A debuggable build targeting API
                                            // 29 or higher therefore throws here unless the
                                            // application tag sets requestLegacyExternalStorage to
                                            // true.
                                            if (targetSdkVersion >= 29 && !requestLegacyExternalStorage
                                                    && (permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")
                                                    || !scopedStorage)) {
                                                throw new IllegalStateException("Please register the android:requestLegacyExternalStorage=\"true\" attribute in the AndroidManifest.xml file, otherwise it will cause incompatibility with the old version");
                                            }
                                            // Applies only when MANAGE_EXTERNAL_STORAGE is not
                                            // requested. It requires the ScopedStorage meta-data
                                            // from API 30 targets that request only the legacy
                                            // storage pair.
                                            if (targetSdkVersion >= 30
                                                    && !permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")
                                                    && !scopedStorage) {
                                                throw new IllegalArgumentException("The storage permission application is abnormal. If you have adapted the scope storage, please register the <meta-data android:name=\"ScopedStorage\" android:value=\"true\" /> attribute in the AndroidManifest.xml file. If there is no adaptation scope storage, please use MANAGE_EXTERNAL_STORAGE to apply for permission");
                                            }
                                            break;
                                        }
                                    } while (parser.next() != XmlPullParser.END_DOCUMENT);
                                } catch (IOException | XmlPullParserException e) {
                                    e.printStackTrace();
                                } finally {
                                    parser.close();
                                }
                            }
                        }
                        // Location rules. On targets of API 31 or higher, fine location must come
                        // with coarse location. A background location request may contain only the
                        // three location permissions, and must include fine location whenever
                        // coarse location is present.
                        if (getApplicationInfo().targetSdkVersion >= 31
                                && permissions.contains("android.permission.ACCESS_FINE_LOCATION")
                                && !permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                            throw new IllegalArgumentException("If your app targets Android 12 or higher and requests the ACCESS_FINE_LOCATION runtime permission, you must also request the ACCESS_COARSE_LOCATION permission. You must include both permissions in a single runtime request.");
                        }
                        if (permissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                            if (permissions.contains("android.permission.ACCESS_COARSE_LOCATION")
                                    && !permissions.contains("android.permission.ACCESS_FINE_LOCATION")) {
                                throw new IllegalArgumentException("The application for background location permissions must include precise location permissions");
                            }
                            for (String permission : permissions) {
                                if (!"android.permission.ACCESS_FINE_LOCATION".equals(permission)
                                        && !"android.permission.ACCESS_COARSE_LOCATION".equals(permission)
                                        && !"android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)) {
                                    throw new IllegalArgumentException("Because it includes background location permissions, do not apply for permissions unrelated to location");
                                }
                            }
                        }
                        // Picks the lowest allowed targetSdkVersion from the most demanding group
                        // present: Bluetooth 31, MANAGE_EXTERNAL_STORAGE 30, ACCEPT_HANDOVER 28,
                        // background location, activity recognition or media location 29,
                        // install-packages or phone 26, otherwise 23. Order matters: a list with
                        // both ACCEPT_HANDOVER and ACTIVITY_RECOGNITION gets 28. For this class,
                        // MANAGE_EXTERNAL_STORAGE gives 30, so a target of 29 throws.
                        int minTargetSdk;
                        if (!permissions.contains("android.permission.BLUETOOTH_SCAN")
                                && !permissions.contains("android.permission.BLUETOOTH_CONNECT")
                                && !permissions.contains("android.permission.BLUETOOTH_ADVERTISE")) {
                            if (permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")) {
                                minTargetSdk = 30;
                            } else if (permissions.contains("android.permission.ACCEPT_HANDOVER")) {
                                minTargetSdk = 28;
                            } else if (!permissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")
                                    && !permissions.contains("android.permission.ACTIVITY_RECOGNITION")
                                    && !permissions.contains("android.permission.ACCESS_MEDIA_LOCATION")) {
                                if (!permissions.contains("android.permission.REQUEST_INSTALL_PACKAGES")
                                        && !permissions.contains("android.permission.ANSWER_PHONE_CALLS")
                                        && !permissions.contains("android.permission.READ_PHONE_NUMBERS")) {
                                    minTargetSdk = 23;
                                } else {
                                    minTargetSdk = 26;
                                }
                            } else {
                                minTargetSdk = 29;
                            }
                        } else {
                            minTargetSdk = 31;
                        }
                        if (getApplicationInfo().targetSdkVersion < minTargetSdk) {
                            throw new RuntimeException(IntMessageBuilder.join(minTargetSdk, "The targetSdkVersion SDK must be ",
                                    " or more, if you do not want to upgrade targetSdkVersion, please apply with the old permissions"));
                        }
                    }
                    if (checkMode) {
                        // Maps each manifest uses-permission name to its maxSdkVersion. When the
                        // attribute is absent, Integer.MAX_VALUE is stored, so an unbounded
                        // declaration is treated as valid for every version.
                        HashMap<String, Integer> manifestPermissions = new HashMap<>();
                        XmlResourceParser parser = PermissionUtils.parseAndroidManifest(this);
                        if (parser != null) {
                            try {
                                int next;
                                do {
                                    try {
                                        if (parser.getEventType() == XmlPullParser.START_TAG && "uses-permission".equals(parser.getName())) {
                                            manifestPermissions.put(parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                                                    "name"),
                                                    parser.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                                                    "maxSdkVersion", Integer.MAX_VALUE));
                                        }
                                        // A read error stops the scan but keeps the entries
                                        // already collected. The finally block closes the parser
                                        // on every path.
                                        next = parser.next();
                                    } catch (IOException | XmlPullParserException e) {
                                        e.printStackTrace();
                                        break;
                                    }
                                } while (next != XmlPullParser.END_DOCUMENT);
                            } finally {
                                parser.close();
                            }
                        }
                        // Fallback when parsing yields nothing. The package's requestedPermissions
                        // carry no maxSdkVersion, so each one is stored with Integer.MAX_VALUE.
                        if (manifestPermissions.isEmpty()) {
                            try {
                                String[] requestedPermissions = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
                                if (requestedPermissions != null) {
                                    for (String permission : requestedPermissions) {
                                        manifestPermissions.put(permission, Integer.MAX_VALUE);
                                    }
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                        // An app with no declared permissions at all fails here in debuggable
                        // builds before any per-permission check runs.
                        if (manifestPermissions.isEmpty()) {
                            throw new IllegalStateException("No permissions are registered in the AndroidManifest.xml file");
                        }
                        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices
                        // assume 23.
                        int minSdkVersion;
                        if (Build.VERSION.SDK_INT >= 24) {
                            minSdkVersion = getApplicationInfo().minSdkVersion;
                        } else {
                            minSdkVersion = 23;
                        }
                        // For each requested permission, also checks the older permissions that
                        // replace it below the API level where it was added, passing the bound to
                        // PermissionMapper.checkManifestPermission. For example, with minSdk 21
                        // and MANAGE_EXTERNAL_STORAGE, READ and WRITE_EXTERNAL_STORAGE are checked
                        // with 29, then MANAGE itself with Integer.MAX_VALUE.
                        for (String permission : permissions) {
                            // NOTIFICATION_SERVICE is skipped and never checked against the
                            // manifest.
                            if ("android.permission.NOTIFICATION_SERVICE".equals(permission)) {
                                continue;
                            }
                            if (minSdkVersion < 31) {
                                if ("android.permission.BLUETOOTH_SCAN".equals(permission)) {
                                    PermissionMapper.checkManifestPermission(manifestPermissions, "android.permission.BLUETOOTH_ADMIN", 30);
                                    PermissionMapper.checkManifestPermission(manifestPermissions, "android.permission.ACCESS_COARSE_LOCATION", 30);
                                }
                                if ("android.permission.BLUETOOTH_CONNECT".equals(permission)) {
                                    PermissionMapper.checkManifestPermission(manifestPermissions, "android.permission.BLUETOOTH", 30);
                                }
                                if ("android.permission.BLUETOOTH_ADVERTISE".equals(permission)) {
                                    PermissionMapper.checkManifestPermission(manifestPermissions, "android.permission.BLUETOOTH_ADMIN", 30);
                                }
                            }
                            if (minSdkVersion < 30 && "android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission)) {
                                PermissionMapper.checkManifestPermission(manifestPermissions, "android.permission.READ_EXTERNAL_STORAGE", 29);
                                PermissionMapper.checkManifestPermission(manifestPermissions, "android.permission.WRITE_EXTERNAL_STORAGE", 29);
                            }
                            if (minSdkVersion < 29 && "android.permission.ACTIVITY_RECOGNITION".equals(permission)) {
                                PermissionMapper.checkManifestPermission(manifestPermissions, "android.permission.BODY_SENSORS", 26);
                            }
                            if (minSdkVersion < 26 && "android.permission.READ_PHONE_NUMBERS".equals(permission)) {
                                PermissionMapper.checkManifestPermission(manifestPermissions, "android.permission.READ_PHONE_STATE", 25);
                            }
                            PermissionMapper.checkManifestPermission(manifestPermissions, permission, Integer.MAX_VALUE);
                        }
                    }
                    // Add the older permissions that stand in for the new ones on earlier Android versions
                    if (!PermissionUtils.isAndroid12() && permissions.contains("android.permission.BLUETOOTH_SCAN")
                            && !permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                        permissions.add("android.permission.ACCESS_COARSE_LOCATION");
                    }
                    if (!PermissionUtils.isAndroid12() && permissions.contains("android.permission.BLUETOOTH_SCAN")) {
                        permissions.add("android.permission.ACCESS_COARSE_LOCATION");
                    }
                    // Asking for MANAGE_EXTERNAL_STORAGE together with the legacy read or write
                    // permission is rejected in every build, not only debuggable ones. When
                    // isAndroid11 reports false, the legacy pair is appended so the device gets
                    // permissions it can grant.
                    if (permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")) {
                        if (permissions.contains("android.permission.READ_EXTERNAL_STORAGE")
                                || permissions.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                            throw new IllegalArgumentException("If you have applied for MANAGE_EXTERNAL_STORAGE permissions, do not apply for the READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE permissions");
                        }
                        if (!PermissionUtils.isAndroid11()) {
                            permissions.add("android.permission.READ_EXTERNAL_STORAGE");
                            permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
                        }
                    }
                    if (!PermissionUtils.isAndroid8() && permissions.contains("android.permission.READ_PHONE_NUMBERS")
                            && !permissions.contains("android.permission.READ_PHONE_STATE")) {
                        permissions.add("android.permission.READ_PHONE_STATE");
                    }
                    if (!PermissionUtils.isAndroid10() && permissions.contains("android.permission.ACTIVITY_RECOGNITION")
                            && !permissions.contains("android.permission.BODY_SENSORS")) {
                        permissions.add("android.permission.BODY_SENSORS");
                    }
                    // If every permission in the final list is already granted, the system prompt
                    // is skipped and the list goes to FileScanner.notifyGranted with true and the
                    // same callback. Otherwise the shared requester prompts on the resolved
                    // activity.
                    if (PermissionUtils.isGrantedPermissions(this, permissions)) {
                        FileScanner.notifyGranted(permissions, true, callback);
                    } else {
                        interceptor.requestPermissions(activity, callback, permissions);
                    }
                }
            }
        }
    }


    /**
     * Without storage permission, API 30 and higher scans at once, while older versions ask for
     * permission and log the event. With permission, the cached list from AppSettings replaces
     * FileHelper.fileInfos, and a scan runs only when that cache is empty.
     */
    public final void loadDeviceFiles() {
        if (!AppSettings.hasPermissions(this, storagePermissions)) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                FileHelper.scanFiles();
            } else {
                requestStoragePermission();
                AnalyticsTracker.logEventWithParam("main_page_click", "without_storage_permission");
            }
        } else {
            AnalyticsTracker.logEventWithParam("main_page_click", "with_storage_permission");
            if (AppSettings.getSavedFileInfos().isEmpty()) {
                FileHelper.scanFiles();
            } else {
                FileHelper.fileInfos.clear();
                FileHelper.fileInfos.addAll(AppSettings.getSavedFileInfos());
            }
        }
    }

    /**
     * Without permission this only starts the permission request, and the file manager is not
     * opened afterwards. With permission, users who are not ad-free, not purchased and not pro go
     * through AdHelper.startActivityWithAd. The early return keeps the plain startActivity from
     * opening a second copy.
     */
    public final void openFileManager() {
        if (AppSettings.hasPermissions(this, storagePermissions)) {
            if (!AppSettings.isAdFree()) {
                // Check if user has not purchased
                BillingManager.initialize();
                if (!BillingManager.isPurchased() && !AppSettings.isProUser()) {
                    Intent intent = new Intent(this, FileManagerActivity.class);
                    AdHelper.startActivityWithAd(this, intent);
                    return;
                }
            }
            startActivity(new Intent(this, FileManagerActivity.class));
        } else {
            requestStoragePermission();
        }
    }

    @SuppressLint("WrongConstant")
    @OnClick({R.id.ll_open_file, R.id.iv_sort_by, R.id.iv_menu, R.id.iv_subscribe,
            R.id.ll_pdf_scanner, R.id.ll_folder, R.id.ll_search_file, R.id.ll_device_file, R.id.iv_show_model,
            R.id.ll_feedback, R.id.ll_policy, R.id.ll_share, R.id.cl_recommend_camera})
    public void onClick(View view) {

        // Dispatches on the clicked view id. Each branch handles one id from the @OnClick list
        // above and logs its own analytics event.
        int id = view.getId();
        if (id == R.id.iv_menu) {
            dlMainDrawer.openDrawer(Gravity.START);
            AnalyticsTracker.logEventWithParam("main_page_click", "drawer");
        } else if (id == R.id.iv_sort_by) {
            // A new dialog starts at 215 dp with HOME_FRAGMENT selected, but onFragmentSelected
            // replaces that with the current tab before each show.
            if (sortDialog == null) {
                sortDialog = new SortDialog(this, DisplayUtils.dpToPx(215f));
                sortDialog.selectedFragment = FragmentSelectedEnum.HOME_FRAGMENT;
            }
            sortDialog.onFragmentSelected(selectedFragment);
            sortDialog.show();

            AnalyticsTracker.logEventWithParam("main_page_click", "sort_icon");
        } else if (id == R.id.ll_open_file) {
            openFileManager();
            AnalyticsTracker.logEventWithParam("main_page_click", "open_file");
        } else if (id == R.id.iv_subscribe) {
            startActivity(new Intent(this, SubscribeTwoActivity.class));
            AnalyticsTracker.logEventWithParam("main_page_click", "subscription");
            AnalyticsTracker.logEventWithParam("subscribe_page_display", "main_page");

        } else if (id == R.id.cl_subscribe) {
            startActivity(new Intent(this, SubscribeActivity.class));
        } else if (id == R.id.ll_pdf_scanner) {
            AnalyticsTracker.logEventWithParam("main_page_click", "pdf_scanner");
            try {
                AdHelper.openStoreLink(this, "pdf.scanner.pdf.reader.image.scan", "betterlife_reader_topbar");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.ll_folder) {
            openFileManager();
            AnalyticsTracker.logEventWithParam("drawer_click", "folders");
        } else if (id == R.id.ll_search_file) {
            // Starts the search screen with request code 18. onActivityResult here reacts only to
            // codes 1 and 1025.
            startActivityWithRequest(18, SearchFileActivity.class);
            AnalyticsTracker.logEventWithParam("main_page_click", "search");
        } else if (id == R.id.ll_device_file) {
            AnalyticsTracker.logEventWithParam("main_page_click", "device_file");
            if (!AppSettings.hasPermissions(this, storagePermissions)) {
                requestStoragePermission();
            } else {
                // The picker is limited to PDFs, and its result comes back to onActivityResult
                // under request code 1.
                Intent getFileIntent = new Intent(Intent.ACTION_GET_CONTENT);
                getFileIntent.setType("application/pdf");
                getFileIntent.addCategory(Intent.CATEGORY_OPENABLE);
                // AdHelper.clickCount counts device-file clicks, and only odd counts may show the
                // "Inter_DeviceFile" interstitial. For example, the first click gives 1 % 2 = 1
                // and may show an ad, while the second gives 0 and opens the picker directly. The
                // ad path gives the picker launch to StartActivityForResultIfAvailableTask and
                // returns, so the picker does not open twice.
                AdHelper.clickCount++;
                if (AdHelper.clickCount % 2 == 1) {
                    // Check if user has not purchased
                    BillingManager.initialize();
                    if (!BillingManager.isPurchased() && !AppSettings.isProUser()) {
                        InterstitialProvider.getInstance().show(this, "Inter_DeviceFile", new StartActivityForResultIfAvailableTask(this, getFileIntent));
                        return;
                    }
                }
                startActivityForResult(getFileIntent, 1);
            }
        } else if (id == R.id.iv_show_model) {
            // The flag named adsEnabled is used here as the grid/list switch: true shows the grid
            // icon. After the toggle, every HomeBaseFragment in fragments rebuilds its list
            // layout.
            PDFReaderApplication.adsEnabled = !PDFReaderApplication.adsEnabled;
            ivShowModel.setImageResource(PDFReaderApplication.adsEnabled ? R.drawable.icon_show_model_grid : R.drawable.icon_show_model_list);
            for (int i = 0; i < fragments.size(); ++i) {
                if (fragments.get(i) instanceof HomeBaseFragment) {
                    ((HomeBaseFragment) fragments.get(i)).updateListLayout();
                }
            }
        } else if (id == R.id.ll_feedback) {
            // Builds a mailto intent whose subject is the fixed text, then the versionName, then "
            // :". For version 2.1 that gives "Feedback for PDF  Reader, app ver is2.1 :". If no
            // mail app can handle it, a long toast is shown instead of crashing.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
            String subject = "Feedback for PDF  Reader, app ver is";
            String appVersion = "";
            try {
                appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            subject = subject + appVersion + " :";
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            try {
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this, getString(R.string.cm_no_email), Toast.LENGTH_LONG).show();
            }
            AnalyticsTracker.logEventWithParam("drawer_click", "feedback");
        } else if (id == R.id.ll_policy) {
            // Below API 23 the policy view gets a context made from a fresh Configuration. From
            // API 23 on it uses this activity directly.
            Context themedContext = null;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                themedContext = createConfigurationContext(new Configuration());
            } else {
                themedContext = this;
            }

            PolicyContext policyContext = new PolicyContext(themedContext);
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.customView(policyContext, false);
            builder.positiveText(R.string.cm_close);
            builder.onPositive(new PolicyClickListener(policyContext));
            builder.dismissListener(new ContextDialogListener(policyContext, 1));
            // The dialog cannot be dismissed by back or by touching outside, so only the positive
            // Close button ends it. PolicyClickListener and ContextDialogListener both receive the
            // same PolicyContext.
            builder.cancelable(false);
            builder.canceledOnTouchOutside(false);
            MaterialDialog dialog = builder.build();
            // The variable named tvNegative holds the POSITIVE button. Its text is set to black to
            // match the white window background set next.
            TextView tvNegative = dialog.getActionButton(DialogAction.POSITIVE);
            tvNegative.setTextColor(Color.BLACK);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            dialog.show();
            AnalyticsTracker.logEventWithParam("drawer_click", "privacy_policy");
        } else if (id == R.id.ll_share) {
            String inviteFriendContent = getString(R.string.share_app_content);
            try {
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // Add data to the intent, the receiving app will decide
                // what to do with it.
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                // The shared text is a newline, the invite text, a blank line, then the store page
                // address for this package, followed by a blank line. A failure to open the
                // chooser is only printed.
                String shareContent = "\n" + inviteFriendContent + "\n\n";
                shareContent = shareContent + "https://play.google.com/store/apps/details?id=" + getPackageName() + " \n\n";
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
                startActivity(Intent.createChooser(shareIntent, "Share to"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            AnalyticsTracker.logEventWithParam("drawer_click", "share");
        } else if (id == R.id.cl_recommend_camera) {
            try {
                // Opens another app's store listing with a fixed referrer tag. Any exception is
                // printed and otherwise ignored.
                AdHelper.openStoreLink(this, "com.timestampcamera.map.gpscamera.pro", "betterlife_reader_camera");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 刷新首页时的三个Tab对应的Fragment
     */
    public final void refreshHomeFragments() {
        // Every HomeBaseFragment is told the permission was granted. In addition, a HomeFragment
        // that is currently user-visible shows a loading dialog, which is created on that fragment
        // the first time it is needed.
        int i = 0;
        while (i < fragments.size()) {
            if (fragments.get(i) instanceof HomeBaseFragment) {
                HomeBaseFragment fragment = (HomeBaseFragment) fragments.get(i);
                fragment.onPermissionGranted();
            }
            if (fragments.get(i) instanceof HomeFragment) {
                if (((HomeBaseFragment) fragments.get(i)).getUserVisibleHint()) {
                    HomeBaseFragment fragment = (HomeBaseFragment) fragments.get(i);
                    if (fragment.loadingDialog == null) {
                        fragment.loadingDialog = new LoadingDialog(fragment.getContext());
                    }
                    fragment.loadingDialog.show();
                }
            }
            i += 1;
        }
    }

    /**
     * The annotation is a lint marker. The body checks the SDK version itself before choosing a
     * path resolver.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 1 is the file picker. Permission is checked again because it may have been
        // revoked while the picker was open. Below R the path comes from ImageUtils, otherwise
        // from FileHelper. A null path ends the method silently.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (!AppSettings.hasPermissions(this, storagePermissions)) {
                    requestStoragePermission();
                } else {
                    FileInfo fileInfo;
                    String filePath;
                    AnalyticsTracker.logEventWithParam("pdf_document_click", "device_file");
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        filePath = ImageUtils.getPathFromUri(data.getData());
                    } else {
                        filePath = FileHelper.getPathFromUri(this, data.getData());
                    }
                    if (filePath == null) {
                        return;
                    }
                    try {
                        fileInfo = FileHelper.createFileInfo(filePath);
                        fileInfo.setUri(String.valueOf(data.getData()));
                        // The file is opened before it is recorded. For content URIs on API 30 and
                        // higher, it gets the current time as its modify date and is put at the
                        // front of FileHelper.fileInfos unless an entry with the same fileId is
                        // already there. Picking the same file twice therefore adds only one
                        // entry.
                        openFile(fileInfo, BasePreReadActivity.FROM_SOURCE.SOURCE_DEVICE_FILE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && data.getData().getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
                            fileInfo.setFileModifyDate(System.currentTimeMillis());
                            boolean flag = true;
                            String fileId = fileInfo.getFileId();
                            int i = 0;
                            while (i < FileHelper.fileInfos.size()) {
                                if (FileHelper.fileInfos.get(i).getFileId().equals(fileId)) {
                                    flag = false;
                                    break;
                                }
                                i += 1;
                            }
                            if (flag) {
                                FileHelper.fileInfos.add(0, fileInfo);
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while building or opening the FileInfo is shown as its
                        // message and is not rethrown.
                        DelayedTextPoster.postTextSafely(e.getMessage());
                    }
                }
            }
        }
        // Code 1025 is checked after the picker branch and separately from it. The tabs refresh
        // and a rescan starts only if MANAGE_EXTERNAL_STORAGE is now granted.
        if (requestCode == 1025) {
            if (AppSettings.hasPermissions(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                refreshHomeFragments();
                FileHelper.scanFiles();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Exit needs two presses within 2000 ms. For presses at 10000 and 11500 ms the gap is
        // 1500, so the second press exits. A gap of 2500 only shows the hint again and restarts
        // the window. The analytics flag is set before super.onBackPressed.
        long timeInterval = System.currentTimeMillis() - lastBackPressTime;
        if (timeInterval > 2000) {
            DelayedTextPoster.postTextSafely(getString(R.string.please_press_again));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            PDFReaderApplication.analyticsEnabled = true;
            super.onBackPressed();
        }

    }

    @Override
    public final void onCreate(Bundle bundle) {
        // A non-null bundle means the activity is being recreated. It then launches SplashActivity
        // in a new, cleared task, but the rest of onCreate still runs.
        super.onCreate(bundle);
        if (bundle != null) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        setContentView(R.layout.activity_main);
        // The same flag that onClick toggles picks the starting grid or list icon, so the icon
        // matches the stored layout mode.
        if (PDFReaderApplication.adsEnabled) {
            ivShowModel.setImageResource(R.drawable.icon_show_model_grid);
        } else {
            ivShowModel.setImageResource(R.drawable.icon_show_model_list);
        }

        // The status bar is transparent, so the drawer's VIP header gets a top margin equal to the
        // status bar height to keep it out from under the bar.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) clDrawerVip.getLayoutParams();
        params.topMargin = ImmersionBar.getStatusBarHeight(this);
        clDrawerVip.setLayoutParams(params);

        // Titles and fragments are added in the same order, recent, home, favorite, which gives
        // positions 0, 1 and 2.
        tabTitles.add(getString(R.string.recent));
        tabTitles.add(getString(R.string.home));
        tabTitles.add(getString(R.string.favorite));

        fragments.add(new RecentFragment());
        fragments.add(new HomeFragment());
        fragments.add(new FavoriteFragment());

        FragmentManager fragManager = getSupportFragmentManager();
        if (pagerAdapter == null) {
            pagerAdapter = new TabScrollPagerAdapter<>(fragments, fragManager);
        }
        vpFile.setAdapter(pagerAdapter);
        slTab.setViewPager(vpFile, tabTitles.toArray(new String[0]));

        // With no recent files the home tab (1) opens first; otherwise the recent tab (0) does.
        // selectedFragment is set to match so the sort dialog targets the visible list.
        if (AppSettings.getRecentFiles().isEmpty()) {
            slTab.setCurrentTab(1);
            selectedFragment = FragmentSelectedEnum.HOME_FRAGMENT;
        } else {
            slTab.setCurrentTab(0);
            selectedFragment = FragmentSelectedEnum.RECENT_FRAGMENT;
        }

        // A limit of 2 keeps all three pages alive, because no page is more than two positions
        // from another.
        vpFile.setOffscreenPageLimit(2);
        vpFile.addOnPageChangeListener(new MainPageChangeListener(this));

        // Only ad-free, purchased or pro users get loadDeviceFiles directly from here. In the ad
        // branch, onCreate does not load files itself and instead passes a CallbackHandler for
        // this activity as the ad listener.
        if (!AppSettings.isAdFree()) {
            // Check if user has not purchased
            BillingManager.initialize();
            if (!BillingManager.isPurchased() && !AppSettings.isProUser()) {
                ScarAdapter adapter = ScarAdapter.getInstance();
                CallbackHandler safeListener = new CallbackHandler(this);

                AdRequestState adRequestState = ScarAdapter.getAdConfig().adConfig;
                // One request with placement "Inter_Enter" is built up front and reused by every
                // branch below.
                DialogAdRequest adRequest = new DialogAdRequest(adRequestState, "Inter_Enter", null, 1000L, 0, true);

                AdsManager.instance.checkConfig();
                // adType 1 with a config uses ScarAdapter.showAd. adType 2 with a config goes
                // through AppOpenManager. Every other case, including a null config, also falls
                // back to ScarAdapter.showAd with the same request and listener.
                if (ScarAdapter.getAdConfig().adType == 1 && ScarAdapter.getAdConfig().adConfig != null) {
                    // XOR-decodes an obfuscated string whose result is not used
                    byte[] encoded = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < 40 && index < encoded.length) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        encoded[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    new String(encoded, StandardCharsets.UTF_8);
                    ScarAdapter.showAd(this, adRequest, safeListener);
                } else if (ScarAdapter.getAdConfig().adType == 2 && ScarAdapter.getAdConfig().adConfig != null) {
                    byte[] encoded = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < 37 && index < encoded.length) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        encoded[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    new String(encoded, StandardCharsets.UTF_8);
                    AppOpenAdEventForwarder callback = new AppOpenAdEventForwarder(safeListener);
                    AppOpenManager manager = AppOpenManager.INSTANCE;
                    // Copies the six request fields into a DialogAd and sets skipInterceptor
                    // before handing it to AppOpenManager. Events reach the same CallbackHandler
                    // through AppOpenAdEventForwarder.
                    DialogAd appOpenAdRequest = new DialogAd(adRequest.requestState, adRequest.placement, adRequest.dialog, adRequest.createdAt, adRequest.kind, adRequest.reloadOnClose);
                    appOpenAdRequest.skipInterceptor = true;
                    manager.showAdWithCallback(MainActivity.this, appOpenAdRequest, callback);
                } else {
                    byte[] encoded = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < 23 && index < encoded.length) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        encoded[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    new String(encoded, StandardCharsets.UTF_8);
                    ScarAdapter.showAd(this, adRequest, safeListener);
                }
            } else {
                loadDeviceFiles();
            }
        } else {
            loadDeviceFiles();
        }

        // Visibility is set before the promotional rows are filled in, so those rows stay hidden
        // whatever content they get.
        updateAdVisibility();
        // Both promotional rows get the same title, description, 4.5 rating and install label.
        // Each row's container and button get separate click listeners built with this activity
        // and an integer tag.
        mTvTitleAd.setText(getString(R.string.gps_camera_title));
        mTvDescribeAd.setText(getString(R.string.gps_camera_desc));
        // No image is given for this row: a null model leaves the view empty.
        com.bumptech.glide.Glide.with(this).asDrawable().load((Object) null).into(mImageAd);
        mRatingBarAd.setRating(4.5f);
        mRatingNumAd.setText("4.5");
        mBtnAd.setText(getString(R.string.install));
        mUnifiedNativeAdViewAd.setOnClickListener(new ActionClickListener(this, 3));
        mBtnAd.setOnClickListener(new NavClickListener(this, 2));

        tvAdsTitle.setText(getString(R.string.gps_camera_title));
        tvAdsDesc.setText(getString(R.string.gps_camera_desc));
        // No image is given for this row: a null model leaves the view empty.
        com.bumptech.glide.Glide.with(this).asDrawable().load((Object) null).into(ivImageAds);
        ratingBar.setRating(4.5f);
        tvRatingNum.setText("4.5");
        btnDownload.setText(getString(R.string.install));
        clDrawerAds.setOnClickListener(new DispatchClickListener(this, 1));
        btnDownload.setOnClickListener(new TargetClickListener(this, 2));

        // updateAdVisibility, called above, has already set this banner's container to GONE before
        // the load starts.
        AdsHelper.loadBannerAd(this, rlAdaptiveBannerAdsMain, "Adaptive_Main", new BannerAdListener(MainActivity.this));

        tabCache.clear();

        // Launches the order query in the lifecycle scope, on the main dispatcher combined with
        // the billing proxy's coroutine context, so it is cancelled when the activity is
        // destroyed. It starts with an empty order list and reports to an OnItemClickListener
        // tagged 8.
        BillingManager.initialize();
        OnItemClickListener listener = new OnItemClickListener(this, 8);
        ArrayList<String> orderList = new ArrayList<>();
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        BuildersKt.launch(lifecycleScope,
                mainDispatcher.plus(BillingPayManagerProxy.Holder.INSTANCE.getInstance().getCoroutineContext()), CoroutineStart.DEFAULT,
                new QueryOrdersTask(orderList, listener, null));

        // Billing
        BillingManager.initialize();
        // The current purchase state is written to Paper under "vipUser" on every creation.
        boolean premium = BillingManager.isPurchased();
        Paper.book().write("vipUser", premium);
        Locale locale = Locale.getDefault();
        if (Arrays.asList(countryCodes).contains(locale.getCountry())) {
            PDFReaderApplication application = PDFReaderApplication.instance;
        }
        AnalyticsTracker.logEvent("main_page_display");
        // Handles the launch intent. Later intents reach the same method through onNewIntent.
        openPdfFromIntent(getIntent());
        // The getScoreCount value plus one is written to Paper under "scoreFlag" on every
        // creation.
        int count  = AppSettings.getScoreCount();
        count = count +1;
        Paper.book().write("scoreFlag", count);

        // Cleared at the end of the first onCreate, so later code sees the app as already
        // launched.
        PDFReaderApplication.firstLaunch = false;
    }

    @Override
    public final void onDestroy() {
        // Clears billingReady and restores each sort field to its declared default.
        super.onDestroy();
        PDFReaderApplication.billingReady = false;

        sortOption = EventSortOption.SORT_OPTION.SORT_BY_NAME;
        favoriteSortOption = EventSortOption.SORT_OPTION.SORT_BY_DATE;
        nameSortEnabled = true;
        sizeSortEnabled = true;
        dateSortEnabled = true;
        favoriteNameSortEnabled = true;
        favoriteSizeSortEnabled = true;
        favoriteDateSortEnabled = true;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Shares lastBackPressTime and the 2000 ms window with onBackPressed. A second press here
        // calls finish instead of super.onBackPressed and does not set the analytics flag.
        // Returning true consumes the key either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long timeInterval = System.currentTimeMillis() - lastBackPressTime;
            if (timeInterval > 2000) {
                DelayedTextPoster.postTextSafely(getString(R.string.please_press_again));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openPdfFromIntent(intent);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first grant result is checked. Code 8 refreshes and rescans. Code 9 refreshes
        // and then opens the file manager behind the same ad gate as openFileManager. Code 16
        // refreshes and opens a picker for any file type, whose result returns under code 1.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 8) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                refreshHomeFragments();
                FileHelper.scanFiles();
            }
        } else if (requestCode == 9) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                refreshHomeFragments();
                if (!AppSettings.isAdFree()) {
                    // Check if user has not purchased
                    BillingManager.initialize();
                    if (!BillingManager.isPurchased() && !AppSettings.isProUser()) {
                        Intent intent = new Intent(this, FileManagerActivity.class);
                        AdHelper.startActivityWithAd(this, intent);
                        return;
                    }
                }
                startActivity(new Intent(this, FileManagerActivity.class));
            }
        } else if (requestCode == 16) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                refreshHomeFragments();
                Intent getFileIntent = new Intent(Intent.ACTION_GET_CONTENT);
                getFileIntent.setType("*/*");
                getFileIntent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(getFileIntent, 1);
            }
        }
    }


    @Override
    public final void onResume() {
        super.onResume();

        // Runs on every resume, so a purchase or ad-free change made on another screen updates the
        // drawer and the ad views when the user comes back.
        updateAdVisibility();
    }

    /**
     * Whatever isAdFree returns, the end of this method sets the four ad containers to GONE and
     * makes the subscribe star invisible. It always shows the VIP header, hides the title bar and
     * sets the options row to -75 dp. Because translationY is absolute, repeated calls do not move
     * it further. The Pro label is set only for purchased or pro users.
     */
    public final void updateAdVisibility() {
        if (AppSettings.isAdFree()) {
            mUnifiedNativeAdViewAd.setVisibility(View.GONE);
            rlAdaptiveBannerAdsMain.setVisibility(View.GONE);
            rlBottomAds.setVisibility(View.GONE);
            clDrawerAds.setVisibility(View.GONE);
        }
        BillingManager.initialize();
        if (BillingManager.isPurchased() || AppSettings.isProUser()) {
            ftvPDFPro.setText(getString(R.string.reader_pro));
        }
        clDrawerVip.setVisibility(View.VISIBLE);
        llOption.setTranslationY(-DisplayUtils.dpToPx(75f));
        clTitle.setVisibility(View.INVISIBLE);

        ivStar.setVisibility(View.INVISIBLE);
        mUnifiedNativeAdViewAd.setVisibility(View.GONE);
        rlAdaptiveBannerAdsMain.setVisibility(View.GONE);
        rlBottomAds.setVisibility(View.GONE);
        clDrawerAds.setVisibility(View.GONE);
    }

    public final void openPdfFromIntent(Intent intent) {
        // Only ACTION_VIEW intents with the exact type application/pdf are handled, and all others
        // are ignored. The path resolver switches at API 30, the same split as the picker result.
        // Errors are shown as their message.
        String action = intent.getAction();
        String type = intent.getType();
        if (Intent.ACTION_VIEW.equals(action) && type != null) {
            if ("application/pdf".equals(type)) {
                Uri data = intent.getData();
                String path = Build.VERSION.SDK_INT < 30 ?
                        ImageUtils.getPathFromUri(data) : FileHelper.getPathFromUri(this, data);
                try {
                    AnalyticsTracker.logEventWithParam("pdf_document_click", "outside");
                    FileInfo fileInfo = FileHelper.createFileInfo(path);
                    fileInfo.setUri(String.valueOf(data));
                    openFile(fileInfo, BasePreReadActivity.FROM_SOURCE.SOURCE_OUTSIDE);
                } catch (Exception e) {
                    DelayedTextPoster.postTextSafely(e.getMessage());
                }
            }
        }
    }

    /**
     * The three constants follow the tab positions 0, 1 and 2 set up in onCreate.
     */
    public enum FragmentSelectedEnum {
        RECENT_FRAGMENT,
        HOME_FRAGMENT,
        FAVORITE_FRAGMENT
    }

}
