package scar.admob;

import app.ads.AdConfig;

import ads.AdLoadContext;

public final class InterstitialAdRequest extends AdLoadContext
{
    /**
     * ScarAdapter.loadAd reads checkValid to choose loadIfValid or loadUnchecked.
     */
    public InterstitialAdRequest(AdConfig config, boolean checkValid)
    {
        super(config, checkValid);
    }
}
