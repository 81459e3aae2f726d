package format;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** Appends the flag and then the suffix, and returns the whole text. */
    public static String appendBooleanAndSuffix(StringBuilder sb, boolean value, char suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
