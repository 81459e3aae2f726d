/*
 * Application-wide activity callbacks whose only effect beyond argument checks is in
 * onActivityDestroyed: it reaches the BillingPayManagerProxy singleton, reads its purchase cache
 * and drops the destroyed activity's entry, so a listener registered for that activity through
 * ContextCache is not kept after the activity ends. Every other callback only checks its
 * arguments.
 */
package app.billing.lifecycle;

import app.billing.StringDecoder;
import app.billing.cache.ContextCache;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.billing.pay.BillingPayManagerProxy;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Kotlin's parameter check throws if the framework passes a null activity; the same check
        // opens every callback here.
        Intrinsics.checkNotNullParameter(activity, str);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(activity, str);
        BillingPayManagerProxy.Settings.getClass();
        BillingPayManagerProxy instance = BillingPayManagerProxy.Holder.INSTANCE.getInstance();
        instance.getClass();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // purchaseCache is read through getValue and used as a raw ContextCache, so its keys are
        // matched as Context objects against the destroyed activity.
        ContextCache cache = (ContextCache) instance.purchaseCache.getValue();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // HashMap.remove does nothing when the activity was never registered, so destroying an
        // activity that has no listener needs no special case.
        cache.entries.remove(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(activity, str);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(activity, str);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(activity, str);
        String str2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Unlike onActivityCreated, which accepts a null bundle, this callback requires the state
        // bundle to be non-null.
        Intrinsics.checkNotNullParameter(bundle, str2);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(activity, str);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(activity, str);
    }
}
