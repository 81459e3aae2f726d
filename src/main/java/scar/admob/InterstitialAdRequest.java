/*
 * Load context that ScarAdapter.createLoadContext builds with checkValid true, then casts back to
 * in load.
 */
package scar.admob;

import app.ads.AdRequestState;

import ads.AdLoadContext;

public final class InterstitialAdRequest extends AdLoadContext
{
    public InterstitialAdRequest(AdRequestState config, boolean checkValid)
    {
        super(config, checkValid);
    }
}
