// Stands in for Google Mobile Ads (com.google.android.gms.ads), which is not served on Maven Central.
// Called members only. There is no ad service in this build: nothing is requested from the network
// and no ad is ever delivered.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

/** The banner view the layouts and code create. */
public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
