// Stand-in for Vungle (Liftoff) SDK: class com.vungle.ads.VungleError, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.vungle.ads;

public class VungleError {
}
