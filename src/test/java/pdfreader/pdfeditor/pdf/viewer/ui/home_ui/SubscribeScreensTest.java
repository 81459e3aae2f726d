package pdfreader.pdfeditor.pdf.viewer.ui.home_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.billing.pay.BillingManager;
import com.billing.pay.BillingPayManagerProxy;

import java.util.List;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.flow.AppSettings;
import host.AppHost;
import io.paperdb.Paper;
import pdfreader.pdfeditor.pdf.viewer.R;
import purchase.PurchaseState;

/**
 * The subscribe screens with billing finding no store (unpaid, no product details): the built-in
 * prices stay and continue can only say the details are missing. Paid is set only here, in test
 * code, to see the VIP state open MainActivity's gate.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscribeScreensTest {

  @Test
  public void proInTheHomeTopBarOpensThePlansWithTheirBuiltInPricesAndNothingToBuy() throws Exception {
    SubscribeTwoActivity plans = openFromHome(R.id.iv_subscribe, SubscribeTwoActivity.class);
    AppHost.runLooper(500);
    List<String> texts = AppHost.shownTexts(plans.getWindow().getDecorView());
    assertTrue(texts.toString(), texts.contains("Was $29.99/year"));
    assertTrue(texts.toString(), texts.contains("$0.0167/day"));
    assertTrue(texts.toString(), texts.contains("US $0.233 /day"));
    assertTrue(plans.skuDetailsMap.isEmpty());

    plans.findViewById(R.id.cl_continue).performClick();
    AppHost.runLooper(100);
    assertEquals(plans.getString(R.string.subscribe_info_error), ShadowToast.getTextOfLatestToast());
    assertNull(plans.selectedSku);
    assertFalse(BillingManager.isPurchased());
  }

  @Test
  public void goPremiumInTheDrawerOpensThePlanAndContinueSaysTheDetailsAreMissing() throws Exception {
    SubscribeActivity plan = openFromHome(R.id.cl_subscribe, SubscribeActivity.class);
    String footer = plan.tvFooterText.getText().toString();
    AppHost.runLooper(500);

    plan.findViewById(R.id.rl_continue).performClick();
    AppHost.runLooper(100);
    assertEquals(plan.getString(R.string.subscribe_info_error), ShadowToast.getTextOfLatestToast());
    assertNull(plan.skuDetails);
    assertEquals(footer, plan.tvFooterText.getText().toString());
  }

  @Test
  public void aHeldSubscriptionOpensTheVipGate() throws Exception {
    AppHost.installStorage(null);
    PurchaseState paid = new PurchaseState();
    paid.sku = "vip_yearly";
    BillingPayManagerProxy.Holder.INSTANCE.getInstance().getVipManager().setSubscription(paid);
    try {
      MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

      assertTrue(BillingManager.isPurchased());
      assertTrue(AppSettings.isAdFree());
      assertEquals(main.getString(R.string.reader_pro), ((TextView) main.findViewById(R.id.ftv_pdf_pro)).getText().toString());
    } finally {
      // Paper's book and the billing proxy outlive this test in the JVM: leave them unpaid.
      BillingPayManagerProxy.Holder.INSTANCE.getInstance().getVipManager().setSubscription(null);
      Paper.book().write("vipUser", false);
    }
  }

  /** Starts the Home screen, taps {@code id} and starts the screen of class {@code type} it opens. */
  private static <T extends Activity> T openFromHome(int id, Class<T> type) throws Exception {
    AppHost.installStorage(null);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    AppHost.runLooper(100);
    main.findViewById(id).performClick();
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(type.getName(), next.getComponent().getClassName());
    return Robolectric.buildActivity(type, next).setup().get();
  }
}
