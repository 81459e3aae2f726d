/*
 * Packs a deferred call into a Runnable: an opcode picks one of 29 targets, and the receiver and
 * argument fields are cast to the types that target needs. Most opcodes pass both objects to a
 * single static or instance call. Opcode 5 logs and then rethrows a fragment policy violation.
 * Opcode 12 reads a long setting from the active or default remote config cache, tells listeners
 * about the active value, and stores any nonzero result in memory and in shared preferences.
 * Opcode 17 pushes a config change into a callback flow's channel.
 */
package app.platform;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.profileinstaller.ProfileInstallerInitializer;

import app.ads.ScheduledConsentTask;

import base.AdContext;

import adevents.InitCallback;
import adevents.LoadListener;

import callbacks.ListenerTask;

import kotlin.jvm.internal.Intrinsics;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.aa_2;
import com.applovin.impl.sdk.ae_2;
import com.applovin.impl.sdk.u;
import com.google.android.gms.common.util.BiConsumer;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.a_2$e;
import com.inmobi.media.gb_2;
import com.inmobi.media.i8_2;
import com.inmobi.media.vc_2;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$b;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.VungleInitializer;

import config.ConfigChange;
import config.RemoteSettings;

import configstore.ParameterHandler;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import prefs.PreferenceNames;

import reporting.MapDispatcher;

