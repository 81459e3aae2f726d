package app.ads2;

import com.google.android.gms.ads.AdSize;

import ads.CachedAd;

/**
 * A banner request: the placement, the container it shows in (CachedAd), the banner size, whether
 * to load again even when a banner is cached or loading (reload), whether to leave the request
 * untracked (silent), and whether the banner may collapse.
 */
public final class BannerRequest extends CachedAd {
    public AdSize adSize;
    public boolean reload = false;
    public boolean silent = false;
    public boolean collapsible = false;
}

