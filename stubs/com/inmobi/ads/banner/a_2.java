// Stand-in for InMobi SDK: class com.inmobi.ads.banner.a_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.ads.banner;

public class a_2 {
}
