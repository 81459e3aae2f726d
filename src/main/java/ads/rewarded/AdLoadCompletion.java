/*
 * Receives the outcome of a rewarded ad load and either hands a loaded ad to the manager to show
 * or reports failure to the reward callback. Both handlers first consume the manager's
 * pendingState. If nothing is pending, or the pending parameters have useDialog false, they return
 * without acting. Otherwise they clear pendingState and dismiss this request's dialog before going
 * on.
 */
package ads.rewarded;

import android.app.Activity;
import android.app.Dialog;

import errors.AdError2;
import pdf.security.ShowCallback;

public final class AdLoadCompletion extends ShowCallback {

		public final AdShowManager manager;

		public final RewardShowParams dialogState;

		public final RewardCallback callback;

		public final Activity activity;

		/**
		 * The callback arrives typed as RewardedAdCallback but is stored as the generic
		 * RewardCallback that showAd and onAdMuteChanged need.
		 */
		public AdLoadCompletion(AdShowManager manager, RewardShowParams dialogState, RewardedAdCallback callback, Activity activity)  {
				super(13);
				this.manager = manager;
				this.dialogState = dialogState;
				this.callback = callback;
				this.activity = activity;
		}

		@Override
		public final void onLoadError(results.AdResult result)  {

		    RewardShowParams pending = manager.pendingState;
				if (pending != null) {
						if (!pending.useDialog) return;
						// Clearing pendingState first means a repeat completion finds null and
						// returns at the else branch, unless pendingState is set again in between.
						// So the dialog is dismissed and the ad shown at most once.
						manager.pendingState = null;
						RewardShowParams st = dialogState;
						Dialog dialog = st.dialog;
						if (dialog != null) dialog.dismiss();
				} else {
						return;
				}

    		RewardCallback sCallback = callback;
    		Object ad = result.ad;
    		// A result with no ad object counts as a failure: the callback receives
    		// onAdMuteChanged(false) and showAd is skipped.
    		if (ad == null) {
    		    if (sCallback != null) sCallback.onAdMuteChanged(false);
    	    	return;
    		}
    		this.manager.showAd(activity, ad, dialogState, sCallback);
		}

		@Override
		public final void onShowError(AdError2 error)  {

	    RewardShowParams pending = manager.pendingState;
			if (pending != null) {
					if (!pending.useDialog) return;
					manager.pendingState = null;
					RewardShowParams st = dialogState;
					Dialog dialog = st.dialog;
					if (dialog != null) dialog.dismiss();
			} else {
					return;
			}

    	RewardCallback listener = callback;
    	// A show error sends the same onAdMuteChanged(false) signal as an empty load result.
    	if (listener != null) listener.onAdMuteChanged(false);
		}

}
