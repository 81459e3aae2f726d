// Stand-in for Pangle SDK: class com.bytedance.sdk.component.adexpress.dynamic.qs.hGN, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.bytedance.sdk.component.adexpress.dynamic.qs;

public class hGN {
    public hGN mWd() { return this; }
    public String oUa() { return null; }
}
