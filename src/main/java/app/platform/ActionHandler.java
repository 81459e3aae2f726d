/*
 * Collects small adapters and string helpers into one class. A single ActionHandler instance
 * implements several unrelated one-method callback interfaces at once, and the int given to the
 * constructor changes only the extractor array that createExtractors returns. The other interface
 * methods forward their arguments to a library call, return a fixed value or do nothing. The
 * static helpers append arguments to a StringBuilder, HashMap or layout rule in a fixed order and
 * return the result.
 */
package app.platform;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import json.VideoCompletionListener;

import com.applovin.exoplayer2.e.i.ac_2;
import com.applovin.impl.sdk.x_2;
import com.applovin.mediation.MaxAdListener;
import com.bytedance.sdk.component.adexpress.dynamic.qs.hGN;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.mbridge.msdk.foundation.tools.ae_2;

import components.Container;
import components.Factory;
import components.LazyValue;

import events.Event;
import events.EventSource;

import extractors.ExtractorDefaults;

import storage.FutureUtils;

import support.IntPairReceiver;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

public final class ActionHandler implements com.applovin.exoplayer2.e.l_2, FutureUtils.Mapper, SuccessContinuation, com.applovin.exoplayer2.g.e.g_2.a_2, EventSource.Listener, Factory, com.applovin.exoplayer2.g_2.a_2 {

    /**
     * Set once in the constructor and never changed; only the switch in createExtractors reads it.
     */
    public final int type;

    public ActionHandler(int variant) {
        this.type = variant;
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Only the values 4, 10 and 13 have their own branch; any other value, such as 0 or 7,
        // falls through to the default factory.
        switch (type) {
            case 4:
                return com.applovin.exoplayer2.e.c.b_2.a();
            case 10:
                return com.applovin.exoplayer2.e.g.e_2.a();
            case 13:
                return ac_2.a();
            default:
                return com.applovin.exoplayer2.e.j.a_2.a();
        }
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        int currentType = this.type;
        // Passes this instance, the URI and the map to ExtractorDefaults.createFor and returns
        // whatever array that helper builds.
        return ExtractorDefaults.createFor(this, uri, map);
    }

    @Override
    public boolean evaluate(int value, int expected, int arg3, int arg4, int arg5) {
        // Forwards all five ints unchanged and in the same order, and returns that call's answer.
        return com.applovin.exoplayer2.g.e.g_2.d(value, expected, arg3, arg4, arg5);
    }

    @Override
    public Object apply(Object item) {
        // The item must be a Cursor or the cast throws ClassCastException. The method returns a
        // boxed true when the cursor has at least one row and false when it is empty. It leaves
        // the cursor open, so closing it stays with the caller.
        return ((Cursor) item).getCount() > 0;
    }

    @Override
    public Object create(Container scope) {
        LazyValue<ScheduledExecutorService> backgroundExecutors = ExecutorsRegistrar.a;
        // The scope is not consulted, so every call returns the same shared UiExecutor instance.
        return UiExecutor.INSTANCE;
    }

    @Override
    public Task then(Object result) {
        // The result must be a ConfigFetchHandler.a_2 or the cast throws. The task returned is
        // already complete with a null value, so the next step in the chain runs without waiting.
        ConfigFetchHandler.a_2 outcome = (ConfigFetchHandler.a_2) result;
        return Tasks.forResult(null);
    }

    @Override
    public void onEvent(Event event) {
        // no-op
    }

    @Override
    public com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        return com.applovin.exoplayer2.j.c.c_2.b(bundle);
    }

    public static char pickChar(int value, int mask, int shift, VideoCompletionListener source) {
        // The index is the sum of the three ints. For example, value 2, mask 3 and shift 1 read
        // the char at index 6.
        return source.charAt(value + mask + shift);
    }

    public static IObjectWrapper readWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled after the binder is read, so the caller must not touch it again
        // once this returns.
        parcel.recycle();
        return wrapper;
    }

    public static String concatTwo(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder.toString();
    }

    /**
     * Appends to the caller's builder and returns all of its text, not just the new part. For
     * example, a builder holding "id=" with 7 and ';' yields "id=7;".
     */
    public static String appendIntChar(StringBuilder builder, int value, char ch) {
        builder.append(value);
        builder.append(ch);
        return builder.toString();
    }

    public static String appendStringChar(StringBuilder builder, String value, char ch) {
        builder.append(value);
        builder.append(ch);
        return builder.toString();
    }

    /**
     * The long is appended before the string even though the string parameter comes first. For
     * example, "ms" and 250 give "250ms".
     */
    public static String appendLongString(StringBuilder builder, String value, long ch) {
        builder.append(ch);
        builder.append(value);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static String appendThreeStrings(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    /**
     * Calls accept twice, first with (a1, a2) and then with (a3, a4). The returned builder is new
     * and empty.
     */
    public static StringBuilder applyTwoPairs(IntPairReceiver helper, int a1, int a2, int a3, int a4) {
        helper.accept(a1, a2);
        helper.accept(a3, a4);
        return new StringBuilder();
    }

    public static StringBuilder buildMixed(String label, int id, String separator, int code, String value) {
        // Appends the arguments in parameter order. For example, ("w", 3, "x", 4, "px") gives
        // "w3x4px".
        return new StringBuilder(label).append(id).append(separator).append(code).append(value);
    }

    /**
     * The builder keeps its text after being copied into the buffer. The caller carries on with
     * the new builder, which starts with next.
     */
    public static StringBuilder appendAndSwap(StringBuilder builder, int capacity, String value, StringBuffer buffer, String next) {
        builder.append(capacity);
        builder.append(value);
        buffer.append(builder.toString());
        return new StringBuilder(next);
    }

    /**
     * Returns a new mutable map with one entry, so callers may add more keys.
     */
    public static HashMap singletonMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static void addRuleFromHash(String value, int startIndex, RelativeLayout.LayoutParams params, int verb) {
        // The anchor id is the hashCode of the suffix from startIndex onward, so startIndex 0
        // hashes the whole string. A startIndex past the string's length throws
        // StringIndexOutOfBoundsException.
        params.addRule(verb, value.substring(startIndex).hashCode());
    }

    public static void logListener(StringBuilder builder, MaxAdListener listener, x_2 logger, String prefix) {
        // The listener is appended through its string form, and the logger receives the prefix and
        // the builder's full text.
        builder.append(listener);
        logger.f(prefix, builder.toString());
    }

    public static void logError(StringBuilder builder, Throwable throwable, String tag) {
        // If the throwable has no message, StringBuilder appends the text "null".
        builder.append(throwable.getMessage());
        ae_2.a(tag, builder.toString());
    }

    /**
     * If both keys are equal, the second put overwrites the first, so fallbackValue is the one
     * kept. That int is boxed to an Integer when stored.
     */
    public static void putPair(HashMap connections, String primaryKey, Integer primaryValue, int fallbackValue, String fallbackKey) {
        connections.put(primaryKey, primaryValue);
        connections.put(fallbackKey, fallbackValue);
    }

    public static boolean matchesName(hGN node, String value) {
        // TextUtils.equals counts two nulls as equal, so a null name matches a null value.
        return TextUtils.equals(node.mWd().oUa(), value);
    }
}
