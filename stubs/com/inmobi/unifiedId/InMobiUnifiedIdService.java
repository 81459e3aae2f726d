// Stand-in for InMobi SDK: class com.inmobi.unifiedId.InMobiUnifiedIdService, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.unifiedId;

public class InMobiUnifiedIdService {
    public static void a() {}
    public static void b(com.inmobi.unifiedId.InMobiUnifiedIdInterface p0) {}
    public static void a(com.inmobi.unifiedId.InMobiUserDataModel p0) {}
}
