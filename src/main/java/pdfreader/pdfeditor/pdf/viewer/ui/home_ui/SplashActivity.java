/*
 * Plays a vertical splash video over most of the screen, starts ad setup, and leaves for
 * MainActivity once progress reaches its limit. startLoading resets failure counts on the ad slots
 * and starts ad requests only when both consentConfig and config are set after checkConfig. It
 * schedules an AdDelayedTask one second later and, in both branches, starts a LoadingTimerTask
 * every 10 ms. progressHandler moves the progress bar from loadingProgress until a message's arg1
 * reaches splashDuration, then cancels the timer and opens MainActivity. Pause and resume keep the
 * video position, and back presses are ignored.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.home_ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import listeners.ThreadHelper;

import com.sprylab.android.widget.TextureVideoView;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Timer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import app.ads.AdsManager;
import app.ads.AdRequestState;
import app.ads.SplashView;
import app.helpers.DisplayUtils;
import app.helpers.FileHelper;
import app.flow.AppSettings;
import core.AdDelayedTask;
import core.AdTimeouts;
import callback.AdCallbackHolder;
import ads.PendingAd;
import ads.interstitial.InterstitialProvider;
import app.ads2.BannerRequest;
import scar.admob.InterstitialAdRequest;
import scar.admob.ScarAdapter;
import tasks.LoadingTimerTask;
import analytics.AnalyticsTracker;

import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.ui.base.BaseActivity;

public class SplashActivity extends BaseActivity implements SplashView {
    @BindView(R.id.progressBar)
    ProgressBar pbLoading;
    @BindView(R.id.vv_splash)
    TextureVideoView vvSplash;
    /**
     * Value shown on the progress bar; progressHandler only reads it.
     */
    public int loadingProgress = 0;
    /**
     * Used both as the progress bar maximum and as the arg1 threshold in progressHandler, so any
     * message with arg1 of 3000 or more ends the splash.
     */
    public final int splashDuration = 3000;
    public Timer timer;
    public int savedVideoPosition; // Store the current video position
    /**
     * Set on the first onPause. Until then onResume does not seek, so the first resume leaves the
     * video playing from where onCreate started it.
     */
    public boolean wasPaused = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate and setContentView so that the layout is inflated with this
        // theme.
        setTheme(R.style.Theme_PDFReader);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        pbLoading.setMax(splashDuration);
        pbLoading.setProgress(0);
        AnalyticsTracker.logEvent("splash_loading_display");
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) vvSplash.getLayoutParams();

        // The video takes 72.76% of the screen height; on a screen 2000 pixels tall that is (int)
        // 1455.2, or 1455 pixels.
        int height = (int) (DisplayUtils.getScreenHeight() * 0.7276);
        params.height = height;

        vvSplash.setLayoutParams(params);
        // An android.resource URI lets the view play the raw video from the app's own package.
        String videoUrl = "android.resource://" + getPackageName() + "/" + R.raw.splash_video_vector_vertical;
        vvSplash.setVideoPath(videoUrl);
        vvSplash.start();
        vvSplash.setOnCompletionListener(new VideoCompletionListener(this));
        // Reads the installed version code; a file scan starts only when it equals 15 and saved
        // files exist. A NameNotFoundException is printed and the screen continues.
        PackageManager packageManager = this.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
            int currentVersionCode = packageInfo.versionCode;
           if(currentVersionCode ==15) {
               if (!AppSettings.getSavedFiles().isEmpty()) {
                   FileHelper.scanFiles();
               }
           }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startLoading() {
        AdsManager adsManager = AdsManager.instance;
        // Handed to the delayed ad task through AdCallbackHolder below.
        ThreadHelper loadCallback = new ThreadHelper(this, 7);
        adsManager.checkConfig();
        if (adsManager.consentConfig != null && adsManager.config != null) {
            // XOR-decodes an obfuscated string; the result is not used
            byte[] encoded = {-62, -54, -45, -43, 121, 52, -44, -75, -10, -57, -2, -43, 113, 41, -106, -121, -15, -53, -2,
                    -34, 117, 63, -9, -109, -16};
            byte[] mask = {-125, -82, -110, -79, 20, 91, -74, -9};
            int i = 0;
            int maskIndex = 0;
            while (i < 25) {
                if (maskIndex >= 8) {
                    maskIndex = 0;
                }
                encoded[i] ^= mask[maskIndex];
                i++;
                maskIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            // Resets each ad slot's failure count to 0; slots whose placement, request state or
            // key is absent are skipped.
            if (ScarAdapter.isConfigured()) {
                ScarAdapter.getAdConfig().adConfig.failureCount = 0;
            }
            if (adsManager.getSettings().interstitialAd.placement != null) {
                adsManager.getSettings().interstitialAd.placement.failureCount = 0;
            }
            if (adsManager.getSettings().bannerAd.requestState != null) {
                adsManager.getSettings().bannerAd.requestState.failureCount = 0;
            }
            if (adsManager.getSettings().startListener.adKey != null) {
                adsManager.getSettings().startListener.adKey.failureCount = 0;
            }
            if (adsManager.getSettings().stopListener.adKey != null) {
                adsManager.getSettings().stopListener.adKey.failureCount = 0;
            }
            // Every native and reward slot in the lists has its count reset as well.
            Iterator<BannerRequest> entryIterator = adsManager.getSettings().nativeAd.slots.iterator();
            while (entryIterator.hasNext()) {
                entryIterator.next().requestState.failureCount = 0;
            }
            Iterator<PendingAd> itemIterator = adsManager.getSettings().rewardAd.slots.iterator();
            while (itemIterator.hasNext()) {
                itemIterator.next().requestState.failureCount = 0;
            }
            // With the entry-ad adapter configured, its placement and the between-screens
            // interstitial load. Otherwise the interstitial preloads while holding its lock.

            if (ScarAdapter.isConfigured()) {
                ScarAdapter loader = ScarAdapter.getInstance();
                AdRequestState placementRequest = ScarAdapter.getAdConfig().adConfig;
                loader.load(adsManager.consentConfig, new InterstitialAdRequest(placementRequest, false), null);
                if (adsManager.getSettings().interstitialAd.placement != null) {
                    InterstitialProvider.getInstance().loadWithDefaults(adsManager.consentConfig, adsManager.getSettings().interstitialAd.placement);
                }
            } else {
                InterstitialProvider preloader = InterstitialProvider.getInstance();
                synchronized (preloader.lock) {
                    preloader.prepare(adsManager.consentConfig, null);
                }
            }
            // The settings' status value becomes the timeout passed to the delayed task.
            int splashTimeout = adsManager.getSettings().status;
            AdCallbackHolder callbackHolder = new AdCallbackHolder();
            callbackHolder.manager = adsManager;
            callbackHolder.callback = loadCallback;
            int defaultTimeout = AdTimeouts.defaultTimeout;
            Handler handler = new Handler();
            long currentTimeMillis = System.currentTimeMillis();
            // The first check runs after 1000 ms, and the task receives the start time, the
            // timeout and this same handler.
            handler.postDelayed(new AdDelayedTask(callbackHolder, currentTimeMillis, splashTimeout, handler), 1000L);
        } else {
            // XOR-decodes an obfuscated string; the result is not used
            byte[] encoded = {78, 101, -1, -53, 11, 62, -104, 127, 123, 110, -86, -114, 0, 51, -108, 127, 99, 111, -86, -55,
                    57, 50, -74, 110, 122, 101, -24, -87, 13, 63, -101, 110, 114, 120, -92, -116, 29, 34, -66, 100, 100,
                    126, -21, -123, 27, 51, -33, 35, 57, 104, -1, -126, 20, 50, -33, 107, 103, 122, -90, -53, 25, 50,
                    -75, 127, 126, 102, -18, -114, 10, 127, -43, 42, 113, 99, -8, -104, 12, 58, -114, 43};
            byte[] mask = {23, 10, -118, -21, 120, 86, -9, 10};
            int i = 0;
            int maskIndex = 0;
            while (i < 80) {
                if (maskIndex >= 8) {
                    maskIndex = 0;
                }
                encoded[i] ^= mask[maskIndex];
                i++;
                maskIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
        }
        // Runs LoadingTimerTask at once and then every 10 ms; the timer is kept in a field so
        // progressHandler and onDestroy can cancel it.
        timer = new Timer();
        LoadingTimerTask timerTask = new LoadingTimerTask(this);
        timer.schedule(timerTask, 0, (long) 10);
    }

    @Override
    public void afterSetContentView() {
        com.gyf.immersionbar.ImmersionBar statusBar = com.gyf.immersionbar.ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        // Light status bar icons over the transparent bar, unlike the dark icons on the search
        // screen.
        statusBar.statusBarDarkFont(false);
        statusBar.init();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (vvSplash != null) {
            savedVideoPosition = vvSplash.getCurrentPosition(); // Save the current position
        }
        wasPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the video only after a pause has saved a position.
        if (wasPaused && vvSplash != null) {
            vvSplash.seekTo(savedVideoPosition); // Resume from the saved position
            vvSplash.start();
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so handleMessage can touch views. For example, arg1 2990 only refreshes the bar,
     * while arg1 3000 ends the splash.
     */
    public final Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int msgTime = msg.arg1;
            if (msgTime >= splashDuration) {
                // Stop the timer when progress reaches 3000
                if (timer != null) {
                    timer.cancel();
                }
                AnalyticsTracker.logEvent("splash_loading_finish");
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                // Removing the splash means pressing back from MainActivity does not return here.
                finish();
            } else {
                pbLoading.setProgress(loadingProgress);
            }
        }
    };

    @Override
    public void onBackPressed() {
        //Prevent the user from pressing the return button during this time.
    }

    @Override
    public void onDestroy() {
        // Stops playback and drops the view reference, then purges, cancels and nulls the timer so
        // that a later progress message finds no timer to cancel.
        super.onDestroy();
        TextureVideoView videoView = vvSplash;
        if (videoView != null) {

            videoView.stopPlayback();
            vvSplash = null; // Release reference
        }
        if (timer != null) {
            timer.purge();
            timer.cancel();
            timer = null;
        }
    }
}
