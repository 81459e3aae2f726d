/*
 * Abstract AdLoadCallback2 over ResponseInfo; ScarAdapter.load casts its callback argument to this
 * type.
 */
package scar.admob;

import ads.AdLoadCallback2;

import com.google.android.gms.ads.ResponseInfo;

public abstract class InterstitialAdListener implements AdLoadCallback2<ResponseInfo>
{
}
