/*
 * Receives the Google Mobile Ads load outcome for one rewarded request, identified by its
 * AdRequestState key. On either outcome it first relays the event to the callback registered for
 * that key, then removes that registration. A failure then goes to the provider's
 * notifyLoadFailed. A success is wrapped in a RewardedAdResult and passed to the provider's
 * listener through onLoadError. That is the entry point AdLoadCompletion uses to show a loaded ad,
 * and the listener is cleared afterwards.
 */
package ads.rewarded;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import ads.AdCallback;
import app.ads.AdRequestState;

public final class RewardedLoadListener extends RewardedAdLoadCallback {

  public final RewardedAdProvider holder;

  public final AdRequestState key;

  public RewardedLoadListener(RewardedAdProvider holder, AdRequest2 request)  {
    this.holder = holder;
    // Only the request state is kept, so the callback lookup and the removal use the key the
    // request was registered under.
    this.key = request.requestState;
  }

  @Override
  public final void onAdFailedToLoad(@NonNull LoadAdError error)  {

    RewardedAdProvider holder = this.holder;
    String setting = holder.logTag;
    // Decodes an obfuscated message; the result is not used
    byte[] data = {-62, 34, 11, 64, -6, 87, -9, -4, -47, 35, 92, 77, -25, 82, -10, -39, -12, 103, 19, 79, -55, 87,
            -44, -7, -7, 43, 25, 69, -36, 92, -34, -9, -15, 35, 70, 1, -71};
    byte[] mask = {-112, 71, 124, 33, -120, 51, -110, -104};
    int length = data.length;
    int maskLength = mask.length;
    int i = 0;
    int j = 0;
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

    AdRequestState key = this.key;
    // Relaying comes before removeCallback, because after removal the key no longer resolves to a
    // callback.
    if (holder.getCallback(key) != null)
      holder.getCallback(key).onAdFailedToLoad(error);

    holder.removeCallback(key);
    // The provider learns of the failure only after the per-request callback has been notified and
    // unregistered.
    holder.notifyLoadFailed(error);
  }

  @Override
  public final void onAdLoaded(@NonNull RewardedAd ad)  {

    RewardedAdProvider holder = this.holder;
    String setting = holder.logTag;
    // Decodes an obfuscated message; the result is not used
    byte[] data = {124, 119, -42, 89, -72, -59, -123, -115, 111, 118, -127, 84, -91, -64, -124, -88, 74, 50, -50, 86,
            -117, -59, -84, -122, 79, 118, -60, 92, -16, -127, -46};
    byte[] mask = {46, 18, -95, 56, -54, -95, -32, -23};
    int i = 0;
    int j = 0;
    // The mask index wraps every 8 bytes; the bound 31 equals the data array's length.
    while (i < 31) {
        if (j >= 8) {
            j = 0;
        }
        data[i] ^= mask[j];
        i++;
        j++;
    }
    Charset charset = StandardCharsets.UTF_8;
    new String(data, charset);

    AdRequestState key = this.key;
    if (holder.getCallback(key) != null)
      holder.getCallback(key).onAdLoaded(ad);

    holder.removeCallback(key);

    // AdLoadCompletion checks only result.ad, so this non-null ad leads it to call showAd whatever
    // the code 4 is.
    RewardedAdResult result = new RewardedAdResult(ad, 4);
    AdCallback listener = holder.listener;
    if (listener != null) listener.onLoadError(result);
    // With the listener set to null, a later load completion on this provider delivers no result
    // to it.
    holder.listener = null;
  }

}
