/*
 * Callbacks of this type receive banner results carrying an AdView.
 */
package app.ads2;

import com.google.android.gms.ads.AdView;

import ads.AdResultListener;

public abstract class BannerHolder implements AdResultListener<AdView> {
}
