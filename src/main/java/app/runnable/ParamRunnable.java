/*
 * Defers one of four calls: opcodes 0, 1 and 2 each pick a specific call, and every other value
 * runs the default one. The target and three arguments are stored at construction and are cast to
 * their expected types only when run() executes.
 */
package app.runnable;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.mediation.g_2;
import com.applovin.impl.sdk.f_2;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.inmobi.media.b7_2;
import com.inmobi.media.u6_2;

/**
 * Runs one of several deferred calls, chosen by the opcode, on a target and three arguments.
 */
public final class ParamRunnable implements Runnable {
  public final int opcode;
  public final Object target;
  public final Object arg1;
  public final Object arg2;
  public final Object arg3;

  /**
   * Here the opcode is the last parameter, and the first four fill target, arg1, arg2 and arg3 in
   * that order.
   */
  public ParamRunnable(Object arg1, Object arg2, Object arg3, Object arg4, int opcode) {
    this.opcode = opcode;
    this.target = arg1;
    this.arg1 = arg2;
    this.arg2 = arg3;
    this.arg3 = arg4;
  }

  @Override
  public final void run() {
    switch (this.opcode) {
      case 0:
        g_2.s((g_2) this.target, (MaxAdapterResponseParameters) this.arg1,
            (MaxAdFormat) this.arg2, (Activity) this.arg3);
        return;
      case 1:
        g_2.B((g_2) this.target, (ViewGroup) this.arg1, (Lifecycle) this.arg2,
            (Activity) this.arg3);
        return;
      case 2:
        f_2.a((f_2) this.target, (f_2.a_2) this.arg1, (String) this.arg2, (String) this.arg3);
        return;

      // Any opcode outside 0 to 2 reaches this call, so a mismatched opcode shows up as a
      // ClassCastException rather than being skipped.
      default:
        b7_2.a((b7_2) this.target, (Context) this.arg1, (String) this.arg2, (u6_2) this.arg3);
    }
  }

}
