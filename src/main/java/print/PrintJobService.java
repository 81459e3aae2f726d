package print;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started before a print job is handed to the PrintManager, so the app process is kept while the
 * print adapter writes the document. It does no work of its own and is not restarted.
 */
public final class PrintJobService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
