package nativead;

import ads.AdConfig2;
import ads.PendingAd;

/** Settings of the native ads: the native requests to preload (slots). */
public final class NativeAdConfig extends AdConfig2<PendingAd> {
}
