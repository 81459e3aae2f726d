// Stand-in for InMobi SDK: class com.inmobi.media.e_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.media;

public class e_2 {
}
