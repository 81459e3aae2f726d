/*
 * Passes dialog request data straight to DialogAd; ScarAdapter.showAd later reads its placement,
 * dialog, createdAt, kind and reloadOnClose fields to build InterstitialParams.
 */
package scar.admob;

import android.app.Dialog;

import app.ads.AdRequestState;

import ads.DialogAd;

public final class DialogAdRequest extends DialogAd
{
    public DialogAdRequest(AdRequestState adConfig, final String adUnitId, final Dialog dialog, final long createdAt,
                           final int kind, final boolean autoShow)
    {
        super(adConfig, adUnitId, dialog, createdAt, kind, autoShow);
    }
}
