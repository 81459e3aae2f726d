package core;

/** Timeouts of the splash ad wait. */
public final class AdTimeouts {
    private AdTimeouts() {
    }

    /** The splash timeout used when the settings give none (a negative value), in milliseconds. */
    public static final int defaultTimeout = 3000;
}
