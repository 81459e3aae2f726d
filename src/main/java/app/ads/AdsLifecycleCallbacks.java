/*
 * Drives consent and ad startup from activity lifecycle events. When a SplashView activity is
 * created, it waits for the first draw and then starts loading, requests consent information
 * through the User Messaging Platform, or initializes AdsManager. The AdsManager singleton's
 * atomic flags keep SDK setup and the splash's startLoading from repeating. On resume it may ask
 * InterstitialProvider to prepare an interstitial, with a minimum gap that grows with
 * sessionCount. sessionCount resets once every activity counted by openActivities is destroyed.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.interstitial.ActivityCallback;
import ads.interstitial.InterstitialProvider;
import base.LifecycleCallbacks;
import callback.PendingCallback;
import consent.ConsentFailureListener;
import consentflow.ConsentSuccessListener;
import util.ActivityChecks;
import util.NetworkUtils;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class AdsLifecycleCallbacks implements LifecycleCallbacks {

    /**
     * Time of the last prepare request made from onActivityResumed. Starting at 0 lets the first
     * eligible resume pass the time check.
     */
    public long lastAdShownAt = 0L;
    /**
     * Created minus destroyed activities, of every type.
     */
    public int openActivities = 0;
    /**
     * Multiplier for the minimum gap between prepare requests, which is 30 s times this value.
     */
    public int sessionCount = 1;

    @Override
    public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        if (activity != null
                && activity instanceof SplashView
        ) {

            // The listener runs before the first frame is drawn.
            final View rootView = activity.getWindow().getDecorView().getRootView();
            rootView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public final boolean onPreDraw() {
                    // Removing the listener first means the body runs only once, even though later
                    // frames also fire pre-draw and several branches return early.
                    rootView.getViewTreeObserver().removeOnPreDrawListener(this);


                    AdsManager manager = AdsManager.instance;
                    // checkConfig throws when no AdConfig2 is installed, so the configuration must
                    // be set before a splash activity draws.
                    manager.checkConfig();

                    // If initialization has already begun, loading starts at once without
                    // consulting activityHooked.
                    if (manager.initStarted.get()) {
                        ((SplashView) activity).startLoading();
                    }
                    else{
                        if (manager.getSettings().enabled) {

                            // With no network, control falls through to the guarded startLoading
                            // at the end.
                            if (NetworkUtils.isNetworkAvailable(activity)) {
                                Context context = manager.consentConfig;
                                PendingCallback initCallback = manager.pendingCallback;
                                ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(context.getApplicationContext());
                                if (activity != null && activity instanceof SplashView) {

                                    boolean childDirected = manager.getSettings().childDirected;

                                    // Maps the childDirected setting to the UMP
                                    // under-age-of-consent tag.
                                    ConsentRequestParameters params =
                                            new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(childDirected).build();

                                    try {
                                        // Each of the 25 bytes is XOR-ed with the 8-byte key, and
                                        // the key index wraps, so byte 8 uses key byte 0 again.
                                        byte[] bs = {39, 30, -40, -60, -71, 73, 87, 78, 58, 21, -38, -44, -78, 78, 106, 99, 51, 20,
                                                -24, -33, -72, 115, 77, 100, 33};
                                        byte[] bs1 = {85, 123, -87, -79, -36, 58, 35, 13};
                                        int i = 0;
                                        int i1 = 0;
                                        while (i < 25) {
                                            if (i1 >= 8) {
                                                i1 = 0;
                                            }
                                            bs[i] ^= bs1[i1];
                                            i++;
                                            i1++;
                                        }
                                        Charset charset = StandardCharsets.UTF_8;
                                        // The decoded text is not used further.
                                        new String(bs, charset);

                                        // The request is asynchronous, so the code below runs
                                        // before either listener fires. The failure listener is
                                        // also given the value 2.
                                        consentInformation.requestConsentInfoUpdate(
                                                activity,
                                                params,
                                                new ConsentSuccessListener(manager, activity, initCallback),
                                                new ConsentFailureListener(manager, 2, activity, initCallback)
                                        );

                                    } catch (Exception e) {

                                        // If issuing the request throws, ads are initialized
                                        // without waiting for consent information, and the frame's
                                        // draw is cancelled.
                                        manager.initialize(activity, manager.consentConfig, initCallback);
                                        e.printStackTrace();
                                        return false;

                                    }
                                }
                                // Uses the consent state already stored on the device. When it
                                // allows ads, initialization starts now instead of waiting for the
                                // update, and initStarted makes the listeners' later initialize
                                // calls skip SDK setup.
                                if (consentInformation.canRequestAds()) {

                                    manager.initialize(activity, manager.consentConfig, initCallback);
                                }
                                // Returning false from onPreDraw cancels the current drawing pass.
                                return false;
                            }

                        }


                        // Reached when consent is disabled or there is no network. activityHooked
                        // limits startLoading to once.
                        if (!manager.activityHooked.getAndSet(true)) {
                            ((SplashView) activity).startLoading();
                        }
                    }
                    return false;
                }

            });
        }

        // Incremented for every created activity, not just the splash.
        this.openActivities++;

    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        this.openActivities--;
        // When no activities remain, the gap multiplier returns to 1, so the next prepare needs
        // only more than 30 s since the last one.
        if (this.openActivities <= 0) {
            this.sessionCount = 1;
        }
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        AdsManager.instance.checkConfig();
        // All conditions must hold. The activity implements ActivityCallback, and more than
        // sessionCount × 30000 ms have passed (sessionCount 3 needs over 90 s). Its class is not
        // listed in the provider config's activityClasses, the placement exists with its cooldown
        // over, and ActivityChecks accepts the activity.
        if (activity instanceof ActivityCallback
            && System.currentTimeMillis() - this.lastAdShownAt > this.sessionCount * 30000
                && !InterstitialProvider.getInstance().getConfig().activityClasses.contains(activity.getClass())
                &&  InterstitialProvider.getInstance().getConfig().placement != null
                && InterstitialProvider.getConfig().placement.isCooldownOver()

                && ActivityChecks.isEligible(activity)
        ) {
        // The time is stamped and sessionCount raised before preparing, so the next resume must
        // wait a longer gap.
        this.lastAdShownAt = System.currentTimeMillis();
        this.sessionCount++;
        InterstitialProvider interstitialProvider = InterstitialProvider.getInstance();
        Context applicationContext = activity.getApplicationContext();
        // Preparing under the provider's lock serializes this call with other code holding that
        // lock.
        synchronized (interstitialProvider.lock) {
                interstitialProvider.prepare(applicationContext, null);
            }
        }


    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
    }

}
