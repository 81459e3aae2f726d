package ads;

/**
 * Base of every ad format's settings.
 */
public abstract class AdSettings {

    /** Delay before the format's next step, in milliseconds; 0 for a format with none. */
    public long getDelay() {
        return 0L;
    }
}
