package tasks;

import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.MainActivity;

/**
 * Work told apart by kind. 20: the in-app purchase state of MainActivity (target) changed, so its
 * ad views are updated on the main thread.
 */
public final class SaveImagesTask implements Runnable {
    public final Object target;
    public final int kind;

    public SaveImagesTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 20:
                MainActivity activity = (MainActivity) target;
                activity.runOnUiThread(activity::updateAdVisibility);
                break;
        }
    }
}
