/*
 * Callback for load and show errors, extended by the listener interfaces.
 */
package ads;

import results.AdResult;
import errors.AdError2;

public interface AdCallback<A> {

    void onLoadError(AdResult code);

    void onShowError(AdError2 error);
}
