/*
 * Asks BillingManager for subscription details from a plans screen and waits for its callback,
 * then checks the delivered value and the purchase flag.
 */
package com.billing.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.SubscribeTwoActivity;

/** Billing as the app's onCreate sets it up, with no store answering: unpaid, no product details. */
@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

  @Test
  public void subscriptionDetailsComeAsAnEmptyListWithNoStore() {
    SubscribeTwoActivity plans = Robolectric.buildActivity(SubscribeTwoActivity.class).setup().get();
    // A one-slot array lets the lambda store the value; null means the callback has not answered
    // yet.
    Object[] delivered = new Object[1];
    BillingManager.getInstance().querySkuDetails(plans, value -> delivered[0] = value);
    // Idles the main looper in steps of 10 ms of its clock until a value arrives or 5 s of real
    // time pass; if it times out, the value stays null and the assert fails.
    long end = System.currentTimeMillis() + 5000;
    while (delivered[0] == null && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    assertEquals(Collections.emptyList(), (List<?>) delivered[0]);
    assertFalse(BillingManager.isPurchased());
  }
}
