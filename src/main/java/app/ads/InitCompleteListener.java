/*
 * Connects completion of Mobile Ads initialization to the pending callback given to
 * AdsManager.initialize.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import callback.PendingCallback;

public final class InitCompleteListener implements OnInitializationCompleteListener {

    public final AdsManager manager;
    public final PendingCallback callback;


    public InitCompleteListener(AdsManager manager, PendingCallback callback){
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {

        PendingCallback callback2 = this.callback;

        if (callback2 != null) {
            callback2.invoke();
        }

    }

}
