// Stands in for the Umeng common SDK (com.umeng.commonsdk.UMConfigure), which is not served.
// Called members only. No network: init only writes to the log.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.d("UMConfigure", "init channel " + channel + " device type " + deviceType);
    }
}
