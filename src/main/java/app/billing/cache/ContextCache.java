package app.billing.cache;

import app.billing.StringDecoder;

import android.content.Context;

import vip.VipListener;

import java.util.HashMap;

import checks.NullChecks;

import decoding.ByteStrings;

public final class ContextCache<T> {
    public final HashMap<Context, VipListener<T>> entries = new HashMap<>();

    public final void register(Context context, VipListener<T> listener) {
        byte[] emptyBytes = {};
        StringDecoder.decoder.getClass();
        String tag = ByteStrings.decode(emptyBytes, new byte[]{});
        NullChecks.checkNotNull(context, tag);
        byte[] emptyBytes2 = {};
        StringDecoder.decoder.getClass();
        String keyLabel = ByteStrings.decode(emptyBytes2, new byte[]{});
        NullChecks.checkNotNull(listener, keyLabel);
        this.entries.put(context, listener);
    }
}
