// Stand-in for Umeng analytics SDK: class com.umeng.commonsdk.debug.UMLogUtils, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.umeng.commonsdk.debug;

public class UMLogUtils {
    public static String makeUrl(String url) { return url; }
}
