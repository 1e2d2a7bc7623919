/*
 * Static helpers without state. withPrefix puts the prefix first even though it is the second
 * parameter, and a null value prints as "null". finish appends to the builder passed in.
 */
package text;

/** String building for messages. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** The prefix followed by the value, as in "The tag for x is invalid. Received: " + tag. */
    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    /** The builder with the number and the closing text appended, as a string. */
    public static String finish(StringBuilder builder, long value, String end) {
        return builder.append(value).append(end).toString();
    }
}
