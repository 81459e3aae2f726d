/*
 * Receives the SDK's load result for one request and records it on the manager. On success it
 * stores the ad, sets the state to 1 and assigns a tag if the tag is empty. On failure it removes
 * any stored ad, sets the state to 2 and, for a keyed request whose context is still reachable,
 * hands off to the manager's failure handling. In both cases the optional listener is notified
 * last.
 */
package ads;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.ads.AdRequestState;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class LoadCallbackImpl extends AdLoadCallback<Object> {
    public final AdManagerBase manager;
    public final AdLoadContext loadContext;
    public final WeakReference contextRef;
    public final AdLoadCallback2 listener;

    public LoadCallbackImpl(AdManagerBase manager, AdLoadContext loadContext, WeakReference contextRef, AdLoadCallback2 listener) {
        this.manager = manager;
        this.loadContext = loadContext;
        this.contextRef = contextRef;
        this.listener = listener;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError error) {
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

        manager.removeAd(loadContext.requestState);

        // State 2 lets canLoad allow a later retry.
        loadContext.requestState.setState(2);

        // Failure handling runs only for a non-empty key while the context is still reachable; it
        // receives the load context and the request, but no listener.
        if(!TextUtils.isEmpty(loadContext.requestState.key) && contextRef.get() != null) {
            ((AdBaseManager) manager.getSettings()).getClass();
            error.getCode();
            error.getDomain();
            error.getMessage();
            manager.handleLoadFailure((Context) contextRef.get(),
                    loadContext, loadContext.requestState,
                    null);
        }

        final AdRequestState adInfo = loadContext.requestState;

        if(error != null)
            error.getCode();
        adInfo.getClass();

        // The listener hears onShowError with the SDK error wrapped in an AdFailure, or with null.
        if(listener != null)
            listener.onShowError(error != null ? new AdFailure(error) : null);
    }

    @Override
    public final void onAdLoaded(@NonNull Object ad) {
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

        manager.putAd(loadContext.requestState, ad);

        loadContext.requestState.setState(1);
        // The tag must be non-null at this point; an empty tag is replaced by one from
        // AdTracker.createTag, and an existing tag is kept.
        if(loadContext.requestState.tag.isEmpty())
            loadContext.requestState.tag = AdTracker.createTag();

        if(listener != null) {
            // Success is reported through onLoadError with an AdResult wrapping the ad and code 4,
            // the same shape loadOrRespond uses for its immediate replies.
            results.AdResult result = new results.AdResult(ad, 4);
            listener.onLoadError(result);
        }
    }
}
