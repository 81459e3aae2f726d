// Stand-in for Unity Ads SDK: class com.unity3d.services.ads.gmascar.models.BiddingSignals, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.unity3d.services.ads.gmascar.models;

public class BiddingSignals {
}
