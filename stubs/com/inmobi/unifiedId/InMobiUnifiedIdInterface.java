// Stand-in for InMobi SDK: class com.inmobi.unifiedId.InMobiUnifiedIdInterface, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.unifiedId;

public interface InMobiUnifiedIdInterface {
}
