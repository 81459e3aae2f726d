/*
 * Defers one of twelve actions until run() executes, and the integer mode given at construction
 * selects the action. Most modes pass the stored target to a static method after casting it to
 * that method's parameter type. Mode 6 instead shows the target as a long Toast through the
 * application instance. A target of the wrong runtime type for its mode fails with
 * ClassCastException inside run(), not in the constructor.
 */
package app.dispatch;

import android.webkit.WebView;
import android.widget.Toast;

import com.applovin.impl.adview.activity.b.g_2;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.inmobi.media.g6_2;
import com.inmobi.media.n6_2;
import com.inmobi.media.o2_2;
import com.inmobi.media.o8_2;
import com.inmobi.media.vd_2;
import com.inmobi.media.w7;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;

import java.lang.ref.WeakReference;
import java.util.List;

import pdfreader.pdfeditor.pdf.viewer.PDFReaderApplication;

public final class CommandRunnable implements Runnable{

    public final int mode;

    public final Object target;


    public CommandRunnable(Object cb, int status){
        target = cb;
        mode = status;
    }
    
    @Override
    public final void run() {
        // Modes 0 through 10 are matched explicitly; any other value, negatives included, takes
        // the default branch, which requires an InMobiUserDataModel target.
        switch (mode) {
            case 0:
                g6_2.c((g6_2) target);
                break;
            case 1:
                n6_2.c((n6_2) target);
                break;
            case 2:
                // The cast is to the raw List type, so the element types are not checked here; a
                // mismatch shows up only where the elements are used.
                o2_2.b_2.a((List) target);
                break;
            case 3:
                o8_2.b((WeakReference)target);
                break;
            case 4:
                 vd_2.a((vd_2)target);
                 break;
            case 5:
                w7.b((w7)target);
                break;
            case 6:
                // The target must be a CharSequence, such as a String; it is shown for
                // Toast.LENGTH_LONG using PDFReaderApplication.instance as the context.
                Toast.makeText(PDFReaderApplication.instance, (CharSequence) target, Toast.LENGTH_LONG).show();
                break;
            case 7:
                com.applovin.impl.adview.b_2.u((WebView) target);
                break;
            case 8:
                MaxAdPlacer.a((MaxAdPlacer)target);
                break;
            case 9:
                com.applovin.impl.adview.activity.b.b_2.p((com.applovin.impl.adview.activity.b.b_2)target);
                break;
            case 10:
                g_2.p((g_2)target);
                break;
            default:
                InMobiUnifiedIdService.a((InMobiUserDataModel)target);

        }
    }
}
