/*
 * Base for rewarded ad managers. It keeps reward callbacks per request in callbacks2 and holds the
 * show parameters that are waiting on a load in pendingState. It also builds each request's load
 * context. Subclasses supply showAd, which AdLoadCompletion calls once a load yields an ad.
 */
package ads.rewarded;

import android.app.Activity;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.AdLoadContext;
import ads.AdManagerBase;
import app.ads.AdRequestState;
import pdf.security.ShowCallback;

public abstract class AdShowManager<A, LCB extends ShowCallback<A>, SCB extends RewardCallback<A>> extends AdManagerBase<A, AdRequest2, LCB, SCB, RewardShowParams, PendingLoad> {

  /**
   * Every access takes a synchronized block on the map itself, because ArrayMap does no locking of
   * its own.
   */
  public final ArrayMap<AdRequestState, RewardCallback<A>> callbacks2 = new ArrayMap<>();

  /**
   * Not guarded by the callbacks2 lock; AdLoadCompletion reads it and clears it to null.
   */
  public RewardShowParams pendingState = null;

  @Nullable
  public final RewardCallback<A> findCallback(AdRequestState state)  {
		synchronized (callbacks2) {
      return callbacks2.get(state);
    }
  }


	/**
	 * Removing a key that is not present leaves the map unchanged.
	 */
	public final void removeCallback2(AdRequestState state)  {
		synchronized (callbacks2) {  RewardCallback<A> callback = callbacks2.remove(state);
		}
	}


	@Override
	public final AdLoadContext createLoadContext(AdRequestState state)  {
		return new AdRequest2(state, true);
	}

	public abstract void showAd(Activity activity, A ad, @NonNull RewardShowParams state, @Nullable SCB callback);

}
