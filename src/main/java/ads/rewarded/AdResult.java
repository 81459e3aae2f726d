/*
 * Generic typed wrapper that passes the ad object and error code straight to the base result.
 */
package ads.rewarded;

public abstract class AdResult<A> extends results.AdResult {

		public AdResult(Object ad, int error) {
				super(ad, error);
		}

}
