package print;

import android.content.Context;
import android.print.PrintDocumentAdapter;

import java.util.concurrent.ExecutorService;

/**
 * A print adapter that writes its document on executor, off the main thread.
 */
public abstract class BasePrintAdapter extends PrintDocumentAdapter {
    public Context context;
    public ExecutorService executor;

    /**
     * Releases the executor once the print job is done with the adapter.
     */
    @Override
    public void onFinish() {
        super.onFinish();
        if (executor != null) {
            executor.shutdown();
        }
    }
}
