package errors;

public final class Errors {
    private Errors() {
    }

    /** Appends the throwable's message to the given text and returns the whole. */
    public static String appendMessage(Throwable e, StringBuilder message) {
        return message.append(e.getMessage()).toString();
    }
}
