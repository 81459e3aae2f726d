// Stand-in for AppLovin SDK: class com.applovin.adview.AppLovinAdViewEventListener, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.adview;

public interface AppLovinAdViewEventListener {
}
