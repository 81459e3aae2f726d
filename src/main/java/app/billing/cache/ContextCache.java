/*
 * Keeps one listener per Android Context in a public HashMap; register null-checks both arguments
 * through Kotlin's parameter checks, which throw before anything is stored, then puts the pair.
 */
package app.billing.cache;

import app.billing.StringDecoder;

import android.content.Context;

import vip.VipListener;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;


public final class ContextCache<T> {
    public final HashMap<Context, VipListener<T>> entries = new HashMap<>();

    public final void register(Context context, VipListener<T> listener) {
        byte[] emptyBytes = {};
        StringDecoder.decoder.getClass();
        String tag = StringDecoder.decode(emptyBytes, new byte[]{});
        Intrinsics.checkNotNullParameter(context, tag);
        byte[] emptyBytes2 = {};
        StringDecoder.decoder.getClass();
        String keyLabel = StringDecoder.decode(emptyBytes2, new byte[]{});
        Intrinsics.checkNotNullParameter(listener, keyLabel);
        // A second register with an equal context replaces the earlier listener for it.
        this.entries.put(context, listener);
    }
}
