package ads;

/**
 * Settings of a cached format (banners). Loaded ads count as stale once their placement state is
 * as old as getMaxAgeMillis, the same 50 minutes the full-screen formats give a loaded ad.
 */
public abstract class AdConfigBase extends AdBaseManager {
    /** Key load states and loaded ads by placement instead of by container tag. */
    public boolean cacheSlots = false;

    public final long maxAgeMillis = 3_000_000L;

    public final long getMaxAgeMillis() {
        return maxAgeMillis;
    }
}
