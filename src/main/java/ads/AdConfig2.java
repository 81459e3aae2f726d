package ads;

import java.util.ArrayList;

public abstract class AdConfig2<T extends PendingAd> extends AdConfigBase {
    /**
     * AdCache.loadQueue copies this list and loads the items in order.
     */
    public final ArrayList<T> slots = new ArrayList<T>();

    /** Delay in milliseconds before a scheduled cache update runs. */
    public final long timeoutMillis = 30_000L;
}
