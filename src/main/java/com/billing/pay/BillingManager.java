package com.billing.pay;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.billing.PurchaseCoroutineKt;
import app.billing.SubDataCoroutineKt;
import app.billing.cache.VipStatus;
import callback.PurchaseCallback;
import callback.SubDataCallback;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The app's entry to billing. Paid means the VIP state of BillingPayManagerProxy holds a
 * subscription; the proxy fills it from the stored, verified purchase and from what the store
 * reports.
 */
public final class BillingManager {
    public static BillingManager instance;

    public static BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    /** The screens' calls before they read isPurchased(): each makes sure the instance exists. */
    public static void init() {
        getInstance();
    }

    public static void initialize() {
        getInstance();
    }

    public static void refresh() {
        getInstance();
    }

    public static boolean isPurchased() {
        VipStatus vipManager = BillingPayManagerProxy.Holder.INSTANCE.getInstance().getVipManager();
        return vipManager != null && vipManager.getSubscription() != null;
    }

    /**
     * Queries the subscription products and hands their details to observer on the main thread,
     * an empty list when none come.
     */
    public void querySkuDetails(LifecycleOwner owner, Observer observer) {
        SubDataCallback callback = new SubDataCallback((Observer) details ->
                observer.onChanged(details != null ? details : new ArrayList<>()));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> SubDataCoroutineKt.SubDataCoroutine(callback, continuation));
    }

    /**
     * Starts the store's purchase flow for sku with the given offer; the result goes to listener.
     */
    public void launchPurchase(Activity activity, String sku, String offerToken, PurchaseCallback listener) {
        BuildersKt.launch(BillingPayManagerProxy.Holder.INSTANCE.getInstance(), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> PurchaseCoroutineKt.PurchaseCoroutine(activity, sku, offerToken, listener, continuation));
    }
}
