/*
 * Wraps an AdLoadCompletion so that each load or show error is forwarded to it, and the provider's
 * listener field is cleared afterwards. Forwarding comes first, so the wrapped completion consumes
 * pendingState and shows or fails while the provider still refers to this listener. Once it
 * returns, later events that reach holder.listener find null.
 */
package ads.rewarded;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import errors.AdError2;
import pdf.security.ShowCallback;

public final class DismissTask extends BaseAdCallbackTask {

		/**
		 * Provider whose listener field this task clears after forwarding each event.
		 */
		public final RewardedAdProvider holder;

		public final ShowCallback callback;

		public DismissTask(RewardedAdProvider holder, AdLoadCompletion callback) {
				this.holder = holder;
				this.callback = callback;
		}

		@Override
		public final void onLoadError(results.AdResult ad)  {

				RewardedAdProvider holder = this.holder;
		    String setting = holder.logTag;
		    // Decodes an obfuscated message; the result is not used
		    byte[] data = {20, -100, 126, -67, 100, -45, 27, -61, 7, -99, 41, -85, 119, -34, 10, -26, 34, -75, 102, -67, 114,
		            -46, 26, -26, 40, -99, 90, -76, 121, -64, 94, -56, 40, -72, 109, -112, 121, -42, 26, -62, 34, -61, 41,
		            -19};
		    byte[] mask = {70, -7, 9, -36, 22, -73, 126, -89};
		    int i = 0;
		    int j = 0;
		    // The mask index j wraps back to 0 after every 8 bytes, so byte 8 is XORed with
		    // mask[0] again. The bound 44 equals the data array's length.
		    while (i < 44) {
		        if (j >= 8) {
		            j = 0;
		        }
		        data[i] ^= mask[j];
		        i++;
		        j++;
		    }
		    Charset charset = StandardCharsets.UTF_8;
		    new String(data, charset);

				ShowCallback callback = this.callback;
				// Delegating before nulling holder.listener lets the completion finish its
				// dismiss-and-show work first.
				callback.onLoadError(ad);
				holder.listener = null;
		}

		@Override
		public final void onShowError(AdError2 error)  {

				RewardedAdProvider holder = this.holder;
		    String setting = holder.logTag;
		    // Decodes an obfuscated message; the result is not used
		    byte[] data = {-104, -69, -29, -34, 57, 17, -22, -113, -117, -70, -76, -56, 42, 28, -5, -86, -82, -110, -5, -34,
		            47, 16, -21, -86, -92, -70, -57, -41, 36, 2, -81, -124, -92, -97, -16, -7, 42, 28, -29, -114, -82, -118,
		            -5, -13, 36, 20, -21, -47, -22, -20};
		    byte[] mask = {-54, -34, -108, -65, 75, 117, -113, -21};
		    int length = data.length;
		    int maskLength = mask.length;
		    int i = 0;
		    int j = 0;
		    // Same cycling XOR as onLoadError, but bounded by the arrays' lengths rather than
		    // fixed counts.
		    while (i < length) {
		        if (j >= maskLength) {
		            j = 0;
		        }
		        data[i] ^= mask[j];
		        i++;
		        j++;
		    }
		    Charset charset = StandardCharsets.UTF_8;
		    new String(data, charset);

				ShowCallback callback = this.callback;
				callback.onShowError(error);
				// Clearing the listener after a show error as well means neither path leaves a
				// stale listener on the provider.
				holder.listener = null;
		}

}
