package app.ads2;

import com.google.android.gms.ads.AdSize;

import ads.PendingAd;

public final class BannerRequest extends PendingAd {
    public AdSize adSize;
}