/**
 * The object types must match the opcode, or run throws ClassCastException when it casts them.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 28 have their own case; any other value, including negative ones, runs the
     * default branch.
     */
    public final int opcode;
    public final Object receiver;
    public final Object argument;

    public DispatchRunnable(int opcode, Object receiver, Object argument) {
        this.opcode = opcode;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool) this.receiver,
                        (Uri) this.argument);
                return;
            case 1:
                com.applovin.impl.mediation.b_2.a((com.applovin.impl.mediation.b_2) this.receiver,
                        (com.applovin.impl.mediation.b.c) this.argument);
                return;
            case 2:
                com.applovin.impl.mediation.g_2.x((com.applovin.impl.mediation.g_2) this.receiver, (Activity) this.argument);
                return;
            case 3:
                com.applovin.impl.mediation.g_2.y((com.applovin.impl.mediation.g_2) this.receiver, (Runnable) this.argument);
                return;
            case 4:
                {
                    Object argument = this.argument;
                    // The map is cast through Serializable before being handed to the dispatcher.
                    HashMap headers = (HashMap) (Serializable) argument;
                    MapDispatcher.dispatch((MapDispatcher) this.receiver, headers);
                    return;
                }
            case 5:
                // Fragment strict mode's penalty-death step: log the violation, then throw it.
                android.util.Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + this.receiver, (Violation) this.argument);
                // The exception propagates out of run to whatever thread or executor is running
                // this task.
                throw (Violation) this.argument;
            case 6:
                MaxAdViewImpl.b((MaxAdViewImpl) this.receiver, (com.applovin.impl.mediation.b.b_2) this.argument);
                return;
            case 7:
                BiddingBaseManager.a((BiddingBaseManager) this.receiver, (BiddingSignals) this.argument);
                return;
            case 8:
                com.applovin.impl.mediation.d.f_2.i((com.applovin.impl.mediation.d.f_2) this.receiver,
                        (MaxErrorImpl) this.argument);
                return;
            case 9:
                ShowOperationState.b((ShowOperationState) this.receiver, (String) this.argument);
                return;
            case 10:
                com.applovin.impl.mediation.debugger.ui.b.a_2.b((com.applovin.impl.mediation.debugger.ui.b.a_2) this.receiver,
                        (Context) this.argument);
                return;
            case 11:
                ((ResourcesCompat.FontCallback) this.receiver).onFontRetrieved((Typeface) this.argument);
                return;
            case 12:
                {
                    ScheduledConsentTask task = (ScheduledConsentTask) this.receiver;
                    AdContext context = (AdContext) this.argument;
                    // Throws NullPointerException at once if the receiver is null, before any
                    // config is read.
                    task.getClass();
                    RemoteSettings instance = RemoteSettings.getInstance();
                    String key = task.manager.getSettings().label;
                    ParameterHandler handler = instance.parameterHandler;
                    com.google.firebase.remoteconfig.internal.b_2 cache = handler.activeCache.getCached();
                    Long cached;
                    if (cache != null) {
                        try {
                            // A JSONException, such as a missing or non-numeric key, is turned
                            // into null so the lookup falls back instead of failing.
                            cached = cache.b.getLong(key);
                        } catch (JSONException exception) {
                            cached = null;
                        }
                    } else {
                        cached = null;
                    }
                    long value;
                    if (cached != null) {
                        com.google.firebase.remoteconfig.internal.b_2 cache2 = handler.activeCache.getCached();
                        if (cache2 != null) {
                            // Holding the listener set's lock means no other code synchronizing on
                            // it can add or remove listeners during the loop.
                            Object guard = handler.listeners;
                            synchronized (guard) {
                                // Notify every registered listener of the activated value.
                                Iterator<BiConsumer> iterator = ((HashSet<BiConsumer>) handler.listeners).iterator();
                                while (iterator.hasNext()) {
                                    // Each listener gets its own task on the handler's executor,
                                    // so callbacks run asynchronously. Only a value found in the
                                    // active cache triggers them.
                                    Runnable runnable = new ListenerTask(iterator.next(), 1, key, cache2);
                                    handler.executor.execute(runnable);
                                }
                            }
                        }
                        value = cached;
                    } else {
                        // Reached only when the active cache gave no value; the default cache is
                        // tried next, and 0 is used if that also fails.
                        com.google.firebase.remoteconfig.internal.b_2 defaults = handler.defaultCache.getCached();
                        if (defaults != null) {
                            try {
                                cached = defaults.b.getLong(key);
                            } catch (JSONException exception) {
                                cached = null;
                            }
                        }
                        if (cached != null) {
                            value = cached.longValue();
                        } else {
                            value = 0L;
                        }
                    }
                    // A zero is handled like a missing value, so the existing timeoutMillis is
                    // left in place. For example, if the key is missing from the active cache and
                    // 3000 is in the defaults, timeoutMillis becomes 3000 and 3000 is saved. If it
                    // is missing from both, nothing is written.
                    if (value != 0L) {
                        task.manager.getSettings().timeoutMillis = value;
                        String storedKey = task.manager.getSettings().label;

                        // The preference file name comes from PreferenceNames.forContext and is
                        // opened in private mode. The value is stored under the same label it was
                        // read from.
                        SharedPreferences prefs = context.getSharedPreferences(PreferenceNames.forContext(context), Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putLong(storedKey, value);
                        // commit writes synchronously on the thread that is running this task.
                        editor.commit();
                    }
                    return;
                }
            case 13:
                AppLovinAdServiceImpl.a((AppLovinAdServiceImpl) this.receiver,
                        (com.applovin.impl.adview.activity.b.a_2) this.argument);
                return;
            case 14:
                aa_2.b((aa_2) this.receiver, (List) this.argument);
                return;
            case 15:
                ae_2.a((ae_2) this.receiver, (String) this.argument);
                return;
            case 16:
                u.b((u) this.receiver, (Long) this.argument);
                return;
            case 17:
                {
                    ProducerScope scope = (ProducerScope) this.receiver;
                    // Both checks throw if their object is null, before anything is sent.
                    Intrinsics.checkNotNullParameter(scope, "$$this$callbackFlow");
                    ConfigChange update = (ConfigChange) this.argument;
                    Intrinsics.checkNotNullParameter(update, "$configUpdate");
                    // trySendBlocking may block the running thread until the channel accepts the
                    // change or is closed.
                    ChannelsKt.trySendBlocking(scope, update);
                    return;
                }
            case 18:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) this.receiver, (Context) this.argument);
                return;
            case 19:
                LoadListener.Notifier.notifyError((LoadListener) this.receiver, (VungleError) this.argument);
                return;
            case 20:
                NativeAd$b.c((NativeAd) this.receiver, (VungleError) this.argument);
                return;
            case 21:
                VungleInitializer.d((VungleInitializer) this.receiver, (InitCallback) this.argument);
                return;
            case 22:
                com.applovin.exoplayer2.b.g_2.a_2.e((com.applovin.exoplayer2.b.g_2.a_2) this.receiver, (Exception) this.argument);
                return;
            case 23:
                com.applovin.exoplayer2.b.g_2.a_2.d((com.applovin.exoplayer2.b.g_2.a_2) this.receiver, (String) this.argument);
                return;
            case 24:
                com.inmobi.ads.controllers.a_2.c((com.inmobi.ads.controllers.a_2) this.receiver, (gb_2) this.argument);
                return;
            case 25:
                com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2) this.receiver, (vc_2) this.argument);
                return;
            case 26:
                // Unlike the other cases, the receiver here is the i8_2 and the argument is the
                // controller.
                a_2$e.a((i8_2) this.receiver, (com.inmobi.ads.controllers.a_2) this.argument);
                return;
            case 27:
                com.inmobi.ads.controllers.c.A((com.inmobi.ads.controllers.c) this.receiver, (AdMetaInfo) this.argument);
                return;
            case 28:
                com.inmobi.ads.controllers.e_2.q((com.inmobi.ads.controllers.e_2) this.receiver, (Map) this.argument);
                return;
            default:
                // Expects an e_2 receiver and a vc_2 argument; any other opcode whose objects are
                // not of these types throws ClassCastException here.
                com.inmobi.ads.controllers.e_2.n((com.inmobi.ads.controllers.e_2) this.receiver, (vc_2) this.argument);
        }
    }
}
