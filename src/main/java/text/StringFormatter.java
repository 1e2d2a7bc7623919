package text;

/** String building for messages. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** The prefix followed by the value, as in "The tag for x is invalid. Received: " + tag. */
    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }
}
