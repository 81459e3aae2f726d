package app.helpers;

/** App-wide constants read by the reader. */
public final class Constants {
    /** Build flag read by the reader; nothing in the app sets it. */
    public static int appFlag = 0;
}
