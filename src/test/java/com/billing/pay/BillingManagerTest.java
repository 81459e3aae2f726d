package com.billing.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.billing.BillingPayClient;
import app.billing.cache.VipStatus;
import app.billing.core.lifecycle.BillingConfig;
import app.billing.repository.BillingRepository2;
import app.billing.repository.PurchaseRepository;
import app.billing.verification.RsaPurchaseVerifier;
import app.flow.AppSettings;
import billingconfig.BillingInitConfig;
import io.paperdb.Paper;
import purchase.PurchaseState;

/** Billing as the app sets it up, with no store answering: unpaid, no product details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingManagerTest {
  private BillingPayManagerProxy proxy;

  @Before
  public void setUpBillingAsTheAppDoes() {
    Application app = RuntimeEnvironment.getApplication();
    Paper.init(app);
    proxy = BillingPayManagerProxy.Holder.INSTANCE.getInstance();
    proxy.setInitialized(true);
    proxy.skuRegistry = new BillingConfig(app, null, Arrays.asList("vip_yearly", "vip_quarterly", "vip_monthly"),
        Collections.emptyList(), Collections.singletonList(""));
    proxy.remoteService = new BillingPayClient(app, proxy.skuRegistry, proxy, new RsaPurchaseVerifier(""));
    PurchaseRepository repository = new PurchaseRepository(new BillingRepository2());
    repository.initialize(new BillingInitConfig("db_pdf_editor"), app);
    proxy.purchaseRepository = repository;
    proxy.setVipManager(new VipStatus(proxy.purchaseCache.getValue(), repository.currentPurchaseState(), repository, null));
  }

  @Test
  public void unpaidUntilASubscriptionIsHeld() {
    assertFalse(BillingManager.getInstance().isPurchased());
    assertFalse(AppSettings.isVipUser());

    PurchaseState paid = new PurchaseState();
    paid.sku = "vip_yearly";
    proxy.getVipManager().setSubscription(paid);

    assertTrue(BillingManager.isPurchased());
    assertTrue(AppSettings.isVipUser());
    assertTrue(AppSettings.isAdFree());
  }

  @Test
  public void subscriptionDetailsComeAsAnEmptyListWithNoStore() {
    proxy.remoteService.connect();
    ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    Object[] delivered = new Object[1];
    BillingManager.getInstance().querySkuDetails(activity, value -> delivered[0] = value);
    long end = System.currentTimeMillis() + 5000;
    while (delivered[0] == null && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    assertEquals(Collections.emptyList(), (List<?>) delivered[0]);
    assertFalse(BillingManager.isPurchased());
  }
}
