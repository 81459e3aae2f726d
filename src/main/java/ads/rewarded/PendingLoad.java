package ads.rewarded;

import ads.AdBaseManager;
import app.ads.AdRequestState;

/**
 * Load bookkeeping: the request key it belongs to and whether it has finished.
 */
public abstract class PendingLoad extends AdBaseManager {

		public AdRequestState adKey = null;

		public boolean done = false;

		/** Load an ad for adKey ahead of its first show. */
		public boolean preload = false;

}
