// Stand-in for XPopup's permission helper (com.lxj.xpopup.util.XPermission), which is not served.
// Called members only: its callback type, under the (obfuscated) name a_2 the app implements.
package com.lxj.xpopup.util;

public final class XPermission {
    public interface a_2 {
    }
}
