package app.ads2;

import ads.AdConfig2;

/**
 * Settings of the adaptive banners: enabled, autoRefresh, and the banner requests to preload
 * (slots). A shown banner is loaded again after timeoutMillis.
 */
public final class BannerConfig extends AdConfig2<BannerRequest> {
    public boolean autoRefresh = false;
}
