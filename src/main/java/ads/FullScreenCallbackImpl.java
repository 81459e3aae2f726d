/*
 * Relays full-screen ad lifecycle events to an optional AdEventListener and updates the owning
 * manager's shared state. When the ad shows, it sets the static isShowing flag. On dismissal or
 * show failure it clears that flag, may stamp lastShowTime, drops the stored ad, resets the
 * request state to -1 and, if the show context asks for it, starts a new load using the
 * application context from the weak reference. Click and impression events are only forwarded.
 */
package ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class FullScreenCallbackImpl extends FullScreenContentCallback {
    public final AdManagerBase manager;
    public final AdEventListener listener;
    public final AdShowContext showContext;
    /**
     * Held weakly; once the context has been collected, the reload after the show is skipped.
     */
    public final WeakReference contextRef;

    public FullScreenCallbackImpl(AdManagerBase manager,
                                  AdEventListener listener,
                                  AdShowContext showContext,
                                  WeakReference contextRef) {
        this.manager = manager;
        this.listener = listener;
        this.showContext = showContext;
        this.contextRef = contextRef;
    }

    @Override
    public final void onAdClicked() {
        String tag = manager.logTag;
        // decoded string is not used
        byte[] data = {};
        byte[] key = {};
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int k = 0;
        while (i < length) {
            if (k >= keyLength) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);

        if(listener != null)
            listener.onAdClicked();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        String tag = manager.logTag;
        // decoded string is not used
        byte[] data = {};
        byte[] key = {};
        int i = 0;
        int k = 0;
        while (i < 10 && i < data.length) {
            if (k >= 8) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);

        // lastShowTime is stamped only if the ad still counts as ready (stored, state 1, cooldown
        // not over) and the ad type is 0, 1 or 2. This check must run before removeAd and the
        // state reset below, because after them it would always be false.
        if(manager.isReady(showContext.requestState)
                && (manager.getAdType() == 0
                || manager.getAdType() == 1
                || manager.getAdType() == 2))
            AdManagerBase.lastShowTime = System.currentTimeMillis();

        AdManagerBase.isShowing = false;

        // Removing the ad and setting state -1 make later isReady and isLoaded checks return false
        // and let canLoad accept a new load.
        manager.removeAd(showContext.requestState);

        showContext.requestState.setState(-1);

        // The reload passes a null listener, so its outcome reaches no caller directly.
        if(showContext.reloadOnClose && contextRef.get() != null)
            manager.requestAd(((Context) contextRef.get())
                            .getApplicationContext(),
                    manager.createLoadContext(showContext.requestState), null);

        // The listener hears onAdClosed followed by onAdMuteChanged(true); the failure path below
        // reports false instead.
        if(listener != null) {
            listener.onAdClosed();
            listener.onAdMuteChanged(true);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
        String tag = manager.logTag;
        // decoded string is not used
        byte[] data = {};
        byte[] key = {};
        int i = 0;
        int k = 0;
        while (i < 16 && i < data.length) {
            if (k >= 8) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);

        if(manager.isReady(showContext.requestState)
                && (manager.getAdType() == 0
                || manager.getAdType() == 1
                || manager.getAdType() == 2))
            AdManagerBase.lastShowTime = System.currentTimeMillis();

        // Same cleanup as on dismissal, except that the state is reset before the ad is removed.
        AdManagerBase.isShowing = false;

        showContext.requestState.setState(-1);

        manager.removeAd(showContext.requestState);

        if(showContext.reloadOnClose && contextRef.get() != null) {
            manager.requestAd(((Context) contextRef.get()).getApplicationContext(),
                    manager.createLoadContext(showContext.requestState), null);
        }

        if(listener != null) {
            // A null SDK error is forwarded as a null AdFailure.
            listener.onAdFailedToShow(error != null ? new AdFailure(error) : null);
            listener.onAdMuteChanged(false);
        }
    }

    @Override
    public final void onAdImpression() {
        String tag = manager.logTag;
        // decoded string is not used
        byte[] data = {};
        byte[] key = {};
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int k = 0;
        while (i < length) {
            if (k >= keyLength) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);

        if(listener != null) listener.onAdImpression();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        String tag = manager.logTag;
        // decoded string is not used
        byte[] data = {};
        byte[] key = {};
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int k = 0;
        while (i < length) {
            if (k >= keyLength) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);

        // Cleared by the dismissal and failure callbacks, so it stays true while the ad is on
        // screen.
        AdManagerBase.isShowing = true;

        if(listener != null) listener.onAdShowed();
    }
}
