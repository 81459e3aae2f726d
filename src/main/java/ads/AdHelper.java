package ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ads.interstitial.InterstitialProvider;
import app.helpers.StartActivityForResultTask;
import app.helpers.StartActivityTask;

/**
 * Screen changes behind an interstitial, and links to store pages. The target screen opens once
 * the interstitial is over, or at once when none can be shown.
 */
public final class AdHelper {
    /** Taps on "device file" so far; every second one tries an interstitial first. */
    public static int clickCount = 0;

    private AdHelper() {
    }

    /** Slides a bar up from its own height below into place. */
    public static android.view.animation.Animation createSlideInAnimation() {
        android.view.animation.TranslateAnimation animation = new android.view.animation.TranslateAnimation(
                android.view.animation.Animation.RELATIVE_TO_SELF, 0f, android.view.animation.Animation.RELATIVE_TO_SELF, 0f,
                android.view.animation.Animation.RELATIVE_TO_SELF, 1f, android.view.animation.Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(300);
        return animation;
    }

    /** Slides a bar down out of place by its own height. */
    public static android.view.animation.Animation createSlideOutAnimation() {
        android.view.animation.TranslateAnimation animation = new android.view.animation.TranslateAnimation(
                android.view.animation.Animation.RELATIVE_TO_SELF, 0f, android.view.animation.Animation.RELATIVE_TO_SELF, 0f,
                android.view.animation.Animation.RELATIVE_TO_SELF, 0f, android.view.animation.Animation.RELATIVE_TO_SELF, 1f);
        animation.setDuration(300);
        return animation;
    }

    /** Starts intent's activity after an interstitial named after the target screen. */
    public static void startActivityWithAd(Activity activity, Intent intent) {
        ComponentName target = intent.getComponent();
        String placement = target == null ? null : target.getShortClassName();
        InterstitialProvider.getInstance().show(activity, placement, new StartActivityTask(activity, intent));
    }

    /** Starts intent's activity for a result (request code 19) after the named interstitial. */
    public static void showInterstitial(Activity activity, String placement, Intent intent) {
        InterstitialProvider.getInstance().show(activity, placement, new StartActivityForResultTask(activity, intent));
    }

    /** Opens packageName's store page, telling the store which link of this app led there. */
    public static void openStoreLink(Context context, String packageName, String campaign) {
        String referrer = Uri.encode("utm_source=" + campaign);
        openStore(context, "details?id=" + packageName + "&referrer=" + referrer);
    }

    /** Opens packageName's store page. */
    public static void openStoreListing(Context context, String packageName) {
        openStore(context, "details?id=" + packageName);
    }

    /** The store app when there is one, else the store's web page. */
    private static void openStore(Context context, String query) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + query));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + query));
            if (!(context instanceof Activity)) {
                web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(web);
        }
    }
}
