/*
 * Defers one of nine calls on a single stored object, chosen by the mode given at construction. In
 * most modes the target is cast and passed to a static method of its own type. Mode 6 instead
 * calls an instance method on it. A target that does not match its mode fails with
 * ClassCastException only once run() executes.
 */
package app.dispatch;

import com.applovin.impl.adview.a_2;
import com.applovin.impl.adview.activity.b.g_2;
import com.artifex.mupdflib.MuPDFReaderView;
import com.inmobi.media.m1;
import com.inmobi.media.n4;
import com.inmobi.media.n6_2;
import com.inmobi.media.v1;
import com.inmobi.media.w2_2;
import com.inmobi.media.w7;

public final class MultiTargetRunnable implements Runnable { 

    public final int mode;
    public final Object target;

    public MultiTargetRunnable(Object mm, int status){
        mode = status;
        target = mm;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                m1.g((m1)target);
                break;
            case 1:
                n4.a((n4)target);
                break;
            case 2:
                n6_2.a((n6_2)target);
                break;
            case 3:
                v1.a((v1)target);
                break;
            case 4:
                w2_2.a((w2_2)target);
                break;
            case 5:
                w7.e((w7)target);
                break;
            // Only this branch invokes a method on the target itself rather than passing the
            // target to a static method.
            case 6:
                ((a_2)target).qO();
                break;
            case 7:
                g_2.n((g_2)target);
                break;
            // Modes outside 0 through 7, negatives included, expect a MuPDFReaderView target.
            default:
                MuPDFReaderView.a((MuPDFReaderView)target);
        }
    }
}
