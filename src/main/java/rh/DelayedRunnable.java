package rh;

import org.greenrobot.eventbus.EventBus;

import pdfreader.pdfeditor.pdf.viewer.model.event.EventSaveFinish;

/**
 * Posted 2 s after the reader hands a password removal to SavingActivity: kind 1 announces
 * EventSaveFinish, as the set-password path does.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;

    public DelayedRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            EventBus.getDefault().post(new EventSaveFinish());
        }
    }
}
