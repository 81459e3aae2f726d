// Stand-in for InMobi SDK: class com.inmobi.unifiedId.InMobiUserDataModel, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.unifiedId;

public class InMobiUserDataModel {
}
