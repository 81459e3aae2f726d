/*
 * Contract for loading the three ad formats, each with a Context, an AdRequestInfo and a
 * format-specific handler. Banner loading also takes a RelativeLayout and an ad width and height.
 */
package scar.core;

import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import query.AdRequestInfo;

public interface ScarAdLoader
{
    void loadInterstitial(Context context, AdRequestInfo request, ScarInterstitialAdHandler adHandler);

    void loadRewarded(Context context, AdRequestInfo request, ScarRewardedAdHandler adHandler);

    void loadBanner(Context context, RelativeLayout layout, AdRequestInfo request, int adWidth, int adHeight, ScarBannerAdHandler adHandler);
}
