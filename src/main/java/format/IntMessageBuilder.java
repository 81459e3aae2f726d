package format;

/**
 * A message with a number between two texts.
 */
public final class IntMessageBuilder {
    private IntMessageBuilder() {
    }

    /**
     * join(30, "must be ", " or more") gives "must be 30 or more".
     */
    public static String join(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
