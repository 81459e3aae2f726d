/*
 * A Runnable whose integer command selects one action. Code 0 does nothing, code 2 posts an
 * EventSaveFinish on the default EventBus, codes 1, 3 and 4 each call a fixed static method, and
 * any other code calls InMobiUnifiedIdService.a.
 */
package app.ads;

import com.applovin.impl.sdk.utils.u;
import com.inmobi.media.o2_2;
import com.inmobi.media.o3_2;
import com.inmobi.unifiedId.InMobiUnifiedIdService;

import org.greenrobot.eventbus.EventBus;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventSaveFinish;

public final class CommandRunnable implements Runnable {

    public final int command;

    public CommandRunnable(int command) {
        this.command = command;
    }

    private final void noOp() {}

    @Override
    public final void run() {
        // Some cases break and others return. Nothing follows the switch, so both end run the same
        // way.
        switch (this.command) {
            case 0:
                break;
            case 1:
                u.My();
                break;
            case 2:
                EventBus.getDefault().post(new EventSaveFinish());
                return;
            case 3:
                o2_2.a();
                return;
            case 4:
                o3_2.C();
                return;
            default:
                InMobiUnifiedIdService.a();
                return;
        }
    }

}
