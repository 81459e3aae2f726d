/*
 * Defers one of eleven actions until run() executes, and the mode given at construction picks the
 * action. Every mode except 6 hands the stored target to a method of the type it is cast to. Mode
 * 6 shows the target as a short Toast. A target whose runtime type does not fit its mode throws
 * ClassCastException only when run() executes.
 */
package app.dispatch;

import android.widget.Toast;

import com.applovin.impl.adview.activity.b.g_2;
import com.google.firebase.installations.a_2;
import com.inmobi.media.g6_2;
import com.inmobi.media.j1;
import com.inmobi.media.j9;
import com.inmobi.media.m1;
import com.inmobi.media.w7;

import pdfreader.pdfeditor.pdf.viewer.PDFReaderApplication;

public final class EventRunnable implements Runnable{

    public final int mode;

    public final Object target;


    public EventRunnable(Object cb, int status){
        target = cb;
        mode = status;
    }
    
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                g6_2.b((g6_2) target);
                break;
            case 1:
                j1.a((j1) target);
                break;
            case 2:
                j9.a((j9)target);
                break;
            case 3:
                m1.e((m1)target);
                break;
            case 4:
                com.inmobi.media.s0_2.a((com.inmobi.media.s0_2)target);
                break;
            case 5:
                w7.d((w7)target);
                break;
            case 6:
                // Concatenating with "" turns the target into a String, so a null target is shown
                // as the text "null".
                Toast.makeText(PDFReaderApplication.instance, "" + (CharSequence) target, Toast.LENGTH_SHORT).show();
                break;
            case 7:
                com.applovin.impl.adview.activity.b.b_2.n((com.applovin.impl.adview.activity.b.b_2)target);
                break;
            case 8:
                com.applovin.impl.adview.activity.b.e_2.o((com.applovin.impl.adview.activity.b.e_2)target);
                break;
            case 9:
                g_2.o((g_2)target);
                break;
            default:
                 ((a_2)target).b();
        }
    }
}
