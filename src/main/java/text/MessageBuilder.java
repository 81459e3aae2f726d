/*
 * Concatenates its parts in order, with no separator between them.
 */
package text;

/**
 * Joins message parts into one text.
 */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    /**
     * A null part is appended as "null", and no parts give an empty string.
     */
    public static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
