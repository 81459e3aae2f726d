/*
 * Holds an opcode, a target and two argument objects, and when run casts them to the types the
 * chosen case expects before passing them to one call. Construction only stores the values, and
 * nothing runs until run() is invoked. Opcodes 0 to 9 each select a fixed call, and any other
 * value, including a negative one, falls to the default case. Case 2 does not call directly: it
 * wraps the action and callback and queues them on the dispatcher's executor.
 */
package app.runnable;

import android.app.Activity;

import app.work.TaskDispatcher;
import app.work.TaskRunner;

import com.applovin.exoplayer2.m.n_2;
import com.applovin.exoplayer2.v;
import com.applovin.impl.mediation.g_2;
import com.applovin.impl.sdk.utils.m_2;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.eb_2;
import com.inmobi.media.g6_2;
import com.inmobi.media.pc_2;
import com.inmobi.media.rc_2;
import com.inmobi.media.w6_2;

import java.util.Map;

import org.json.JSONObject;

/**
 * Runs one of several deferred calls, chosen by the opcode, on a target and two arguments.
 */
public final class ActionRunnable implements Runnable {
  /**
   * Fixed at construction; a value the switch does not list runs the default branch instead of
   * failing.
   */
  public final int opcode;
  public final Object target;
  public final Object arg1;
  public final Object arg2;

  /**
   * Parameter order differs from field order: the first parameter becomes target, the opcode comes
   * second, and the third and fourth become arg1 and arg2.
   */
  public ActionRunnable(Object arg1, int opcode, Object arg2, Object arg3) {
    this.opcode = opcode;
    this.target = arg1;
    this.arg1 = arg2;
    this.arg2 = arg3;
  }

  @Override
  public final void run() {
    // Casts happen only here, so pairing an opcode with objects of other types throws
    // ClassCastException when run() executes, not when the runnable is built.
    switch (this.opcode) {
      case 0:
        g_2.r((g_2) this.target, (MaxAdapterResponseParameters) this.arg1, (Activity) this.arg2);
        return;
      case 1:
        g_2.A((g_2) this.target, (String) this.arg1, (Runnable) this.arg2);
        return;
      case 2:
        TaskDispatcher dispatcher = (TaskDispatcher) this.target;
        Runnable action = (Runnable) this.arg1;
        TaskRunner.Callback callback = (TaskRunner.Callback) this.arg2;
        // Acts only as an explicit null check on the dispatcher before its executor field is read.
        dispatcher.getClass();
        // The action and callback run later on the executor's thread, wrapped in a
        // SearchTouchListener built with 8 as its first argument, not inside this run().
        dispatcher.executor.execute(new SearchTouchListener(8, action, callback));
        return;
      case 3:
        com.applovin.impl.privacy.a.i_2.c((com.applovin.impl.privacy.a.i_2) this.target,
            (com.applovin.impl.privacy.a.e_2) this.arg1, (Activity) this.arg2);
        return;
      case 4:
        n_2.a_2.d((n_2.a_2) this.target, (v) this.arg1, (com.applovin.exoplayer2.c.h_2) this.arg2);
        return;
      case 5:
        com.applovin.exoplayer2.b.g_2.a_2.g((com.applovin.exoplayer2.b.g_2.a_2) this.target, (v) this.arg1,
            (com.applovin.exoplayer2.c.h_2) this.arg2);
        return;
      case 6:
        com.inmobi.ads.controllers.e_2.s((com.inmobi.ads.controllers.a_2) this.target,
            (com.inmobi.ads.controllers.e_2) this.arg1, (InMobiAdRequestStatus) this.arg2);
        return;
      case 7:
        m_2.g((AppLovinAdRewardListener) this.target, (AppLovinAd) this.arg1, (Map) this.arg2);
        return;

      case 8:
        eb_2.a((eb_2) this.target, (w6_2) this.arg1, (JSONObject) this.arg2);
        return;
      case 9:
        g6_2.e((g6_2) this.target, (String) this.arg1, (String) this.arg2);
        return;

      // Every opcode other than 0 to 9 lands here, and target must then be a String.
      default:
        pc_2.b((String) this.target, (java.util.Map) this.arg1, (rc_2) this.arg2);
        return;
    }
  }

}
