/*
 * Groups stateless arithmetic and string-building helpers with callback methods for extractor,
 * component, Bundle and Task factories. Several static helpers append into a caller's
 * StringBuilder and return its full contents, not only the appended part. The instance methods use
 * type to pick a factory: b tests for 12, createExtractors for 0 and 8, and fromBundle for 21 and
 * 22, each sending any other value to a default branch. The a, onReady and then methods behave the
 * same for every type.
 */
package app.event.handler;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.i.e_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.j.i_2;
import com.applovin.impl.sdk.n_2;
import com.applovin.impl.sdk.x_2;
import com.esotericsoftware.kryo.KryoException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.internal.zzhh;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.protobuf.CodedOutputStream;
import com.umeng.commonsdk.debug.UMLogUtils;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;

import id.h1;
import id.k1;
import id.p0_2;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import kb.d;
import kb.q;

/**
 * Shared static helpers plus a callback object for several factory interfaces; the type field
 * selects the behaviour where one method serves several callers.
 */
public final class StaticHelpers implements l_2, Continuation, d, INativeTokenGeneratorListener, g_2.a_2 {
    /**
     * Chooses the branch in b, createExtractors and fromBundle; values those switches do not list
     * fall through to their default.
     */
    public final int type;

    public StaticHelpers(int type) {
        this.type = type;
    }

    /**
     * Example: value 2, factor 3, divisor 4 and base 10 give 10 - 6/4 = 8.5; float division by
     * zero yields infinity or NaN rather than throwing.
     */
    public static float computeOffset(float value, float factor, float divisor, float base) {
        return base - ((value * factor) / divisor);
    }

    /**
     * The first term is the protobuf varint length of value; 300 takes 2 bytes, so sizes 1, 2 and
     * 3 give a total of 8.
     */
    public static int computeSerializedSize(int value, int first, int second, int third) {
        return CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third;
    }

    public static int computeTagSize(int value, int first, int second) {
        return zzhh.zzy(value) + first + second;
    }

    public static h1 createHandle(String first, String second, String third) {
        new h1(first);
        new h1(second);
        return new h1(third);
    }

    public static Object getExtraParameter(n_2 sdk, String key) {
        return sdk.getSettings().getExtraParameters().get(key);
    }

    /**
     * The output order differs from the parameter order: ('!', "a", "b") gives "ab!".
     */
    public static String concatWithChar(char suffix, String prefix, String middle) {
        return prefix + middle + suffix;
    }

    /**
     * (5, "x=", ";") gives "x=5;".
     */
    public static String concatWithInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * value sits between prefix and middle: (2, "p", "m", "s") gives "p2ms".
     */
    public static String concatWithInts(int value, String prefix, String middle, String suffix) {
        return prefix + value + middle + suffix;
    }

    /**
     * A null exception message is appended as the text null.
     */
    public static String appendErrorMessage(IOException exception, StringBuilder sb) {
        sb.append(exception.getMessage());
        return sb.toString();
    }

    public static String appendLogUrl(StringBuilder sb, String url) {
        sb.append(UMLogUtils.makeUrl(url));
        return sb.toString();
    }

    public static String appendAll(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb.toString();
    }

    /**
     * The bundle is appended through its toString, after the adapter text and the separator.
     */
    public static String appendMediationInfo(com.applovin.impl.mediation.g_2 adapter, StringBuilder sb, String separator, Bundle bundle) {
        sb.append(com.applovin.impl.mediation.g_2.d(adapter));
        sb.append(separator);
        sb.append(bundle);
        return sb.toString();
    }

    /**
     * value comes fourth: (7, "a", "b", "c", "d") gives "abc7d".
     */
    public static StringBuilder buildString(int value, String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(value).append(fourth);
    }

    /**
     * sb keeps its contents after the copy; only the returned builder starts fresh, seeded with
     * start.
     */
    public static StringBuilder flushAndStart(StringBuilder sb, int value, StringBuilder destination, String start) {
        sb.append(value);
        destination.append(sb.toString());
        return new StringBuilder(start);
    }

    /**
     * Each call returns a new map; iterating it still requires the caller to synchronize on the
     * map itself.
     */
    public static Map newSynchronizedMap() {
        return Collections.synchronizedMap(new HashMap<>());
    }

    /**
     * Adds one trace entry, the class name followed by suffix, to the exception.
     */
    public static void addClassTrace(Class clazz, StringBuilder sb, String suffix, KryoException exception) {
        sb.append(clazz.getName());
        sb.append(suffix);
        exception.addTrace(sb.toString());
    }

    /**
     * The tag is passed first and the three strings are joined without separators.
     */
    public static void putConcatenated(String first, String second, String third, x_2 sink, String tag) {
        sink.f(tag, first + second + third);
    }

    /**
     * Returns the x that satisfies factor·value + divisor·x = total; total 10, factor 2, value 3
     * and divisor 4 give (10 - 6) / 4 = 1.0.
     */
    public static float solveForX(float value, float factor, float total, float divisor) {
        return (total - (factor * value)) / divisor;
    }

    /**
     * type is read here but not used; delegation to y3.b_2.a is the same for every type.
     */
    @Override
    public h_2[] a(Uri uri, Map map) {
        int currentType = this.type;
        return y3.b_2.a(this, uri, map);
    }

    /**
     * Type 12 goes to FirebaseMessagingRegistrar; any other type returns the executor held by
     * ExecutorsRegistrar.c.
     */
    @Override
    public Object b(q components) {
        switch (this.type) {
            case 12:
                return FirebaseMessagingRegistrar.a(components);
            default:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
        }
    }

    @Override
    public h_2[] createExtractors() {
        switch (this.type) {
            case 0:
                return com.applovin.exoplayer2.e.b.b_2.a();
            case 8:
                return com.applovin.exoplayer2.e.f.d.a();
            default:
                return e_2.a();
        }
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        switch (this.type) {
            case 21:
                return ad_2.a(bundle);
            case 22:
                return com.applovin.exoplayer2.h.a.a_2.a(bundle);
            default:
                return i_2.a(bundle);
        }
    }

    @Override
    public void onReady(String token) {
        InMemoryTokenStorage.a(token);
    }

    /**
     * Returns the boxed Integer 403 whatever the task's result, including when the task failed.
     */
    @Override
    public Object then(Task task) {
        return 403;
    }

    public static void registerHandler(int value, p0_2 dictionary, h1 key) {
        dictionary.s(key, new k1(value));
    }
}
